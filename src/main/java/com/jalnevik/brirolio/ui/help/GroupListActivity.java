/*
 * Shows a list of community channels: the WeChat row opens a dialog with the service account's
 * name and QR code from the cached home configuration, and every other row opens a fixed page in
 * WebActivity. onCreate reads the WeChat details once into socialPlatform, which the dialog and
 * its copy button both read later. ButterKnife.bind has to run after setContentView so the
 * @OnClick methods get attached to the inflated rows.
 */
package com.jalnevik.brirolio.ui.help;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.ContactBean;
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.sdk.Tracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.LanguageUtils;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 交流群列表
 */

public class GroupListActivity extends BaseActivity {
    /**
     * Null when the home config or its contact section was missing at onCreate; every reader
     * checks for null and then shows or copies nothing.
     */
    private ContactBean.SocialPlatform socialPlatform;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list);
        ButterKnife.bind(this);

        // Read only here, so a config that arrives after this screen opens is not picked up until
        // the activity is created again.
        HomeConfigResponse appConfig = AppConfig.homeConfig;
        if (appConfig != null && appConfig.contact != null) {
            socialPlatform = appConfig.contact.wechat;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so coming back from a WebActivity counts as another page view.
        Tracker.trackPage("joinsocial");
    }

    @OnClick(R.id.wechat_la)
    void clickWeChat() {
        showServiceNumberDialog();
    }

    @OnClick(R.id.webo_la)
    void clickSinaWeBo() {
        startActivity(WebActivity.createIntent(this, "", "https://weibo.com/u/0000000000"));
    }

    @OnClick(R.id.telegram_la)
    void clickTelegram() {
        String lang = LanguageUtils.getLanguageCode(this);
        // Chooses the group by app language: "cn" and "es" each have their own link, and any other
        // code, e.g. "en", falls to the default group.
        switch (lang) {
            case "cn":
                startActivity(WebActivity.createIntent(this, "", "https://t.me/example_global"));
                break;
            case "es":
                startActivity(WebActivity.createIntent(this, "", "https://t.me/examplespanish"));
                break;
            default:
                startActivity(WebActivity.createIntent(this, "", "https://t.me/exampleinternational"));
        }
    }

    @OnClick(R.id.facebook_la)
    void clickFacebook() {
        startActivity(WebActivity.createIntent(this, "", "https://www.facebook.com/ExampleExchange"));
    }

    @OnClick(R.id.instagram_la)
    void clickInstagram() {
        startActivity(WebActivity.createIntent(this, "", "https://www.instagram.com/exampleexchange"));
    }

    @OnClick(R.id.twitter_la)
    void clickTwitter() {
        startActivity(WebActivity.createIntent(this, "", "https://twitter.com/ExampleExchange_Global"));
    }

    private void showServiceNumberDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_wechat_service_number, null);
        builder.setView(dialogView);
        // show() builds and displays the dialog in one step; the returned instance is kept so the
        // close listener can dismiss it.
        final Dialog dialog = builder.show();
        // A tap outside does not close the dialog, so the close icon is the on-screen way out.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvServiceNumber = dialogView.findViewById(R.id.tv_service_number);
        ImageView ivQrCode = dialogView.findViewById(R.id.iv_qr_code);
        // Without config, the number text and QR image keep whatever the layout defines.
        if (socialPlatform != null) {
            // The username fills the placeholder of group_service_number; e.g. a username "abc" is
            // formatted into that string.
            tvServiceNumber.setText(getString(R.string.group_service_number, socialPlatform.username));

            ImageLoader.with(this)
                    .load(socialPlatform.qrcodeImageUrl)
                    .into(ivQrCode);
        }

        dialogView.findViewById(R.id.iv_close).setOnClickListener((v) -> dialog.dismiss());
        // Copying leaves the dialog open; with no config nothing is copied, but the click is still
        // reported.
        dialogView.findViewById(R.id.btn_copy_number).setOnClickListener((v) -> {
            if (socialPlatform != null) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    // The label is null, so only the username text goes to the clipboard.
                    ClipData clipData = ClipData.newPlainText(null, socialPlatform.username);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast(getResources().getString(R.string.copied_to_clipboard));
                }
            }

            // Reports the click to the analytics SDK whether or not anything was copied.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
