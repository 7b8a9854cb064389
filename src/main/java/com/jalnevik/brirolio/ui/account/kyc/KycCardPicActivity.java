/*
 * Collects the given name, surname, document number and front and back photos for one document
 * type and country, both taken from the launching intent. Entries live in a CertPicInfoBean loaded
 * from AppPreferences, with one CertPicDetailBean per document type. Text streams and picker
 * results edit these beans directly, and onStop writes them back when their hash has changed.
 * Photos come from SelectPicActivity, and commit sends a VerifyForeignDocumentRequest.
 * startLiveness and its outcome lead to KycResultActivity, whose OK result closes this screen with
 * RESULT_OK.
 */
package com.jalnevik.brirolio.ui.account.kyc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.bean.user.kyc.CertPicDetailBean;
import com.jalnevik.brirolio.bean.user.kyc.CertPicInfoBean;
import com.jalnevik.brirolio.bean.user.kyc.DocumentVerification;
import com.jalnevik.brirolio.bean.user.kyc.FaceVerification;
import com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.lib.utils.ViewUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyForeignDocumentRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyForeignLivenessNamedRequest;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.sdk.Tracker;
import com.jalnevik.brirolio.storage.prefs.AppPreferences;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.ui.account.kyc.result.KycResultActivity;
import com.jalnevik.brirolio.ui.common.ImageBrowseActivity;
import com.jalnevik.brirolio.ui.message.SelectPicActivity;
import com.jalnevik.brirolio.view.TitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:上传证件照片
 */

public class KycCardPicActivity extends BaseActivity {

    @BindView(R.id.view_title)
    TitleView viewTitle;
    @BindView(R.id.tv_card_number_head)
    TextView tvCardNumberHead;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.tv_card_remind)
    TextView tvCardRemind;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_front_reset)
    ImageView ivCardFrontRest;
    @BindView(R.id.tv_card_front_tip)
    TextView tvCardFrontTip;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_card_back_reset)
    ImageView ivCardBackRest;
    @BindView(R.id.tv_card_back_tip)
    TextView tvCardBackTip;
    @BindView(R.id.tv_photo_expect)
    TextView tvPhotoExpect;
    @BindView(R.id.et_given_name)
    EditText etGivenName;
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Built in startLiveness and kept through recreation in the saved state; the result screen
     * gets it when liveness fails without a known message.
     */
    private KycVerificationBean kycVerification;

    /**
     * These keys name both the extras set by newIntent and the saved-state entries; the country
     * key is also the property name sent to Tracker on commit.
     */
    private final static String KEY_FRONT_PHOTO_PATH = "front_photo_path";
    private final static String KEY_BACK_PHOTO_PATH = "back_photo_path";
    private final static String KEY_COUNTRY_CODE = "country_code";
    private final static String KEY_CERT_TYPE = "cert_type";
    private final static String KEY_KYC_VERIFICATION_BEAN = "Kyc_verification_bean";

    /**
     * Also the key into cert_detail, so each document type keeps its own number and photo paths.
     */
    private String certType;
    private String countryCode;
    /**
     * Paths from the latest pick on this screen, kept across recreation. A cancelled pick sets the
     * matching one to null, but the path stored in certPicDetail stays.
     */
    private String backPhotoPath;
    private String frontPhotoPath;
    private CertPicInfoBean certPicInfo;
    /**
     * Hash of certPicInfo recorded after setup and after each save; onStop compares against it to
     * decide whether to write.
     */
    private int certPicInfoHash;
    private CertPicDetailBean certPicDetail;

    /**
     * Tells onActivityResult which launched screen is answering.
     */
    private final int REQUEST_FRONT_PIC = 200;
    private final int REQUEST_BACK_PIC = 201;
    private final int REQUEST_LIVENESS = 202;
    private final int REQUEST_RESULT = 203;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kyc_card_pic);
        ButterKnife.bind(this);

        // Both extras are expected: refreshUi switches on certType, and a switch on a null String
        // throws NullPointerException.
        countryCode = getIntent().getStringExtra(KEY_COUNTRY_CODE);
        certType = getIntent().getStringExtra(KEY_CERT_TYPE);

        // A missing bean or map is replaced with an empty one, so the lookups below never meet
        // null.
        certPicInfo = AppPreferences.getCertPicInfo();
        if (certPicInfo == null) {
            certPicInfo = new CertPicInfoBean();
        }

        if (certPicInfo.cert_detail == null) {
            certPicInfo.cert_detail = new HashMap<>();
        }

        // A new detail is put into the map at once, so edits made through certPicDetail land in
        // certPicInfo and are saved with it.
        certPicDetail = certPicInfo.cert_detail.get(certType);
        if (certPicDetail == null) {
            certPicDetail = new CertPicDetailBean();
            certPicInfo.cert_detail.put(certType, certPicDetail);
        }
        // Taken after the empty entry is added, so just opening the screen does not count as a
        // change.
        certPicInfoHash = certPicInfo.hashCode();

        // getString and getParcelable return null for absent keys, which matches a value that was
        // never set.
        if (savedInstanceState != null) {
            frontPhotoPath = savedInstanceState.getString(KEY_FRONT_PHOTO_PATH);
            backPhotoPath = savedInstanceState.getString(KEY_BACK_PHOTO_PATH);
            kycVerification = (KycVerificationBean) savedInstanceState.getParcelable(KEY_KYC_VERIFICATION_BEAN);
        }

        // Must come after the loading above, since refreshUi reads the beans and the restored
        // paths. It also subscribes the listeners, so it runs only once.
        refreshUi();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-empty values are stored; a missing key reads back as null in onCreate.
        if (!TextUtils.isEmpty(frontPhotoPath)) {
            outState.putString(KEY_FRONT_PHOTO_PATH, frontPhotoPath);
        }
        if (!TextUtils.isEmpty(backPhotoPath)) {
            outState.putString(KEY_BACK_PHOTO_PATH, backPhotoPath);
        }
        if (kycVerification != null) {
            outState.putParcelable(KEY_KYC_VERIFICATION_BEAN, kycVerification);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Writes only when the hash differs, then records the new hash, so a later stop with no
        // edits skips the write.
        if (certPicInfoHash != certPicInfo.hashCode()) {
            AppPreferences.saveCertPicInfo(certPicInfo);
            certPicInfoHash = certPicInfo.hashCode();
        }
    }

    public static Intent newIntent(Context context, String countryCode,
                                   String certType) {
        Intent intent = new Intent(context, KycCardPicActivity.class);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_CERT_TYPE, certType);
        return intent;
    }

    // Opens the liveness check and prepares the verification state shown if it is abandoned
    final void startLiveness() {
        // The answer comes back in onActivityResult under REQUEST_LIVENESS, after this method has
        // finished building the bean.
        ActivityNavigator.startForResult(this, LivenessPromptActivity.class, REQUEST_LIVENESS);
        kycVerification = new KycVerificationBean();
        kycVerification.country_code = countryCode;
        FaceVerification faceVerification = new FaceVerification();
        // These stages are what the result screen shows if liveness fails with no known message.
        faceVerification.verification_stage = "NONE";
        kycVerification.face = faceVerification;
        DocumentVerification documentVerification = new DocumentVerification();
        documentVerification.type = certType;
        documentVerification.verification_stage = "PENDING";
        kycVerification.document = documentVerification;
    }

    /**
     * Sets the texts for the document type and fills the fields and photos from stored data. It
     * then wires text and click streams that keep the beans and the commit button in step.
     */
    private void refreshUi() {

        // 标题、文案
        switch (certType) {
            // Any certType other than these three cases leaves the layout's default texts.
            case "PASSPORT":
                viewTitle.setTextCenter(getString(R.string.kyc_passport));
                tvCardNumberHead.setText(R.string.kyc_passport_number);
                etCardNumber.setHint(R.string.kyc_passport_number_input_hint);

                tvCardRemind.setText(R.string.kyc_photo_passport_remind);
                tvCardFrontTip.setText(R.string.click_to_upload_passport_front);
                tvCardBackTip.setText(R.string.click_to_upload_passport_back);

                tvPhotoExpect.setText(R.string.photo_passport_expect);
                break;
            case "IDENTITY_CARD":
                viewTitle.setTextCenter(getString(R.string.kyc_id_card));
                tvCardNumberHead.setText(R.string.kyc_id_card_number);
                etCardNumber.setHint(R.string.kyc_foreign_input_id_card_number_hint);

                tvCardRemind.setText(R.string.kyc_photo_idcard_remind);
                tvCardFrontTip.setText(R.string.click_to_upload_idcard_front);
                tvCardBackTip.setText(R.string.click_to_upload_idcard_back);

                tvPhotoExpect.setText(R.string.photo_idcard_expect);
                break;
            case "DRIVERS_LICENSE":
                viewTitle.setTextCenter(getString(R.string.kyc_driving_license));
                tvCardNumberHead.setText(R.string.kyc_driving_license_number);
                etCardNumber.setHint(R.string.kyc_driving_license_number_input_hint);

                tvCardRemind.setText(R.string.kyc_photo_driving_license_remind);
                tvCardFrontTip.setText(R.string.click_to_upload_driving_license_front);
                tvCardBackTip.setText(R.string.click_to_upload_driving_license_back);

                tvPhotoExpect.setText(R.string.photo_driving_license_expect);
                break;
        }

        // 输入框与图片回显
        etGivenName.setText(certPicInfo.given_name);
        etSurname.setText(certPicInfo.surname);
        etCardNumber.setText(certPicDetail.cert_number);

        // A path picked on this screen is checked before the stored one. The photo shows only if
        // its file exists; a deleted file leaves the tip visible and the view untagged, which
        // keeps commit disabled.
        File frontFile = null;
        if (!TextUtils.isEmpty(frontPhotoPath)) {
            frontFile = new File(frontPhotoPath);
        } else {
            if (!TextUtils.isEmpty(certPicDetail.card_pic_front_path)) {
                frontFile = new File(certPicDetail.card_pic_front_path);
            }
        }
        if (frontFile != null && frontFile.exists()) {
            tvCardFrontTip.setVisibility(View.INVISIBLE);
            ivCardFrontRest.setVisibility(View.VISIBLE);
            loadImage(ivCardFront, certPicDetail.card_pic_front_path);
        }

        File backFile = null;
        if (!TextUtils.isEmpty(backPhotoPath)) {
            backFile = new File(backPhotoPath);
        } else {
            if (!TextUtils.isEmpty(certPicDetail.card_pic_back_path)) {
                backFile = new File(certPicDetail.card_pic_back_path);
            }
        }
        if ((backFile != null) && backFile.exists()) {
            tvCardBackTip.setVisibility(View.INVISIBLE);
            ivCardBackRest.setVisibility(View.VISIBLE);
            loadImage(ivCardBack, certPicDetail.card_pic_back_path);
        }

        // Runs before the streams are wired, so the button matches the restored values at once.
        updateCommitButton();

        // Each edit goes straight into the beans, so onStop saves typed text even without a
        // commit. bindToLifecycle ends these streams with the activity.
        RxTextView.textChanges(etGivenName)
                .compose(bindToLifecycle())
                .compose(ViewUtils.applyTextWatcher())
                .subscribe(s -> {
                    certPicInfo.given_name = s.toString();
                    updateCommitButton();
                }, Throwable::printStackTrace);
        RxTextView.textChanges(etSurname)
                .compose(bindToLifecycle())
                .compose(ViewUtils.applyTextWatcher())
                .subscribe(s -> {
                    certPicInfo.surname = s.toString();
                    updateCommitButton();
                }, Throwable::printStackTrace);
        RxTextView.textChanges(etCardNumber)
                .compose(bindToLifecycle())
                .compose(ViewUtils.applyTextWatcher())
                .subscribe(s -> {
                    certPicDetail.cert_number = s.toString();
                    updateCommitButton();
                }, Throwable::printStackTrace);

        // With no photo shown (tag null), a tap opens the picker. Otherwise it opens the image
        // browser on the front photo, with the back photo after it when one is stored.
        ViewUtils.onClicks(findViewById(R.id.rl_card_front))
                .subscribe(o -> {
                    if (ivCardFront.getTag() == null) {
                        startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_FRONT_PIC);
                    } else {
                        ArrayList<ImageBrowserBean> imageList = new ArrayList<>();

                        ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
                        imageBrowserBean.originUri = Uri.fromFile(new File(certPicDetail.card_pic_front_path));
                        imageList.add(imageBrowserBean);

                        if (!TextUtils.isEmpty(certPicDetail.card_pic_back_path)) {
                            imageBrowserBean = new ImageBrowserBean();
                            imageBrowserBean.originUri = Uri.fromFile(new File(certPicDetail.card_pic_back_path));
                            imageList.add(imageBrowserBean);
                        }
                        ImageBrowseActivity.start(this, ImageBrowseActivity.newIntent(this, imageList, 0));
                    }
                });

        // A stored front photo comes first in the list, so the start index moves to 1 to open on
        // the back photo. With both photos stored the list is [front, back] and the index is 1;
        // with only the back photo it is [back] and 0.
        ViewUtils.onClicks(findViewById(R.id.rl_card_back))
                .subscribe(o -> {
                    if (ivCardBack.getTag() == null) {
                        startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_BACK_PIC);
                    } else {
                        ArrayList<ImageBrowserBean> imageList = new ArrayList<>();

                        int selectedIndex = 0;
                        if (!TextUtils.isEmpty(certPicDetail.card_pic_front_path)) {
                            ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
                            imageBrowserBean.originUri = Uri.fromFile(new File(certPicDetail.card_pic_front_path));
                            imageList.add(imageBrowserBean);
                            selectedIndex = 1;
                        }

                        ImageBrowserBean imageBrowserBean = new ImageBrowserBean();
                        imageBrowserBean.originUri = Uri.fromFile(new File(certPicDetail.card_pic_back_path));
                        imageList.add(imageBrowserBean);

                        ImageBrowseActivity.start(this, ImageBrowseActivity.newIntent(this, imageList, selectedIndex));
                    }
                });

        // The reset icons always open the picker, so a new pick replaces the photo shown.
        ViewUtils.onClicks(ivCardFrontRest)
                .subscribe(o -> startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_FRONT_PIC));

        ViewUtils.onClicks(ivCardBackRest)
                .subscribe(o -> startActivityForResult(new Intent(this, SelectPicActivity.class), REQUEST_BACK_PIC));

        ViewUtils.onClicks(findViewById(R.id.btn_commit))
                .subscribe(o -> {
                    // A JSONException here skips only the tracking call; the submit below still
                    // runs.
                    try {
                        JSONObject prop = new JSONObject();
                        prop.put(KEY_COUNTRY_CODE, countryCode);
                        Tracker.track("mine_verify_info", prop);
                    } catch (JSONException e) {

                    }

                    // Carries the names shared by all document types plus this type's detail bean,
                    // which holds the number and both photo paths.
                    VerifyForeignDocumentRequest param = new VerifyForeignDocumentRequest();
                    param.cert_type = certType;
                    param.country_code = countryCode;
                    param.given_name = certPicInfo.given_name;
                    param.surname = certPicInfo.surname;
                    param.cert_pic_detail = certPicDetail;
                    submitDocumentInfo(param);
                });
    }

    /**
     * Prefixes the path with the file scheme and rounds the corners by 30 before showing the
     * image.
     */
    private void loadImage(final ImageView imageView, String imagePath) {
        ImageLoader.with(this)
                .load("file://" + imagePath)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(30))
                .into(imageView);
        // The tag tells that a photo is shown (commit, and a tap browses the photos).
        imageView.setTag(imagePath);
    }

    /**
     * Commit needs non-empty names and number, both stored photo paths, and both views tagged by
     * loadImage. For example, with only the front photo picked, the back view's tag is null and
     * the button stays disabled.
     */
    private void updateCommitButton() {
        boolean isEnable = (certPicInfo != null)
                && !TextUtils.isEmpty(certPicInfo.given_name)
                && !TextUtils.isEmpty(certPicInfo.surname)
                && !TextUtils.isEmpty(certPicDetail.cert_number)
                && !TextUtils.isEmpty(certPicDetail.card_pic_front_path)
                && !TextUtils.isEmpty(certPicDetail.card_pic_back_path)
                && ivCardFront.getTag() != null
                && ivCardBack.getTag() != null;
        btnCommit.setEnabled(isEnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result covers a cancelled pick and, for liveness, the result code that
        // KycTextUtils turns into an error message.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FRONT_PIC:
                    // An OK answer must carry data with the chosen file under "path". The photo is
                    // taken, stored in certPicDetail and shown only if that file exists.
                    frontPhotoPath = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(frontPhotoPath)) {
                        File file = new File(frontPhotoPath);
                        if (file.exists()) {
                            certPicDetail.card_pic_front_path = frontPhotoPath;
                            tvCardFrontTip.setVisibility(View.INVISIBLE);
                            ivCardFrontRest.setVisibility(View.VISIBLE);
                            loadImage(ivCardFront, file.getAbsolutePath());
                            updateCommitButton();
                        }
                    }
                    break;
                case REQUEST_BACK_PIC:
                    backPhotoPath = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(backPhotoPath)) {
                        File file = new File(backPhotoPath);
                        if (file.exists()) {
                            certPicDetail.card_pic_back_path = backPhotoPath;
                            tvCardBackTip.setVisibility(View.INVISIBLE);
                            ivCardBackRest.setVisibility(View.VISIBLE);
                            loadImage(ivCardBack, file.getAbsolutePath());
                            updateCommitButton();
                        }
                    }
                    break;
                case REQUEST_LIVENESS:
                    // Copies the liveness extras into a request for KycResultActivity; this screen
                    // then waits for that screen's answer under REQUEST_RESULT.
                    VerifyForeignLivenessNamedRequest param = new VerifyForeignLivenessNamedRequest();
                    param.country_code = countryCode;
                    param.liveness_protobuf_id = data.getStringExtra("protobuf_id");
                    param.liveness_data_file = data.getStringExtra("data_file");
                    param.liveness_request_id = data.getStringExtra("request_id");
                    param.liveness_result_code = data.getStringExtra("result_code");
                    param.selfie_file = data.getStringExtra("selfile_file");
                    Tracker.trackLivenessResult(param.liveness_result_code);
                    ActivityNavigator.startForResult(this, KycResultActivity.newIntent(this, param, null, 0), REQUEST_RESULT);
                    break;
                case REQUEST_RESULT:
                    // The result screen's OK is passed up to this screen's caller, and this screen
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                default:
                    break;
            }
        } else {
            switch (requestCode) {
                case REQUEST_FRONT_PIC:
                    // Cancelling drops only the session path; the stored path, and the photo
                    // already shown, stay.
                    frontPhotoPath = null;
                    break;
                case REQUEST_BACK_PIC:
                    backPhotoPath = null;
                    break;
                case REQUEST_LIVENESS:
                    if (data != null) {
                        Tracker.trackLivenessResult(data.getStringExtra("result_code"));
                    }

                    // A code with a known message opens the result screen with that message and
                    // the code. Otherwise the result screen gets kycVerification from
                    // startLiveness, with face stage NONE and document stage PENDING.
                    String resultMessage = KycTextUtils.getLivenessErrorMessage(this, resultCode);
                    if (!TextUtils.isEmpty(resultMessage)) {
                        VerifyForeignLivenessNamedRequest param = new VerifyForeignLivenessNamedRequest();
                        param.country_code = countryCode;
                        ActivityNavigator.startForResult(this, KycResultActivity.newIntent(this, param, resultMessage, resultCode), REQUEST_RESULT);
                    } else {
                        ActivityNavigator.startForResult(this, KycResultActivity.createIntent(this, kycVerification, null), REQUEST_RESULT);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows loading and builds the request body with blockingGet on the calling thread. It then
     * sends the body with RxSchedulers.applySingleAsync and the lifecycle binding, and
     * DocumentUploadObserver, given this activity, handles the reply.
     */
    private void submitDocumentInfo(VerifyForeignDocumentRequest param) {
        showLoading();
        RetrofitClient.getInstance().getKycApi().uploadKycVerifyDocumentInfo(param.buildRequestBody(this).blockingGet())
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new DocumentUploadObserver(this));
    }
}
