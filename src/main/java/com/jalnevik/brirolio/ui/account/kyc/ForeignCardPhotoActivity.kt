/*
 * Collects two photos for a foreign identity document, the card front and the back photo that is
 * checked for a face, then uploads them and moves on to the liveness step. onCreate reads the
 * required extras and loads the saved cert info from AppPreferences. It keeps certPicDetail as the
 * entry for certType inside that info, so photo picks made through the launchers change the stored
 * object, which onStop writes back when its hash has changed. Tapping Next runs ML Kit face
 * detection on the back photo. uploadInfo then sends the document, and gotoLiveness opens
 * KycResultActivity with the face way fetched at start; a RESULT_OK from that screen is passed
 * back to this activity's caller.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.jalnevik.brirolio.bean.common.ImageBrowserBean
import com.jalnevik.brirolio.bean.user.kyc.CertPicDetailBean
import com.jalnevik.brirolio.bean.user.kyc.CertPicInfoBean
import com.jalnevik.brirolio.databinding.KycForeignCardPhotoBinding
import com.jalnevik.brirolio.lib.utils.ViewUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback
import com.jalnevik.brirolio.model.network.retrofit.ResponseException
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyForeignDocumentRequest
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyForeignLivenessNamedRequest
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.settings.KycFaceWayResponse
import com.jalnevik.brirolio.storage.prefs.AppPreferences
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.sdk.ImageLoader
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.support.view.dialog.UnifiedAlertDialog
import com.jalnevik.brirolio.util.ActivityNavigator
import com.jalnevik.brirolio.util.PathValidator
import com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity
import com.jalnevik.brirolio.ui.message.SelectPicActivity
import com.jalnevik.brirolio.ui.common.ImageBrowseActivity
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class ForeignCardPhotoActivity : BaseBindingActivity<KycForeignCardPhotoBinding>() {

    /**
     * Optional extra read from "backto"; it stays null when the caller gave none and is handed
     * unchanged to KycResultActivity.
     */
    private var backTo: String? = null
    /**
     * countryCode, certType, fullName and certNumber come from required extras in onCreate;
     * reading them before onCreate runs throws.
     */
    private lateinit var countryCode: String
    private lateinit var certType: String
    private lateinit var fullName: String
    private lateinit var certNumber: String
    /**
     * certPicInfo is the bean loaded from and saved back to AppPreferences; certPicDetail is the
     * entry for certType held in its cert_detail map, the same object rather than a separate copy.
     */
    private lateinit var certPicInfo: CertPicInfoBean
    private lateinit var certPicDetail: CertPicDetailBean

    /**
     * Hash of certPicInfo from the last point it matched preferences; onStop compares against it
     * to skip writes when nothing changed.
     */
    private var kycCardPicInfoHash = 0

    /**
     * Created in onCreate and closed in onDestroy; only detectFace uses it.
     */
    private lateinit var faceDetector: FaceDetector

    /**
     * Face verification way passed to the liveness step; it stays "LIVING" unless
     * requestKycFaceWay receives a non-empty list.
     */
    private var kycFaceWay = "LIVING"

    /**
     * Fetches the face ways for countryCode off the main thread, bound to the activity lifecycle.
     * Only the first entry is kept. A null or empty list, or an error (which is only logged),
     * leaves the current value, and if the user reaches gotoLiveness before the reply arrives, the
     * default is what gets passed on.
     */
    private fun requestKycFaceWay() {
        RetrofitClient.instance.apiService.getKycFaceWay(countryCode)
            .compose(RxSchedulers.applySingleAsync())
            .compose(bindToLifecycle())
            .subscribe(object :
                ResponseCallback<KycFaceWayResponse, Response<KycFaceWayResponse>>() {
                override fun onSuccess(response: KycFaceWayResponse) {
                    if (response.types != null && response.types.size > 0) {
                        kycFaceWay = response.types[0]
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.e("kyc", "request kyc way error:" + e.message)
                }

            })
    }

    /**
     * Shown when the back photo has no detected face or detection failed. Re-upload only closes
     * the dialog so the user can pick again, while Next uploads the document anyway, so a missing
     * face warns but does not block. Both choices and the popup itself are tracked.
     */
    private fun showNotDetectedFaceWrong(
        verifyForeignDocumentRequest: VerifyForeignDocumentRequest
    ) {
        UnifiedAlertDialog.UnifiedAlertDialogBuilder(this)
            .setTitle(getString(com.jalnevik.brirolio.R.string.kyc_holding_selfie_wrong_title))
            .setMessage(getString(com.jalnevik.brirolio.R.string.kyc_holding_selfie_wrong_content))
            .setGravity(Gravity.CENTER)
            .setAlertStyle(2)
            .setOkButton(
                getString(com.jalnevik.brirolio.R.string.kyc_re_upload)
            ) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
                AnalyticsTracker.trackEvent("popup_photo_no_face_reload")
            }
            .setCancelButton(
                getString(com.jalnevik.brirolio.R.string.next)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                uploadInfo(verifyForeignDocumentRequest)
                AnalyticsTracker.trackEvent("popup_photo_no_face_next")
            }
            .create()
        AnalyticsTracker.trackPopupShow("popup_photo_no_face")
    }

    /**
     * Next is enabled only when both stored paths pass PathValidator and both previews carry a
     * tag, which decodeToImageView sets; a saved path that fails validation keeps the button off.
     */
    private fun updateNextButton() {
        binding.btnNext.isEnabled =
            (PathValidator.isValid(certPicDetail.card_pic_front_path) && PathValidator.isValid(
                certPicDetail.card_pic_back_path
            )
                    && binding.ivCardFront.tag != null && binding.ivHoldingSelfie.tag != null)
    }

    /**
     * Waits on buildRequestBody with blockingGet on the calling thread, then sends the body.
     * Success, or a ResponseException with code 4 or 1009, leads to gotoLiveness; any other error
     * shows its message as a toast. The loading dialog is dismissed on every outcome.
     */
    private fun uploadInfo(verifyForeignDocumentRequest: VerifyForeignDocumentRequest) {
        showLoadingMessage(com.jalnevik.brirolio.R.string.common_uploading)
        RetrofitClient.instance.kycApi.uploadKycVerifyDocumentInfo(verifyForeignDocumentRequest
            .buildRequestBody(this).blockingGet())
            .compose(RxSchedulers.applySingleAsync())
            .compose(bindToLifecycle())
            .subscribe(object : ResponseCallback<Void, Response<Void>>() {
                override fun onSuccess(v: Void?) {
                    dismissLoadingDialog()
                    gotoLiveness()
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    if (e is ResponseException && (e.code == 4 ||
                                e.code == 1009)
                    ) {
                        // Error codes 4 and 1009 still continue to the liveness step
                        gotoLiveness()
                    } else {
                        showToast(e.message)
                    }
                }

            })
    }

    /**
     * Receives the path picked in SelectPicActivity for the card front. It is registered as a
     * field initializer so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    private val cardFrontLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val path = it.data?.getStringExtra(SelectPicActivity.EXTRA_PATH)
                // Results with a missing or invalid path are ignored, so the previous photo and
                // button state are kept.
                if (path != null && PathValidator.isValid(path)) {
                    certPicDetail.card_pic_front_path = path
                    decodeToImageView(binding.ivCardFront, path)
                    binding.btnReuploadFront.setText(com.jalnevik.brirolio.R.string.kyc_re_upload)
                    updateNextButton()
                }
            }
        }

    /**
     * Same flow as cardFrontLauncher, but for the back path, whose preview is ivHoldingSelfie;
     * this is the photo later checked for a face.
     */
    private val cardBackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val path = it.data?.getStringExtra(SelectPicActivity.EXTRA_PATH)
                if (path != null && PathValidator.isValid(path)) {
                    certPicDetail.card_pic_back_path = path
                    decodeToImageView(binding.ivHoldingSelfie, path)
                    binding.btnReuploadBack.setText(com.jalnevik.brirolio.R.string.kyc_re_upload)
                    updateNextButton()
                }
            }
        }

    private fun decodeToImageView(imageView: ImageView, uri: Uri) {
        ImageLoader.with(this@ForeignCardPhotoActivity)
            .load(uri).transform(RoundedCorners(30)).into(imageView)
    }

    /**
     * Loads the file with 30 px rounded corners.
     */
    private fun decodeToImageView(imageView: ImageView, path: String) {
        ImageLoader.with(this@ForeignCardPhotoActivity)
            .load(File(path)).transform(RoundedCorners(30)).into(imageView)
        // The previews' tag tells that a photo is shown (Next, and a tap browses the photos).
        imageView.tag = path
    }

    /**
     * Loads the image at uri as a bitmap requested at 360x480 and runs the face detector on it
     * with rotation 0, reporting the result through onCompleteListener. submit() runs the load
     * without a view target.
     */
    private fun detectFace(
        context: Context,
        uri: Uri,
        onCompleteListener: OnCompleteListener<List<Face>>,
    ) {
        ImageLoader.with(context).asBitmap().load(uri).listener(
            object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?,
                                             model: Any?,
                                             target: Target<Bitmap>?,
                                             dataSource: DataSource?,
                                             isFirstResource: Boolean): Boolean {
                    if (resource != null) {
                        val image = InputImage.fromBitmap(resource, 0)
                        faceDetector.process(image).addOnCompleteListener(onCompleteListener)
                    }
                    // Returning true tells Glide the resource is handled here, so no target
                    // receives it.
                    return true
                }

                override fun onLoadFailed(e: GlideException?,
                                          model: Any?,
                                          target: Target<Bitmap>?,
                                          isFirstResource: Boolean): Boolean {
                    // A load failure is reported as a canceled task, whose isSuccessful is false,
                    // so the Next handler treats it the same as finding no face.
                    onCompleteListener.onComplete(Tasks.forCanceled())
                    return true
                }
            }
        ).override(360, 480).submit()
    }

    /**
     * Only country_code is set on the liveness request; kycFaceWay and backTo travel with it. The
     * screen is started with REQUEST_CODE_KYC_RESULT so onActivityResult can close this screen
     * once that step reports RESULT_OK.
     */
    private fun gotoLiveness() {
        val liveness = VerifyForeignLivenessNamedRequest()
        liveness.country_code = countryCode
        val certIntent = KycResultActivity.createForeignLivenessIntent(
            this, liveness, kycFaceWay, backTo
        )
        ActivityNavigator.startActivityForResult(
            this, certIntent, REQUEST_CODE_KYC_RESULT
        )
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.titleBar.titleText.setTextColor(
            ContextCompat.getColor(binding.titleBar.titleText.context, com.jalnevik.brirolio.R.color.dark_secondary))
        binding.titleBar.titleText.typeface = Typeface.DEFAULT_BOLD
        binding.titleBar.backText.setTextColor(
            ContextCompat.getColor(this, com.jalnevik.brirolio.R.color.dark_primary))
        // Restored paths get the re-upload label and a preview tag, the same state a fresh pick
        // leaves.
        if (PathValidator.isValid(certPicDetail.card_pic_front_path)) {
            decodeToImageView(binding.ivCardFront, certPicDetail.card_pic_front_path)
            binding.btnReuploadFront.setText(com.jalnevik.brirolio.R.string.kyc_re_upload)
        }
        if (PathValidator.isValid(certPicDetail.card_pic_back_path)) {
            decodeToImageView(binding.ivHoldingSelfie, certPicDetail.card_pic_back_path)
            binding.btnReuploadBack.setText(com.jalnevik.brirolio.R.string.kyc_re_upload)
        }
        // Must run after both previews are restored, because it reads their tags.
        updateNextButton()

        // Tapping the front preview opens the browser at index 0 with the front photo, followed by
        // the back photo when a back path exists.
        ViewUtils.onClicks<Any>(binding.ivCardFront).subscribe {
            if (binding.ivCardFront.tag != null) {
                val images = ArrayList<ImageBrowserBean>()
                val frontImage = ImageBrowserBean()
                frontImage.originUri = Uri.fromFile(File(certPicDetail.card_pic_front_path))
                images.add(frontImage)
                if (certPicDetail.card_pic_back_path != null) {
                    val backImage = ImageBrowserBean()
                    backImage.originUri = Uri.fromFile(File(certPicDetail.card_pic_back_path))
                    images.add(backImage)
                }
                ImageBrowseActivity.startActivity(
                    this,
                    ImageBrowseActivity.buildIntent(this, images, 0)
                )
            }
        }
        // Opens the browser on the back photo. With a front path the list is [front, back] and the
        // index is 1; without one the list is [back] and the index is 0.
        ViewUtils.onClicks<Any>(binding.ivHoldingSelfie).subscribe {
            if (binding.ivHoldingSelfie.tag != null) {
                var index = 0
                val images = ArrayList<ImageBrowserBean>()
                if (certPicDetail.card_pic_front_path != null) {
                    val frontImage = ImageBrowserBean()
                    frontImage.originUri = Uri.fromFile(File(certPicDetail.card_pic_front_path))
                    images.add(frontImage)
                    index = 1
                }
                val backImage = ImageBrowserBean()
                backImage.originUri = Uri.fromFile(File(certPicDetail.card_pic_back_path))
                images.add(backImage)
                ImageBrowseActivity.startActivity(
                    this,
                    ImageBrowseActivity.buildIntent(this, images, index)
                )
            }
        }
        ViewUtils.onClicks<Any>(binding.btnReuploadFront).subscribe {
            val selectPicRequest = SelectPicActivity.createIntent(this)
            cardFrontLauncher.launch(selectPicRequest)
        }
        ViewUtils.onClicks<Any>(binding.btnReuploadBack).subscribe {
            val selectPicRequest = SelectPicActivity.createIntent(this)
            cardBackLauncher.launch(selectPicRequest)
        }
        // Builds the document from certType, countryCode, the stored full name and the current
        // certPicDetail, with kycChannel "LIVING", then checks the back photo for faces before
        // uploading.
        ViewUtils.onClicks<Any>(binding.btnNext).subscribe {
            val document = VerifyForeignDocumentRequest()
            document.cert_type = certType
            document.country_code = countryCode
            document.full_name = certPicInfo.full_name
            document.cert_pic_detail = certPicDetail
            document.kycChannel = "LIVING"
            showLoadingMessage(com.jalnevik.brirolio.R.string.common_uploading)
            // On the success path the loading dialog shown above stays up; uploadInfo shows it
            // again and dismisses it when the upload ends.
            detectFace(this, Uri.fromFile(File(certPicDetail.card_pic_back_path))) { faceTask: Task<List<Face>> ->
                if (!faceTask.isSuccessful
                    || faceTask.result.isNullOrEmpty()
                ) {
                    dismissLoadingDialog()
                    AnalyticsTracker.trackCountryEvent(countryCode, "verify_failure")
                    showNotDetectedFaceWrong(document)
                } else {
                    AnalyticsTracker.trackCountryEvent(countryCode, "verify_success")
                    uploadInfo(document)
                }
            }
        }
    }

    /**
     * Only RESULT_OK is acted on. For REQUEST_CODE_KYC_RESULT or REQUEST_CODE_RETRY, the result
     * data is forwarded to this activity's caller and the screen closes; other request codes and
     * cancels leave it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) {
            return
        }
        if (REQUEST_CODE_KYC_RESULT == requestCode
            || REQUEST_CODE_RETRY == requestCode
        ) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Default detector options; the client has to exist before Next can call detectFace.
        val options = FaceDetectorOptions.Builder().build()
        faceDetector = FaceDetection.getClient(options)

        // All four extras read with !! must be present, as createIntent puts them; a missing one
        // throws here.
        intent.apply {
            backTo = getStringExtra("backto")
            countryCode = getStringExtra(EXTRA_COUNTRY_CODE)!!
            certType = getStringExtra(EXTRA_CERT_TYPE)!!
            fullName = getStringExtra(EXTRA_FULL_NAME)!!
            certNumber = getStringExtra(EXTRA_CERT_NUMBER)!!
        }
        // Falls back to an empty bean when nothing is saved, and full_name is replaced with the
        // extra on every start.
        certPicInfo = AppPreferences.getCertPicInfo() ?: CertPicInfoBean()
        certPicInfo.full_name = fullName
        // cert_detail may be null in saved data, so it is replaced by an empty map before
        // getOrPut.
        if (certPicInfo.cert_detail == null) {
            certPicInfo.cert_detail = HashMap()
        }
        // When no entry exists for certType, a new bean is created and stored in the map.
        certPicDetail = certPicInfo.cert_detail.getOrPut(certType) { CertPicDetailBean() }
        certPicDetail.apply { cert_number = certNumber }
        // The hash is taken after full_name and cert_number are set, so those values on their own
        // do not make onStop save.
        kycCardPicInfoHash = certPicInfo.hashCode()

        // initView reads certPicDetail, so it has to run after the bean is resolved; the face way
        // request starts last.
        initView()
        requestKycFaceWay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the detector created in onCreate.
        faceDetector.close()
    }

    override fun onStop() {
        super.onStop()
        // Preferences are written only when certPicInfo's hash differs from the one taken in
        // onCreate or at the last save.
        if (kycCardPicInfoHash != certPicInfo.hashCode()) {
            AppPreferences.saveCertPicInfo(certPicInfo)
            kycCardPicInfoHash = certPicInfo.hashCode()
        }
    }

    companion object {
        private const val EXTRA_COUNTRY_CODE = "country_code"
        private const val EXTRA_CERT_TYPE = "cert_type"
        private const val EXTRA_FULL_NAME = "full_name"
        private const val EXTRA_CERT_NUMBER = "cert_number"
        /**
         * Request codes checked in onActivityResult.
         */
        private const val REQUEST_CODE_KYC_RESULT = 202
        private const val REQUEST_CODE_RETRY = 203

        /**
         * Builds the intent with the four extras onCreate requires. backTo is added only when
         * non-null; when it is left out, onCreate reads null for it.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            fullName: String,
            certNumber: String,
            countryCode: String,
            certType: String,
            backTo: String?,
        ) : Intent {
            return Intent(context, ForeignCardPhotoActivity::class.java).apply {
                putExtra(EXTRA_FULL_NAME, fullName)
                putExtra(EXTRA_CERT_NUMBER, certNumber)
                putExtra(EXTRA_COUNTRY_CODE, countryCode)
                putExtra(EXTRA_CERT_TYPE, certType)
                if (backTo != null) {
                    putExtra("backto", backTo)
                }
            }
        }
    }
}
