/*
 * Shows the red packet entry screen and routes its three taps. The title's right-hand text opens
 * the hybrid red packet history route for a result, the send button starts
 * CreateRedPacketActivity, and the invite area opens a deep link. onCreate also lays the title out
 * under a drawn-over status bar, logs a page view and decides once whether the invite area
 * appears. Each click handler does its work, may log an event, then reports the click to the
 * Sensors auto-track helper.
 */
package com.jalnevik.brirolio.ui.redpacket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.binding.RedPacketBinding;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.hybird.HybridModuleManager;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class RedPacketActivity extends BaseBindingActivity<RedPacketBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RedPacketBinding viewBind = getBinding();
        // fitWindow(false) lets the layout draw beneath the status bar, which is why the title
        // below is given a top margin of the bar's height.
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .light(true)
                .apply();

        // Push the title below the status bar
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBind.titleView.getLayoutParams();
        // This relies on the cast above: titleView must sit in a LinearLayout, or getting its
        // params throws ClassCastException.
        layoutParams.topMargin = UltimateBarX.getStatusBarHeight();
        viewBind.titleView.setLayoutParams(layoutParams);
        viewBind.titleView.getTitleRightText().setOnClickListener(this::onRedPacketMineClick);
        AnalyticsTracker.trackPageView("redpacket_begin");
        // AppConfig.homeConfig is read only here, so a config that changes after this activity is
        // created shows no effect until onCreate runs again.
        HomeConfigResponse homeConfigResponse = AppConfig.homeConfig;
        // The invite entry shows only when the home config the home tab read carries a non-empty redPacket
        // translation; a missing config, missing translations or empty text hides it.
        if (homeConfigResponse != null && homeConfigResponse.translations != null && !TextUtils.isEmpty(homeConfigResponse.translations.redPacket)) {
            viewBind.sendRedPacketLayout.setVisibility(View.VISIBLE);
            viewBind.textContent.setText(homeConfigResponse.translations.redPacket);
        } else {
            viewBind.sendRedPacketLayout.setVisibility(View.GONE);
        }
        viewBind.sendRedPacketButton.setOnClickListener(this::onBeginRedPacketClick);
        viewBind.sendRedPacketLayout.setOnClickListener(this::onInviteRedPacketClick);
    }

    @SensorsDataInstrumented
    private void onRedPacketMineClick(View view) {
        // Request code 1 is the code any result from this route comes back under.
        HybridModuleManager.getInstance().openModuleForResult(this, "hybrid", "/red-packet/mine", 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBeginRedPacketClick(View view) {
        ActivityNavigator.startActivity(this, CreateRedPacketActivity.class);
        AnalyticsTracker.trackEvent("redpacket_begin");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onInviteRedPacketClick(View view) {
        UrlRouter.openUrl(this, "cc://brirolio.com/inviteRedPacket");
        AnalyticsTracker.trackEvent("redpacket_act");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
