/*
 * Renders the result screen of a KYC check from a parcelled verification record. It picks icons,
 * texts and the main button's action from the pair of face stage and document stage. newInstance
 * packs the record into the fragment's arguments, and onViewCreated reads it back and runs a
 * nested switch, first on the face stage and then on the document stage. Depending on the pair,
 * the button opens the trading route, starts liveness for a result through the host, or restarts
 * the KYC container and finishes the host. When the face is verified but the document is pending,
 * a per-country limit is read from AppConfigManager's cached thresholds, or fetched, cached and
 * then shown.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean;
import com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import app.binding.KycResultVerificationBinding;
import com.jalnevik.brirolio.storage.config.AppConfigManager;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingFragment;
import com.jalnevik.brirolio.support.LogErrorSingleObserver;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity;
import com.jalnevik.brirolio.ui.account.kyc.LivenessPromptActivity;
import com.jalnevik.brirolio.ui.account.kyc.KycTextUtils;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state besides the binding. Everything is derived once, in onViewCreated, from the
 * argument bundle, so recreating the fragment redraws the same screen from the same record.
 */
public class KycVerificationFragment extends BaseBindingFragment<KycResultVerificationBinding> {

    /**
     * Bundle key shared by newInstance, which writes the record, and onViewCreated, which reads it
     * back.
     */
    private static final String VERIFICATION_ARG = "verification";

    /**
     * Set at the start of onViewCreated. The click lambdas, showLimitTip and the async threshold
     * callback all read this field.
     */
    private KycResultVerificationBinding binding;

    /**
     * The only path shown that supplies the argument onViewCreated needs; a fragment built any
     * other way shows an untitled, unfilled layout.
     */
    public static KycVerificationFragment newInstance(KycVerificationBean verification) {
        KycVerificationFragment fragment = new KycVerificationFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(VERIFICATION_ARG, verification);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Builds the amount text for the limit tip. The literal "unlimited" is swapped for a localised
     * word; any other value has the currency appended with no separator, so a face of "5000" and a
     * currency of "USD" give "5000USD".
     */
    private void showLimitTip(KycLevelThresholdBean threshold) {
        // Reassigned below, so the bean's own field is left unchanged.
        String face = threshold.face;
        if ("unlimited".equals(face)) {
            face = getString(R.string.kyc_amount_unlimited);
        } else {
            face = face + threshold.currency;
        }
        binding.tvLeftTimes.setText(getString(R.string.kyc_result_limited_tip, face));
        // The tip view is only made visible here, so a failed or empty threshold lookup leaves it
        // in its layout state.
        binding.tvLeftTimes.setVisibility(View.VISIBLE);
    }

    /**
     * Launches the liveness prompt for the given country. startForResult is passed the host
     * activity, not this fragment.
     */
    private void startLiveness(String countryCode) {
        if (getHostActivity() != null) {
            // A null host means the fragment is detached, so nothing is started. The result is
            // delivered to the host activity under REQUEST_LIVENESS.
            ActivityNavigator.startForResult(getHostActivity(), LivenessPromptActivity.createIntent(getHostActivity(), countryCode), KycResultActivity.REQUEST_LIVENESS);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before anything else so that every later step and every listener created below
        // reads a non-null binding.
        binding = getViewBinding();
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is drawn, and the title is not set either.
        if (getArguments() == null) return;

        // The title is set only while a host activity is attached.
        if (getHostActivity() != null) {
            getHostActivity().setTitle(getString(R.string.kyc_result_title));
        }

        KycVerificationBean verification = getArguments().getParcelable(VERIFICATION_ARG);
        // A missing record leaves the layout as inflated, apart from the title set above.
        if (verification == null) return;

        // face and its verification_stage must be non-null, because switching on a null String
        // throws NullPointerException. The same holds for document.verification_stage in the inner
        // switches.
        switch (verification.face.verification_stage) {
            case "VERIFIED": {
                binding.tvFaceVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_passed, 0, 0, 0);
                // A verified face together with a verified document is the fully passed state, and
                // the button goes straight to the trading route.
                if ("VERIFIED".equals(verification.document.verification_stage)) {
                    binding.ivKycStage.setImageResource(R.drawable.kyc_passed);
                    binding.tvReviewResult.setText(R.string.kyc_result_passed);
                    binding.tvReviewResult.setVisibility(View.VISIBLE);
                    binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_passed, 0, 0, 0);
                    binding.btnStart.setText(R.string.kyc_start_trading);
                    binding.btnStart.setOnClickListener(v -> {
                        UrlRouter.openUrl(getContext(), "cc://brirolio.com/otc");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else if ("PENDING".equals(verification.document.verification_stage)) {
                    binding.ivKycStage.setImageResource(R.drawable.kyc_pending);
                    binding.tvReviewResult.setText(R.string.kyc_result_pending);
                    binding.tvReviewResult.setVisibility(View.VISIBLE);
                    // The literal 24 is passed as the format argument of the pending-time string;
                    // the same value is used in every pending branch.
                    binding.tvReason.setText(getString(R.string.kyc_result_pending_time, 24));
                    binding.tvReason.setVisibility(View.VISIBLE);
                    // Any country other than "CN", null included, is looked up under the "UNKNOWN"
                    // key. For example, "US" maps to "UNKNOWN" and "CN" stays "CN".
                    String country_code = "UNKNOWN";
                    if ("CN".equals(verification.country_code)) {
                        country_code = verification.country_code;
                    }
                    // Cache hit: the tip is shown synchronously. Cache miss: the whole threshold
                    // list is fetched first.
                    KycLevelThresholdBean threshold = AppConfigManager.getThresholds().get(country_code);
                    if (threshold == null) {
                        // Copied into a variable that is never reassigned, because the anonymous
                        // observer below can only capture effectively final locals.
                        String finalCountry_code = country_code;
                        // The network call is moved off the main thread by applySingleAsync and
                        // tied to this fragment's lifecycle by bindToLifecycle. If the fragment's
                        // lifecycle ends before a result arrives, onSuccess should not run against
                        // a torn-down binding.
                        RetrofitClient.getInstance().getApiService().getKycLevelThreshold()
                                .flatMap(response -> {
                                    // An unsuccessful body is turned into a ResponseException, so
                                    // it reaches the observer's error path and no tip is shown.
                                    if (!response.success) return Single.error(new ResponseException(response));
                                    // Keyed by country_code. If two entries share a code, the
                                    // later one in response.data overwrites the earlier.
                                    Map<String, KycLevelThresholdBean> thresholdBeanMap = new HashMap<>();
                                    for (KycLevelThresholdBean thresholdBean : response.data) {
                                        thresholdBeanMap.put(thresholdBean.country_code, thresholdBean);
                                    }
                                    // The cache is replaced inside flatMap, before delivery, so
                                    // later screens find the thresholds even if this fragment is
                                    // gone by the time the result arrives.
                                    AppConfigManager.setThresholds(thresholdBeanMap);

                                    return Single.just(thresholdBeanMap);
                                })
                                .compose(RxSchedulers.applySingleAsync())
                                .compose(bindToLifecycle())
                                .subscribe(new LogErrorSingleObserver<Map<String, KycLevelThresholdBean>>() {
                                    @Override
                                    public void onSuccess(Map<String, KycLevelThresholdBean> thresholds) {
                                        // Looks up the same mapped code used for the cache lookup.
                                        // If the fetched list lacks that country, nothing is
                                        // shown.
                                        KycLevelThresholdBean bean = thresholds.get(finalCountry_code);
                                        if (bean != null) {
                                            showLimitTip(bean);
                                        }
                                    }
                                });
                    } else {
                        showLimitTip(threshold);
                    }

                    // Shares the trading action with the fully verified branch; only the document
                    // icon and texts differ.
                    binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_pending, 0, 0, 0);
                    binding.btnStart.setText(R.string.kyc_start_trading);
                    binding.btnStart.setOnClickListener(v -> {
                        UrlRouter.openUrl(getContext(), "cc://brirolio.com/otc");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // Any other document stage only logs, leaving the button with its layout text
                    // and no listener.
                    Logger.e("cc-account", "Face verified, error document stage:" + verification.document.verification_stage);
                }
                // The example link is hidden for a verified face whatever the document stage,
                // including the logged error case.
                binding.tvExample.setVisibility(View.GONE);
            }
            break;
            // A pending face is only handled together with a pending document, which again allows
            // trading while the review runs.
            case "PENDING": {
                binding.tvFaceVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_pending, 0, 0, 0);
                if ("PENDING".equals(verification.document.verification_stage)) {
                    binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_pending, 0, 0, 0);
                    binding.ivKycStage.setImageResource(R.drawable.kyc_pending);
                    binding.tvReviewResult.setText(R.string.kyc_result_pending);
                    binding.tvReviewResult.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(getString(R.string.kyc_result_pending_time, 24));
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.btnStart.setText(R.string.kyc_start_trading);
                    binding.btnStart.setOnClickListener(v -> {
                        UrlRouter.openUrl(getContext(), "cc://brirolio.com/otc");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // A pending face with any other document stage only logs. The stage images,
                    // texts and button keep their layout state.
                    Logger.e("cc-account", "Face pending, error document stage:" + verification.document.verification_stage);
                }
                // Hidden here too, just as in the verified-face case.
                binding.tvExample.setVisibility(View.GONE);
            }
            break;
            // A denied face marks the face row failed. What the retry button does then depends on
            // the document stage.
            case "DENIED": {
                binding.tvFaceVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_failed, 0, 0, 0);
                switch (verification.document.verification_stage) {
                    // Only the face check failed, so retry goes to liveness alone rather than
                    // restarting the whole flow.
                    case "VERIFIED": {
                        binding.ivKycStage.setImageResource(R.drawable.kyc_liveness_failed);
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_passed, 0, 0, 0);
                        // The server's fail reason is preferred; an empty or null reason falls
                        // back to the generic face-failed text.
                        if (TextUtils.isEmpty(verification.verification_fail_reason)) {
                            binding.tvReason.setText(R.string.kyc_result_face_failed);
                        } else {
                            binding.tvReason.setText(verification.verification_fail_reason);
                        }
                        binding.tvReason.setVisibility(View.VISIBLE);
                        binding.btnStart.setText(R.string.kyc_retry);
                        // limit_times is the count of tries left. A value of 2 enables retry and
                        // shows the plural for 2, while 0 or any negative value disables the
                        // button and shows the limit-reached tip.
                        if (verification.face.limit_times > 0) {
                            binding.btnStart.setEnabled(true);
                            binding.btnStart.setOnClickListener(v -> {
                                startLiveness(verification.country_code);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument.
                            binding.tvLeftTimes.setText(getResources().getQuantityString(R.plurals.kyc_result_left_times, verification.face.limit_times, verification.face.limit_times));
                        } else {
                            binding.btnStart.setEnabled(false);
                            KycTextUtils.showLimitReachedTip(this, binding.tvLeftTimes);
                        }
                        // Visible in both branches, because each one has just filled the view with
                        // either the count or the limit tip.
                        binding.tvLeftTimes.setVisibility(View.VISIBLE);
                    }
                    break;
                    // With the document still pending, retry restarts the whole KYC container
                    // instead of liveness alone.
                    case "PENDING": {
                        binding.ivKycStage.setImageResource(R.drawable.kyc_liveness_failed);
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_pending, 0, 0, 0);
                        if (TextUtils.isEmpty(verification.verification_fail_reason)) {
                            binding.tvReason.setText(R.string.kyc_result_face_failed);
                        } else {
                            binding.tvReason.setText(verification.verification_fail_reason);
                        }
                        binding.tvReason.setVisibility(View.VISIBLE);
                        binding.btnStart.setText(R.string.kyc_retry);
                        if (verification.face.limit_times > 0) {
                            binding.btnStart.setEnabled(true);
                            binding.btnStart.setOnClickListener(v -> {
                                if (getHostActivity() != null) {
                                    // Retry restarts the KYC flow (KycContainerActivity), and the host is
                                    // finished so back does not return to this stale result.
                                    ActivityNavigator.start(getHostActivity(), KycContainerActivity.class);
                                    getHostActivity().finish();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            binding.tvLeftTimes.setText(getResources().getQuantityString(R.plurals.kyc_result_left_times, verification.face.limit_times, verification.face.limit_times));
                        } else {
                            binding.btnStart.setEnabled(false);
                            KycTextUtils.showLimitReachedTip(this, binding.tvLeftTimes);
                        }
                        binding.tvLeftTimes.setVisibility(View.VISIBLE);
                    }
                    break;
                    // A denied or absent document shares one failure layout with the overall
                    // verified-failed title.
                    case "DENIED":
                    case "NONE": {
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_failed, 0, 0, 0);
                        binding.ivKycStage.setImageResource(R.drawable.kyc_review_failed);
                        binding.tvReviewResult.setText(R.string.kyc_verified_failed);
                        binding.tvReviewResult.setVisibility(View.VISIBLE);
                        // Unlike the face-only failure, no fallback text is used here: the reason
                        // view appears only when the server sent one.
                        if (!TextUtils.isEmpty(verification.verification_fail_reason)) {
                            binding.tvReason.setText(verification.verification_fail_reason);
                            binding.tvReason.setVisibility(View.VISIBLE);
                        }
                        binding.btnStart.setText(R.string.kyc_retry);
                        // The same retry gate applies: more than zero tries left enables a full
                        // restart, anything else disables the button.
                        if (verification.face.limit_times > 0) {
                            binding.btnStart.setEnabled(true);
                            binding.btnStart.setOnClickListener(v -> {
                                if (getHostActivity() != null) {
                                    ActivityNavigator.start(getHostActivity(), KycContainerActivity.class);
                                    getHostActivity().finish();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            binding.tvLeftTimes.setText(getResources().getQuantityString(R.plurals.kyc_result_left_times, verification.face.limit_times, verification.face.limit_times));
                        } else {
                            binding.btnStart.setEnabled(false);
                            KycTextUtils.showLimitReachedTip(this, binding.tvLeftTimes);
                        }
                        binding.tvLeftTimes.setVisibility(View.VISIBLE);
                    }
                    break;
                    // Any other document stage only logs; the face icon set above is the only
                    // change made.
                    default: {
                        Logger.e("cc-account", "Face denied, error document stage:" + verification.document.verification_stage);
                    }
                    break;
                }
            }
            break;
            // No liveness has been done yet, so the button offers to start it unless the document
            // was denied.
            case "NONE": {
                binding.tvFaceVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_none, 0, 0, 0);
                switch (verification.document.verification_stage) {
                    case "VERIFIED": {
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_passed, 0, 0, 0);
                        binding.ivKycStage.setImageResource(R.drawable.kyc_liveness);
                        binding.btnStart.setText(R.string.kyc_result_start_liveness);
                        // A positive limit_times enables the liveness start; zero or less disables
                        // it and shows the limit tip instead of the start hint.
                        if (verification.face.limit_times > 0) {
                            binding.btnStart.setEnabled(true);
                            binding.btnStart.setOnClickListener(v -> {
                                startLiveness(verification.country_code);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            binding.tvLeftTimes.setText(R.string.kyc_result_start_liveness_tip);
                        } else {
                            binding.btnStart.setEnabled(false);
                            KycTextUtils.showLimitReachedTip(this, binding.tvLeftTimes);
                        }
                        binding.tvLeftTimes.setVisibility(View.VISIBLE);
                    }
                    break;
                    // The document is in review, so the pending-time reason appears together with
                    // the liveness start and its hint text.
                    case "PENDING": {
                        binding.ivKycStage.setImageResource(R.drawable.kyc_liveness);
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_pending, 0, 0, 0);
                        binding.tvReason.setText(getString(R.string.kyc_result_pending_time, 24));
                        binding.tvReason.setVisibility(View.VISIBLE);
                        binding.btnStart.setText(R.string.kyc_result_start_liveness);
                        binding.btnStart.setOnClickListener(v -> {
                            startLiveness(verification.country_code);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        binding.tvLeftTimes.setText(R.string.kyc_result_start_liveness_tip);
                        binding.tvLeftTimes.setVisibility(View.VISIBLE);
                    }
                    break;
                    // A denied document with no face attempt shows the failure layout, and retry
                    // restarts the full flow.
                    case "DENIED": {
                        binding.tvDocumentVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_kyc_failed, 0, 0, 0);
                        binding.ivKycStage.setImageResource(R.drawable.kyc_review_failed);
                        binding.tvReviewResult.setText(R.string.kyc_verified_failed);
                        binding.tvReviewResult.setVisibility(View.VISIBLE);
                        // The reason view appears only when the server supplied a non-empty
                        // reason.
                        if (!TextUtils.isEmpty(verification.verification_fail_reason)) {
                            binding.tvReason.setText(verification.verification_fail_reason);
                            binding.tvReason.setVisibility(View.VISIBLE);
                        }
                        binding.btnStart.setText(R.string.kyc_retry);
                        binding.btnStart.setOnClickListener(v -> {
                            if (getHostActivity() != null) {
                                ActivityNavigator.start(getHostActivity(), KycContainerActivity.class);
                                getHostActivity().finish();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    break;
                    // Any other document stage only logs; only the face icon has changed.
                    default: {
                        Logger.e("cc-account", "Face verified, error document stage:" + verification.document.verification_stage);
                    }
                    break;
                }
            }
            break;
            // An unrecognised face stage leaves the layout untouched apart from the title.
            default: {
                Logger.e("cc-account", "Face stage error:" + verification.face.verification_stage);
            }
        }

        // The listener is attached on every path that reaches here, but the verified and pending
        // face branches have already hidden the view. It opens a web page built on the configured
        // base URL and records a tracking event.
        binding.tvExample.setOnClickListener(v -> {
            startActivity(WebActivity.newIntent(getContext(), null, AppConfig.getWebBaseUrl() + "w/example-of-document-verification"));
            AnalyticsTracker.track("mine_verify_view_case");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
