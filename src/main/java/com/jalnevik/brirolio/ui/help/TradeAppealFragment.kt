/*
 * Lets one party of an OTC trade file an appeal, showing one of four screens picked from the
 * trade's stage. onCreateView reads the role and trade bean from the host activity's intent, and
 * initView then inflates the commit, pending, waiting or "window over" layout. The commit screen
 * combines three pieces of state to gate the commit button: the chosen reasonKey, a countdown to
 * complaint_limit_timestamp, and a row of picture slots. Pressing commit compresses the chosen
 * pictures, uploads them with the reason and comment through complainTrade, and on success jumps
 * to the order's chat and finishes the activity.
 */
package com.jalnevik.brirolio.ui.help

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.RawStage
import com.jalnevik.brirolio.bean.otc.Stage
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.TradeApi
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeComplainResponse
import com.jalnevik.brirolio.sdk.ImageLoader
import com.jalnevik.brirolio.support.base.BaseFragment
import com.jalnevik.brirolio.util.ActivityNavigator
import com.jalnevik.brirolio.util.ImageCompressor
import com.jalnevik.brirolio.ui.message.SelectPicActivity
import com.jalnevik.brirolio.ui.message.OrderDetailActivity
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity
import com.jalnevik.brirolio.view.dialog.DialogUtils
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TradeAppealFragment : BaseFragment() {

    private lateinit var adTradeBean: AdvertiseTradeBean
    /**
     * Overwritten from the intent in onCreateView; any value other than "buy" is treated as the
     * seller side.
     */
    private var role: String = "buy"
    private var tradeApi: TradeApi? = null
    private lateinit var commitButton: Button
    private lateinit var pictureContainer: LinearLayout
    private lateinit var commentEdit: EditText
    /**
     * Holds the picture slots in on-screen order. Filled slots come first and the single empty
     * "add" slot, when there is one, is kept last.
     */
    private var pictureViews: MutableList<PictureHolder> = mutableListOf()
    /**
     * Stays null until a reason radio button is checked. commit() reads it with !!, and the code
     * here enables the button only when this is set.
     */
    private var reasonKey: String? = null
    /**
     * Seconds left before an appeal may be committed. It stays 0 when no countdown runs, so
     * checking a reason enables commit at once.
     */
    private var leftCountDown = 0L
    /**
     * On RESULT_OK, the picked image fills the last slot, which is the empty one. Its add click is
     * removed, its delete icon is shown, and a new empty slot is appended while fewer than
     * MAX_PICTURE_COUNT holders exist. For example, filling the third of 3 holders appends a
     * fourth, but filling the fourth adds none.
     */
    private val selectImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri: Uri? = result.data?.getParcelableExtra("image_uri")
                imageUri?.let {
                    val itemHolder = pictureViews.last()
                    itemHolder.pictureUri = imageUri
                    itemHolder.addPictureView.setOnClickListener(null)
                    itemHolder.addPictureView.isClickable = false
                    itemHolder.deleteView.visibility = View.VISIBLE
                    ImageLoader.with(this).load(imageUri)
                        .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.dark_9)))
                        .into(itemHolder.addPictureView)
                    if (pictureViews.size < MAX_PICTURE_COUNT) {
                        addPictureHolder()
                    }
                }
            }
        }
    private var countDownDisposable: Disposable? = null

    /**
     * Emits leftSeconds + 1 ticks, starting immediately and then once a second, so leftCountDown
     * runs from leftSeconds down to 0. For example, with leftSeconds = 125 the first tick formats
     * 2 and 5 (125 / 60 and 125 % 60), and the last tick formats 0 and 0.
     */
    private fun startCountDown(leftSeconds: Long) {
        Observable.intervalRange(0, leftSeconds + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroyView can stop the ticks once the button's view is gone.
                    countDownDisposable = d
                }

                // Errors are ignored, so the button keeps whatever text the last tick set.
                override fun onError(e: Throwable) {

                }

                // Restores the normal label once the countdown ends. The button is enabled only if
                // a reason was already chosen while the countdown was running.
                override fun onComplete() {
                    if (reasonKey != null) {
                        commitButton.isEnabled = true
                    }
                    commitButton.text = getString(R.string.commit)
                }

                override fun onNext(elapsed: Long) {
                    leftCountDown = leftSeconds - elapsed
                    if (leftCountDown >= 0) {
                        commitButton.text = getString(R.string.otc_trade_appeal_commit_left_count,
                            leftCountDown / 60,
                            leftCountDown % 60)
                    }
                }
            })
    }

    /**
     * The role selects the buyer or seller wording, and both versions are formatted with the
     * trade's crypto currency.
     */
    private fun getWarningTip(): String {
        return if ("buy" == role) {
            getString(R.string.otc_trade_appeal_tip_buyer, adTradeBean.crypto_currency)
        } else {
            getString(R.string.otc_trade_appeal_tip_seller, adTradeBean.crypto_currency)
        }
    }

    /**
     * When the stage is BUYER_PAID, raw_stage decides between the commit form and one of two
     * "waiting for the other side" screens. An unlisted raw_stage shows a message and returns
     * null, so no content view is created. PLACED_ORDER gets the waiting screen, and every other
     * stage gets the "appeal window over" screen.
     */
    private fun initView(): View? {
        val stage = adTradeBean.stage
        var rootView: View? = null
        when (stage) {
            Stage.BUYER_PAID -> {
                when (adTradeBean.raw_stage) {
                    RawStage.BUYER_PAID -> {
                        // 买家已支付
                        rootView = showCommitView()
                    }
                    RawStage.NOT_PAID_COMPLAINING -> {
                        // 等待对方操作
                        rootView = showPendingView(getString(R.string.otc_trade_appeal_pending_seller))
                    }
                    RawStage.IDLE_SELLER_COMPLAINING -> {
                        // 等待对方操作
                        rootView = showPendingView(getString(R.string.otc_trade_appeal_pending_buyer))
                    }
                    else -> {
                        // 订单不在可申诉状态
                        show("Can't complain in raw state: ${adTradeBean.raw_stage}")
                    }
                }

            }
            Stage.PLACED_ORDER -> {
                rootView = showWaitingView()
            }
            else -> {
                // 申诉窗口已过
                rootView = showOverView()
            }
        }
        return rootView
    }

    private fun showCommitView(): View {
        // Builds the commit form.
        val rootView = LayoutInflater.from(context).inflate(R.layout.otc_trade_appeal_commit, null)
        rootView.findViewById<TextView>(R.id.tvWarningTip).text = getWarningTip()
        // mutableMapOf keeps insertion order, so the radio buttons appear in the order added, with
        // OTHER always last.
        val reasons = mutableMapOf<String, String>()
        // Ads whose type is not exactly "GENERAL" get the gift-card reason set.
        if ("GENERAL" == adTradeBean.advertisement_type) {
            if ("buy" == role) {
                // Buyer
                reasons["SELLER_NOT_RELEASE"] =
                    getString(R.string.otc_trade_appeal_reason_general_buyer0, adTradeBean.crypto_currency)
                reasons["SELLER_UN_COMPLY_TERMS"] =
                    getString(R.string.otc_trade_appeal_reason_general_buyer1)
            } else {
                // Seller
                reasons["BUYER_UNPAY_UNRESPONSIVE"] =
                    getString(R.string.otc_trade_appeal_reason_general_seller0)
                reasons["BUYER_FRAUD"] =
                    getString(R.string.otc_trade_appeal_reason_general_seller1)
                reasons["BUYER_UN_COMPLY_TERMS"] =
                    getString(R.string.otc_trade_appeal_reason_general_seller2)
            }
        } else {
            if ("buy" == role) {
                // Buyer
                reasons["GIFTCARD_SELLER_UNRESPONSIVE"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_buyer_0)
                reasons["GIFTCARD_SELLER_USED"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_buyer_1)
                reasons["GIFTCARD_SELLER_INVALID"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_buyer_2)
                reasons["GIFTCARD_SELLER_NOT_RELEASE"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_buyer_3)
            } else {
                // Seller
                reasons["GIFTCARD_USED"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_0)
                reasons["GIFTCARD_NOT_CHARGE"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_1)
                reasons["GIFTCARD_INVALID"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_2)
                reasons["GIFTCARD_MARK_PAID"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_3)
                reasons["GIFTCARD_NOT_SUFFIENT"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_4)
                reasons["GIFTCARD_WRONG_COUNTRY"] =
                    getString(R.string.otc_trade_appeal_reason_giftcard_seller_5)
            }
        }
        reasons["OTHER"] = getString(R.string.otc_trade_appeal_reason_other)

        val selectReasonView = rootView.findViewById<RadioGroup>(R.id.rgSelectReason)
        // The RadioGroup allows only one checked button at a time. The listener records that
        // button's key and enables commit only when no countdown time remains.
        reasons.entries.forEach { entry ->
            val rb = RadioButton(context)
            rb.setPadding(SystemUtils.dip2px(8f), 0, 0, 0)
            rb.setTextColor(resources.getColor(R.color.dark_primary))
            rb.textSize = 14f
            rb.text = entry.value
            rb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    reasonKey = entry.key
                    if (leftCountDown <= 0L) {
                        commitButton.isEnabled = true
                    }
                }
            }
            selectReasonView.addView(rb)
        }

        pictureContainer = rootView.findViewById(R.id.llPictureContainer)
        // The first slot comes from the inflated layout itself. Later slots are added by
        // addPictureHolder.
        val rootPictureView = rootView.findViewById<View>(R.id.layoutPictureAdd)
        pictureViews.add(PictureHolder(rootPictureView))

        // Integer division truncates the remainder, so 90,500 ms gives 90 s. A value of 0 or less
        // starts no countdown.
        val leftSecond = (adTradeBean.complaint_limit_timestamp - System.currentTimeMillis()) / 1000
        if (leftSecond > 0) {
            // The ticks arrive through observeOn(mainThread), so the first one runs after this
            // method has assigned commitButton below.
            startCountDown(leftSecond)
        }

        commitButton = rootView.findViewById(R.id.btnCommit)
        commitButton.setOnClickListener {
            commit()
        }
        commentEdit = rootView.findViewById(R.id.etComment)


        return rootView
    }

    /**
     * Shown when the appeal window has passed. It offers only a link to the help center.
     */
    private fun showOverView(): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.otc_trade_appeal_over, null)
        rootView.findViewById<Button>(R.id.btnCustomerService).setOnClickListener {
            startActivity(Intent(context, HelpCenterActivity::class.java))
        }
        return rootView
    }

    /**
     * Shown while the other party's complaint is pending. The tip text says whose action is
     * awaited.
     */
    private fun showPendingView(tip: String): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.otc_trade_appeal_pending, null)
        rootView.findViewById<TextView>(R.id.tvWarmTip).text = tip
        rootView.findViewById<Button>(R.id.btnCustomerService).setOnClickListener {
            startActivity(Intent(context, HelpCenterActivity::class.java))
        }
        return rootView
    }

    /**
     * Shown for PLACED_ORDER. It has no commit controls, only the warning tip and a non-payment
     * reminder.
     */
    private fun showWaitingView(): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.otc_trade_appeal_waiting, null)
        rootView.findViewById<TextView>(R.id.tvWarningTip).text = getWarningTip()
        rootView.findViewById<TextView>(R.id.tvWarmTip).text = getString(R.string.appeal_remind_non_payment)
        return rootView
    }

    private fun addPictureHolder() {
        val itemView = LayoutInflater.from(context).inflate(R.layout.otc_trade_appeal_picture_item, null)
        // A zero width with weight 1 makes all the slots share the row width equally.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        itemView.layoutParams = params
        pictureContainer.addView(itemView)
        pictureViews.add(PictureHolder(itemView))
    }

    /**
     * Compresses the pictures from the filled slots (mapNotNull skips the empty one), then builds
     * the multipart request inside flatMap. Binding to DESTROY_VIEW stops the callbacks once the
     * fragment's view is destroyed.
     */
    private fun commit() {
        showLoadingDialog()
        Single.create<List<File>> { emitter ->
            // 压缩图片
            val imageList: List<Uri> = pictureViews
                .mapNotNull { itemHolder -> itemHolder.pictureUri }
                .toList()
            val compressedImageList = ImageCompressor.compressImages(imageList)
            emitter.onSuccess(compressedImageList)
        }.flatMap { imageList ->
            val reasonText: RequestBody? = RequestBody.create("text/plain".toMediaTypeOrNull(), reasonKey!!)
            val commentText: String? = commentEdit.text.toString()
            // The comment part is sent only when the text is non-empty.
            val commentBody: MultipartBody.Part? = if (TextUtils.isEmpty(commentText)) null else {
                MultipartBody.Part.createFormData("comment", commentText!!)
            }
            // With no pictures the list is null, and complainTrade receives no photo parts.
            val imageBodyList: MutableList<MultipartBody.Part>? = if (imageList.isNotEmpty()) mutableListOf() else null
            // Parts are named photo_0, photo_1 and so on by their position in the compressed list,
            // and are sent as image/png.
            imageList.forEachIndexed { index, file ->
                if (file.exists()) {
                    val fileBody = RequestBody.create("image/png".toMediaTypeOrNull(), file)
                    val filePart = MultipartBody.Part.createFormData("photo_${index}", file.name, fileBody)
                    imageBodyList?.add(filePart)
                } else {
                    // A missing compressed file aborts the whole request, and the error message
                    // reaches onError below.
                    return@flatMap Single.error(Throwable(getString(R.string.image_compress_failed)))
                }
            }
            tradeApi!!.complainTrade(adTradeBean.id, reasonText, commentBody, imageBodyList)
        }.compose(RxSchedulers.applySingleAsync())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseCallback<TradeComplainResponse, Response<TradeComplainResponse>>() {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing chat activity and clears
                // any activities above it. The hosting activity is then finished.
                override fun onSuccess(response: TradeComplainResponse) {
                    dismissLoadingDialog()
                    // 然后重定向到chat界面
                    val intent = OrderDetailActivity.newIntent(context, adTradeBean.chat_id)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    ActivityNavigator.startActivity(context, intent)
                    // 然后关闭当前的Activity
                    activity?.finish()
                }

                // Dismisses the loading dialog and shows the error's message.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    show(e.message)
                }
            })
    }

    /**
     * Both the "role" and "trade_bean" extras are required (!! throws without them). They must be
     * read before initView, which uses both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tradeApi = RetrofitClient.instance.tradeApi
        role = requireActivity().intent.getStringExtra("role")!!
        adTradeBean = requireActivity().intent.getParcelableExtra("trade_bean")!!
        return initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick touches commitButton after the view is torn down.
        countDownDisposable?.dispose()
    }

    companion object {
        /**
         * The most slots that can exist at once, so at most 4 pictures can be attached.
         */
        private const val MAX_PICTURE_COUNT = 4
    }

    /**
     * Wraps one picture slot. Tapping the add image opens the picture picker, whose result fills
     * the last slot. Delete asks for confirmation, then removes this slot from both the layout and
     * pictureViews.
     */
    inner class PictureHolder(val itemView: View) {

        val addPictureView: ImageView
        val deleteView: ImageView
        var pictureUri: Uri? = null


        init {
            addPictureView = itemView.findViewById(R.id.ivAddPicture)
            deleteView = itemView.findViewById(R.id.ivDelete)

            addPictureView.setOnClickListener {
                selectImageLauncher.launch(SelectPicActivity.createIntent(requireContext()))
            }
            deleteView.setOnClickListener {
                DialogUtils.showTipDialog(
                    context,
                    null,
                    getString(R.string.quit_uploading),
                    null,
                    { dialog, which ->
                        pictureContainer.removeView(itemView)
                        pictureViews.remove(this@PictureHolder)
                        // Appends an empty slot if none remains at the end. For example, deleting
                        // one of 4 filled slots leaves 3 filled ones, so a fresh add slot is
                        // appended.
                        if (pictureViews.isEmpty() || pictureViews.last().pictureUri != null) {
                            addPictureHolder()
                        }
                        dialog.dismiss()
                    },
                    null
                ) { dialog, which -> dialog.dismiss() }
            }
        }

    }

}
