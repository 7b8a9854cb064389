/*
 * Shows the liveness-check failure screen, with the reason passed in through newInstance and a
 * retry action that is always available. Unlike the face-failed screen, it carries no retry count.
 * Retry starts KycContainerActivity and finishes the host, but only while a host is attached. The
 * example link opens the face-verification example page in WebActivity and records an analytics
 * event.
 */
package com.jalnevik.brirolio.ui.account.kyc.result;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import app.binding.KycResultLivenessFailedBinding;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingFragment;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class KycLivenessFailedFragment extends BaseBindingFragment<KycResultLivenessFailedBinding> {

    /**
     * The same key is written by newInstance and read in onViewCreated.
     */
    private static final String KEY_FAILED_REASON = "failed_reason";

    public static KycLivenessFailedFragment newInstance(String failedReason) {
        KycLivenessFailedFragment fragment = new KycLivenessFailedFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FAILED_REASON, failedReason);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KycResultLivenessFailedBinding binding = getBinding();
        if(getHostActivity() != null) {
            getHostActivity().setTitle(getString(R.string.kyc_liveness));
        }

        Bundle args = getArguments();
        if(args != null) {
            // A missing reason string leaves the text view empty, because getString returns null
            // for an absent key.
            binding.tvReason.setText(args.getString(KEY_FAILED_REASON));
        }

        binding.btnRetry.setOnClickListener(v -> {
            // This uses the nullable host lookup rather than requireActivity, so a click that
            // arrives after the fragment has detached does nothing except record the click.
            Activity activity = getHostActivity();
            if (activity != null) {
                ActivityNavigator.start(activity, KycContainerActivity.class);
                activity.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvExample.setOnClickListener(v -> {
            startActivity(WebActivity.newIntent(getContext(), null,
                    AppConfig.getWebBaseUrl() + "w/example-of-face-verification"));
            AnalyticsTracker.trackEvent("mine_verify_view_case");
            //按钮点击事件监控
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
