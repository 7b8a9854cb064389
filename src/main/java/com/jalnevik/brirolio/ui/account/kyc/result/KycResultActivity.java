/*
 * Runs the liveness step of KYC and shows its outcome. onCreate decides from the intent extras
 * whether to show a stored verification, handle a liveness outcome computed elsewhere, or launch a
 * check: either a silent video recording or LivenessPromptActivity. onActivityResult turns the
 * returned liveness data into one of three verify calls on faceApi. Each call reports back through
 * KycVerifyObserver, which updates the KycVerificationBean held by CoinAccountManager and swaps
 * the fragment in R.id.fragment_container. Non-CN liveness failures are counted in AppPreferences,
 * and repeated failures offer a video-recording fallback.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.user.kyc.DocumentVerification;
import com.jalnevik.brirolio.bean.user.kyc.FaceVerification;
import com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.FaceApi;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyChinaLivenessNamedRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyChinaLivenessRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifyForeignLivenessNamedRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.VerifySilentLivenessRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.KycVerifyResponse;
import app.binding.KycResultBinding;
import com.jalnevik.brirolio.storage.prefs.AppPreferences;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.view.dialog.UnifiedAlertDialog;
import com.jalnevik.brirolio.util.ActivityNavigator;
import account.CoinAccountManager;
import com.jalnevik.brirolio.ui.account.kyc.KycTextUtils;
import com.jalnevik.brirolio.ui.account.kyc.KycVideoRecordActivity;
import com.jalnevik.brirolio.ui.account.kyc.LivenessPromptActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class KycResultActivity extends BaseBindingActivity<KycResultBinding> {

    private static final String KEY_KYC_VERIFICATION = "kyc_verification";
    private static final String KEY_VERIFY_CHINA_FACE = "verify_china_face";
    private static final String KEY_VERIFY_FOREIGN_FACE_NAMED = "verify_foreign_face_named";
    private static final String KEY_KYC_FACE_WAY = "kyc_face_way";
    private static final String KEY_LIVENESS_MESSAGE = "liveness_message";
    private static final String KEY_LIVENESS_CODE = "liveness_code";
    /**
     * These request codes let onActivityResult tell a prompt-based check apart from a video
     * recording.
     */
    public static final int REQUEST_LIVENESS = 100;
    public static final int REQUEST_VIDEO_RECORD = 101;
    private KycResultBinding binding;
    private FaceApi faceApi;
    /**
     * At most one of the three fields below is set from the intent, and that one selects how
     * liveness data is sent; kycVerification can later be replaced by a video-recording result.
     */
    private KycVerificationBean kycVerification;
    private VerifyChinaLivenessRequest chinaLivenessRequest;
    private VerifyForeignLivenessNamedRequest foreignLivenessRequest;
    /**
     * When backTo is non-empty, a successful verification returns it in the result intent and
     * finishes this activity; when it is empty, the activity stays open.
     */
    private String backTo;
    /**
     * This is set when onCreate launches a check, so that a cancelled check closes this screen.
     * The video-recording choice in the failure dialog clears it.
     */
    private boolean needsLivenessResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        faceApi = RetrofitClient.getInstance().getFaceApi();
        Intent intent = getIntent();
        backTo = intent.getStringExtra("backto");
        String countryCode;
        // A stored verification is shown as it is, and no liveness check is started.
        if (intent.hasExtra(KEY_KYC_VERIFICATION)) {
            kycVerification = intent.getParcelableExtra(KEY_KYC_VERIFICATION);
            showFragment(KycVerificationFragment.newInstance(kycVerification));
        } else {
            // An empty country code counts as non-CN when deciding whether a failure is counted.
            countryCode = "";
            setTitle(getString(R.string.kyc_liveness));
            binding.tvMessage.setVisibility(View.INVISIBLE);
            binding.tvClickRetry.setVisibility(View.INVISIBLE);
            if(intent.hasExtra(KEY_VERIFY_CHINA_FACE)) {
                chinaLivenessRequest = intent.getParcelableExtra(KEY_VERIFY_CHINA_FACE);
                countryCode = chinaLivenessRequest.country_code;
            } else if(intent.hasExtra(KEY_VERIFY_FOREIGN_FACE_NAMED)) {
                foreignLivenessRequest = intent.getParcelableExtra(KEY_VERIFY_FOREIGN_FACE_NAMED);
                countryCode = foreignLivenessRequest.country_code;
            }
            if (intent.hasExtra(KEY_LIVENESS_CODE)) {
                // The caller ran the liveness check itself (newIntent): its result is sent here, or
                // its failure shown and counted as one from the prompt is.
                String message = intent.getStringExtra(KEY_LIVENESS_MESSAGE);
                int code = intent.getIntExtra(KEY_LIVENESS_CODE, 0);
                // With no message, the request that newIntent stored is sent; this relies on
                // newIntent having put the foreign request into the intent.
                if (TextUtils.isEmpty(message)) {
                    binding.progressLoading.setVisibility(View.VISIBLE);
                    verifyForeignLivenessNamed(foreignLivenessRequest);
                } else {
                    showFragment(KycLivenessFailedFragment.newInstance(message));
                    // For example, code 5 with country "US" is counted, while code 2, code 3 or a
                    // CN request shows the failure without counting it.
                    if (code != 2 && code != 3 && !TextUtils.equals(countryCode, "CN")) {
                        handleLivenessFailure(code);
                    }
                }
                // Returning here keeps onCreate from launching a second check.
                return;
            }
            String kycFaceWay = intent.getStringExtra(KEY_KYC_FACE_WAY);
            needsLivenessResult = true;
            // Only the exact value "SILENT" goes to video recording; null or any other value opens
            // the liveness prompt.
            if (TextUtils.equals(kycFaceWay, "SILENT")) {
                startSilentLiveness();
            } else {
                ActivityNavigator.startForResult(this, LivenessPromptActivity.createIntent(this, countryCode), REQUEST_LIVENESS);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a launched check is cancelled, this screen closes with RESULT_CANCELED.
        if (needsLivenessResult && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        }

        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_LIVENESS) {
                if (data != null) {
                    // The SDK's own result code is sent to analytics even when no message is found
                    // for it.
                    AnalyticsTracker.trackLivenessResult(data.getStringExtra("result_code"));
                }

                // The message is looked up from the activity result code, and an empty message
                // leaves the current fragment in place.
                String errorMsg = KycTextUtils.getLivenessErrorMessage(this, resultCode);
                if (!TextUtils.isEmpty(errorMsg)) {
                    showFragment(KycLivenessFailedFragment.newInstance(errorMsg));
                }

                // Cancel and codes 2 and 3 are not counted as failures; every other code may be.
                switch (resultCode) {
                    case RESULT_CANCELED:
                    case 3:
                    case 2:
                        break;
                    default:
                        // The country is resolved in this order: stored verification, foreign
                        // request, China request. A China request always counts as "CN", so its
                        // failures are never counted.
                        String countryCode = "";
                        if (kycVerification != null) {
                            countryCode = kycVerification.country_code;
                        } else if (foreignLivenessRequest != null) {
                            countryCode = foreignLivenessRequest.country_code;
                        } else if(chinaLivenessRequest != null) {
                            countryCode = "CN";
                        }
                        if(!TextUtils.equals(countryCode, "CN")) {
                            handleLivenessFailure(resultCode);
                        }
                        break;
                }

            } else if (requestCode == REQUEST_VIDEO_RECORD) {
                if (data != null) {
                    kycVerification = data.getParcelableExtra(KEY_KYC_VERIFICATION);
                    // A missing code reads as 0, which reaches the last branch of
                    // handleVerificationResult and shows only the fail reason as text.
                    int verifyResultCode = data.getIntExtra("kyc_verification_code", 0);
                    if (kycVerification != null) {
                        handleVerificationResult(verifyResultCode, kycVerification.face,
                                kycVerification.document, kycVerification.verification_fail_reason);
                    }
                }
            } else {
                // Any other request code that ends without success only shows a message, if one
                // exists.
                String errorMsg = KycTextUtils.getLivenessErrorMessage(this, resultCode);
                if (!TextUtils.isEmpty(errorMsg)) {
                    showFragment(KycLivenessFailedFragment.newInstance(errorMsg));
                }
            }

        } else {
            if (requestCode == REQUEST_LIVENESS) {
                // The output of the liveness check arrives as extras and is copied into whichever
                // verify request applies below.
                String livenessResultCode = data.getStringExtra("result_code");
                String dataFile = data.getStringExtra("data_file");
                String dataSign = data.getStringExtra("data_sign");
                String requestId = data.getStringExtra("request_id");
                String selfFile = data.getStringExtra("self_file");
                String selfSign = data.getStringExtra("self_sign");

                // 隐藏所有fragment
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                for(Fragment fragment : fm.getFragments()) {
                    ft.hide(fragment);
                }
                // commitAllowingStateLoss allows the commit even after the activity state has been
                // saved, at the cost of losing the change if the state is later restored.
                ft.commitAllowingStateLoss();

                setTitle(getString(R.string.kyc_liveness));
                binding.progressLoading.setVisibility(View.VISIBLE);
                binding.tvMessage.setVisibility(View.INVISIBLE);
                binding.tvClickRetry.setVisibility(View.INVISIBLE);

                // The stored verification takes priority, then the China request, then the foreign
                // one.
                if(kycVerification != null) {
                    if("CN".equals(kycVerification.country_code)) {
                        // The CN named request carries no signatures and stores the selfie under
                        // selfile_file.
                        VerifyChinaLivenessNamedRequest request = new VerifyChinaLivenessNamedRequest();
                        request.country_code = kycVerification.country_code;
                        request.liveness_data_file = dataFile;
                        request.liveness_request_id = requestId;
                        request.liveness_result_code = livenessResultCode;
                        request.selfile_file = selfFile;
                        verifyChinaLivenessNamed(request);
                    } else {
                        VerifyForeignLivenessNamedRequest request = new VerifyForeignLivenessNamedRequest();
                        request.country_code = kycVerification.country_code;
                        request.liveness_data_file = dataFile;
                        request.liveness_data_signature = dataSign;
                        request.liveness_request_id = requestId;
                        request.liveness_result_code = livenessResultCode;
                        request.selfie_file = selfFile;
                        request.selfie_signature = selfSign;
                        verifyForeignLivenessNamed(request);
                    }
                } else if (chinaLivenessRequest != null) {
                    // The request held by the activity is filled in place, so a later retry
                    // resends the same fields.
                    VerifyChinaLivenessRequest request = chinaLivenessRequest;
                    request.liveness_data_file = dataFile;
                    request.liveness_data_signature = dataSign;
                    request.liveness_request_id = requestId;
                    request.liveness_result_code = livenessResultCode;
                    request.selfie_file = selfFile;
                    request.selfie_signature = selfSign;
                    verifyChinaLiveness(request);
                } else if (foreignLivenessRequest != null) {
                    VerifyForeignLivenessNamedRequest request = foreignLivenessRequest;
                    request.liveness_data_file = dataFile;
                    request.liveness_data_signature = dataSign;
                    request.liveness_request_id = requestId;
                    request.liveness_result_code = livenessResultCode;
                    request.selfie_file = selfFile;
                    request.selfie_signature = selfSign;
                    verifyForeignLivenessNamed(request);
                } else {
                    // Only logged: the loading indicator stays visible and no request is sent.
                    Logger.e("cc-account", "liveness result was not handled!");
                }

            } else if (requestCode == REQUEST_VIDEO_RECORD) {
                kycVerification = data.getParcelableExtra(KEY_KYC_VERIFICATION);
                // A successful recording replaces the container content with the returned
                // verification.
                showFragment(KycVerificationFragment.newInstance(kycVerification));
            }
        }
    }

    /**
     * Reads the count before increasing it. For example, a first failure with code 5 reads 0,
     * shows no dialog and stores 1; the next failure reads 1 and shows the dialog. Codes 20 and 9
     * show the dialog on the first failure. The count is only ever increased here.
     */
    private void handleLivenessFailure(int resultCode) {
        int failedTimes = AppPreferences.getLivenessFailedCount();
        if(resultCode == 20
                || resultCode == 9
                || failedTimes >= 1) {
            showLivenessFailedDialog();
        }

        AppPreferences.setLivenessFailedCount(failedTimes + 1);
    }

    /**
     * bindToLifecycle ties the call to this activity's lifecycle. The listener passed to the
     * observer calls this method again with the same request, and that listener backs the retry
     * link shown after a non-server error.
     */
    private void verifyChinaLiveness(VerifyChinaLivenessRequest request) {
        faceApi.verifyLiveness(request.buildRequestBody())
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new KycVerifyObserver(request.country_code,
                        v -> {
                            verifyChinaLiveness(request);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }));
    }

    private void verifyChinaLivenessNamed(VerifyChinaLivenessNamedRequest request) {
        faceApi.verifyLivenessForRealNamed(request.buildRequestBody())
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new KycVerifyObserver(request.country_code,
                        v -> {
                            verifyChinaLivenessNamed(request);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }));
    }

    /**
     * This handles the requests from both the foreign path and the stored non-CN verification
     * path.
     */
    private void verifyForeignLivenessNamed(VerifyForeignLivenessNamedRequest request) {
        faceApi.verifyForeignLiveness(request.buildRequestBody())
                .compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(new KycVerifyObserver(request.country_code, v -> {
                    verifyForeignLivenessNamed(request);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
    }


    /**
     * The server's code picks the screen. For 1024 the face result is stored and
     * KycFaceFailedFragment gets the remaining limit_times. For 1056 the stored verification is
     * shown and the result is set as on success. Any other code empties the container and shows
     * the reason as text with no retry link. Each of the first two branches replaces face,
     * document and the fail reason in the shared bean.
     */
    private void handleVerificationResult(int verificationCode, FaceVerification faceVerification,
                                          DocumentVerification documentVerification, String verificationFailReason) {
        if (verificationCode == 1024) {
            //活体检测失败，显示KycFaceFailedFragment
            CoinAccountManager accountManager = CoinAccountManager.getInstance();
            KycVerificationBean kycVerificationBean = accountManager.getKycVerification();
            kycVerificationBean.verification_fail_reason = verificationFailReason;
            kycVerificationBean.face = faceVerification;
            kycVerificationBean.document = documentVerification;
            accountManager.setKycVerification(kycVerificationBean);
            showFragment(KycFaceFailedFragment.newInstance(verificationFailReason, kycVerificationBean.face.limit_times));
            // When no tries remain, RESULT_OK is set but the activity stays open on the failed
            // screen.
            if (kycVerificationBean.face.limit_times == 0) {
                setResult(RESULT_OK);
            }

        } else if (verificationCode == 1056) {
            CoinAccountManager accountManager = CoinAccountManager.getInstance();
            KycVerificationBean kycVerificationBean = accountManager.getKycVerification();
            kycVerificationBean.verification_fail_reason = verificationFailReason;
            kycVerificationBean.face = faceVerification;
            kycVerificationBean.document = documentVerification;
            accountManager.setKycVerification(kycVerificationBean);
            showFragment(KycVerificationFragment.newInstance(kycVerificationBean));
            if (TextUtils.isEmpty(backTo)) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                intent.putExtra("backto", backTo);
                setResult(RESULT_OK, intent);
                // Only a non-empty backTo finishes this activity right away.
                finish();
            }
        } else {
            removeCurrentFragment();
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(verificationFailReason);
        }
    }

    /**
     * Handles the result of a verify call and holds the country code used for analytics, plus the
     * listener that resends the same request.
     */
    private class KycVerifyObserver extends ResponseCallback<KycVerifyResponse, Response<KycVerifyResponse>> {

        private final String countryCode;
        private final View.OnClickListener listener;

        KycVerifyObserver(String countryCode, View.OnClickListener listener) {
            this.countryCode = countryCode;
            this.listener = listener;
        }

        @Override
        public void onSuccess(KycVerifyResponse data) {
            // The 0 passed here is the error code reported for success.
            AnalyticsTracker.trackKycVerifyResult(countryCode, 0,true);
            binding.progressLoading.setVisibility(View.INVISIBLE);

            CoinAccountManager accountManager = CoinAccountManager.getInstance();
            KycVerificationBean kycVerificationBean = accountManager.getKycVerification();
            kycVerificationBean.country_code = countryCode;
            // A success clears any earlier fail reason and saves the country as the user's KYC
            // country.
            kycVerificationBean.verification_fail_reason = "";
            kycVerificationBean.document = data.document;
            kycVerificationBean.face = data.face;
            accountManager.setKycVerification(kycVerificationBean);
            accountManager.saveKycCountryCode(countryCode);
            showFragment(KycVerificationFragment.newInstance(kycVerificationBean));
            if (TextUtils.isEmpty(backTo)) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                intent.putExtra("backto", backTo);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            binding.progressLoading.setVisibility(View.INVISIBLE);

            int errorCode;
            // A ResponseException carries the server code and response. Its data decides between a
            // detailed result screen and a plain message, and neither of those paths offers a
            // retry link.
            if (e instanceof ResponseException) {
                ResponseException responseException = (ResponseException) e;
                errorCode = responseException.getCode();
                Response<?> response = responseException.getResponse();
                KycVerifyResponse data = (KycVerifyResponse) response.data;
                if (data == null) {
                    removeCurrentFragment();
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setText(e.getMessage());
                } else {
                    handleVerificationResult(errorCode, data.face, data.document, e.getMessage());
                }

            } else {
                // Any other throwable, such as a transport failure, is reported to analytics as
                // 400000.
                errorCode = 400000;
                removeCurrentFragment();
                binding.tvMessage.setVisibility(View.VISIBLE);
                binding.tvClickRetry.setVisibility(View.VISIBLE);
                binding.tvMessage.setText(e.getMessage());
                // Retry puts the loading state back first and then runs the listener, which sends
                // the same request again.
                binding.tvClickRetry.setOnClickListener(v -> {
                    binding.tvMessage.setVisibility(View.INVISIBLE);
                    binding.tvClickRetry.setVisibility(View.INVISIBLE);
                    setTitle(getString(R.string.kyc_liveness));
                    binding.progressLoading.setVisibility(View.VISIBLE);
                    listener.onClick(v);
                    //重试按钮点击事件监控
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            AnalyticsTracker.trackKycVerifyResult(countryCode, errorCode, false);
        }
    }

    /**
     * The container is emptied before message text is shown; when the container is already empty,
     * nothing is committed.
     */
    private void removeCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentFragment = fm.findFragmentById(R.id.fragment_container);
        if (currentFragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(currentFragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * replace discards whatever the container held and adds no back-stack entry, so Back leaves
     * the activity instead of stepping through earlier results.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the activity on a stored verification; the optional backTo decides whether a later
     * success finishes it.
     */
    public static Intent createIntent(Context context, KycVerificationBean kycVerification, @Nullable String backTo) {
        Intent intent = new Intent(context, KycResultActivity.class);
        intent.putExtra(KEY_KYC_VERIFICATION, kycVerification);
        intent.putExtra("backto", backTo);
        return intent;
    }

    /**
     * kycFaceWay selects video recording ("SILENT") or the liveness prompt once the activity
     * opens.
     */
    public static Intent createChinaLivenessIntent(Context context,
                                                   VerifyChinaLivenessRequest request,
                                                   String kycFaceWay,
                                                   @Nullable String backTo) {
        Intent intent = new Intent(context, KycResultActivity.class);
        intent.putExtra(KEY_VERIFY_CHINA_FACE, request);
        intent.putExtra(KEY_KYC_FACE_WAY, kycFaceWay);
        intent.putExtra("backto", backTo);
        return intent;
    }

    public static Intent createForeignLivenessIntent(Context context,
                                                     VerifyForeignLivenessNamedRequest request,
                                                     String kycFaceWay,
                                                     @Nullable String backTo) {
        Intent intent = new Intent(context, KycResultActivity.class);
        intent.putExtra(KEY_VERIFY_FOREIGN_FACE_NAMED, request);
        intent.putExtra(KEY_KYC_FACE_WAY, kycFaceWay);
        intent.putExtra("backto", backTo);
        return intent;
    }

    /**
     * For a screen that ran the liveness check itself (KycCardPicActivity): with no message the
     * filled-in request is sent, otherwise the message is shown as the failure of the check's code.
     */
    public static Intent newIntent(Context context, VerifyForeignLivenessNamedRequest request,
                                   @Nullable String message, int code) {
        // No backTo extra is added here, so a success reached through this intent leaves the
        // activity open.
        Intent intent = new Intent(context, KycResultActivity.class);
        intent.putExtra(KEY_VERIFY_FOREIGN_FACE_NAMED, request);
        intent.putExtra(KEY_LIVENESS_MESSAGE, message);
        intent.putExtra(KEY_LIVENESS_CODE, code);
        return intent;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is routed to the binding's title view and does not call the superclass, so
        // binding has to be assigned before any call; onCreate assigns it first.
        binding.titleView.setTextCenter(title);
    }

    /**
     * The record-video choice clears needsLivenessResult before starting the recording, so
     * cancelling the recording does not close this screen. The cancel choice only dismisses the
     * dialog.
     */
    private void showLivenessFailedDialog() {
        //视频录制弹窗监控
        AnalyticsTracker.trackPopupView("liveness_verification");
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(this)
                .setTitle(getString(R.string.kyc_result_failed))
                .setMessage(getString(R.string.kyc_result_failed_suggest))
                .setGravity(Gravity.START)
                .setCancelButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    AnalyticsTracker.trackEvent("liveness_verification_close");
                    //取消按钮点击事件监控
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setOkButton(getString(R.string.common_record_video), (dialog, which) -> {
                    dialog.dismiss();
                    needsLivenessResult = false;
                    startSilentLiveness();
                    AnalyticsTracker.trackEvent("liveness_verification_go");
                    //录制视频按钮点击事件监控
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create();
    }

    /**
     * Only a China request fills in the identity fields, always with cert_type "IDENTITY_CARD";
     * other paths send the recording screen an empty request.
     */
    private void startSilentLiveness() {
        VerifySilentLivenessRequest request = new VerifySilentLivenessRequest();
        VerifyChinaLivenessRequest livenessRequest = chinaLivenessRequest;
        if(livenessRequest != null) {
            request.country_code = livenessRequest.country_code;
            request.cert_type = "IDENTITY_CARD";
            request.cert_number = livenessRequest.idnumber;
            request.real_name = livenessRequest.name;
        }
        ActivityNavigator.startForResult(this, KycVideoRecordActivity.newIntent(this, request), REQUEST_VIDEO_RECORD);
    }
}
