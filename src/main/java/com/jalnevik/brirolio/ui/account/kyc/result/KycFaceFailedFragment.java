/*
 * Shows the face-check failure result inside the KYC flow, with the reason and how many retries
 * remain. newInstance packs the reason and the remaining-retry count into the fragment arguments,
 * and onViewCreated reads them back. A positive count enables the retry button and shows a plural
 * count text; otherwise the button is disabled and the no-retry text is shown. Retry restarts
 * KycContainerActivity and closes the host activity, while the example link opens a web page under
 * the app's web base URL.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import app.binding.KycResultFaceFailedBinding;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingFragment;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity;
import com.jalnevik.brirolio.ui.account.kyc.KycTextUtils;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class KycFaceFailedFragment extends BaseBindingFragment<KycResultFaceFailedBinding> {

    /**
     * Both keys are written by newInstance and read in onViewCreated, so the two must keep
     * matching.
     */
    private static final String KEY_FAILED_REASON = "failed_reason";
    private static final String KEY_LEFT_TIMES = "left_times";

    public static KycFaceFailedFragment newInstance(String failedReason, int leftTimes) {
        KycFaceFailedFragment fragment = new KycFaceFailedFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FAILED_REASON, failedReason);
        args.putInt(KEY_LEFT_TIMES, leftTimes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KycResultFaceFailedBinding binding = getBinding();
        // The title is set only while a host activity is attached.
        if(getHostActivity() != null) {
            getHostActivity().setTitle(getString(R.string.kyc_liveness));
        }

        Bundle args = getArguments();
        // Without arguments, the reason text, the count text and the retry button all keep their
        // layout defaults.
        if(args != null) {
            binding.reason.setText(args.getString(KEY_FAILED_REASON));
            // A missing count reads as 0, which takes the disabled branch.
            int leftTimes = args.getInt(KEY_LEFT_TIMES);
            if(leftTimes > 0) {
                binding.retryButton.setEnabled(true);
                // The count is used twice, once to pick the plural form and once as the format
                // argument; for example, 2 selects the "other" form and inserts 2.
                binding.leftTimes.setText(getResources().getQuantityString(R.plurals.kyc_result_left_times,
                        leftTimes, leftTimes));
            } else {
                binding.retryButton.setEnabled(false);
                KycTextUtils.setNoRetryTimesText(KycFaceFailedFragment.this, binding.leftTimes);
            }
        }

        binding.retryButton.setOnClickListener(v -> {
            // The KYC flow starts again first and this activity then closes, so Back does not
            // return to the failed result.
            ActivityNavigator.start(requireActivity(), KycContainerActivity.class);
            requireActivity().finish();
            // The click is recorded only after navigation has started and the activity is
            // finishing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.example.setOnClickListener(v -> {
            // The page address is built by plain concatenation, so the base URL has to end with a
            // path separator.
            startActivity(WebActivity.newIntent(getContext(), null,
                    AppConfig.getWebBaseUrl() + "w/example-of-face-verification"));
            AnalyticsTracker.trackEvent("mine_verify_view_case");
            //按钮点击事件监控
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
