/*
 * Shows a help page in a web view: the URL given by the caller, or the OTC posting guide on the
 * base URL when none is given. The page's title replaces the screen title as it arrives. Back
 * steps through the web layout before closing the screen, and the web layout is destroyed with the
 * activity.
 */
package com.jalnevik.brirolio.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;
import com.jalnevik.brirolio.view.TitleView;

import app.constants.AppConstants;

/**
 * Help on publishing an ad: the posting guide page (OTC by default) in a web view; the page's
 * title becomes the screen's title. Views are bound by AdvertiseHelpActivity_ViewBinding.
 */
public class AdvertiseHelpActivity extends BaseActivity {
    /**
     * Package-private, so classes in this package can read the URL extra directly.
     */
    static final String EXTRA_URL = "url";

    TitleView view_title;
    ColaWebViewLayout webViewLayout;

    /**
     * A null or empty url makes onCreate fall back to the posting guide.
     */
    public static Intent createIntent(Context context, @Nullable String url) {
        return new Intent(context, AdvertiseHelpActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise_help);
        ButterKnife.bind(this);
        // The title's back button goes through onBackPressed, so it also goes back inside the web
        // view first.
        view_title.setOnBackClickListener(v -> onBackPressed());
        webViewLayout.init(this);
        webViewLayout.setOnReceivedTitle(title -> view_title.setTextCenter(title));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty is true for both null and "", and either case loads the guide on the
        // base URL.
        webViewLayout.getWebView().loadUrl(TextUtils.isEmpty(url)
                ? AppConfig.getBaseUrl() + AppConstants.OTC_POST_GUIDE_PATH : url);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the web layout does not handle the back press itself.
        if (!webViewLayout.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web layout is released before super.onDestroy tears down the activity.
        webViewLayout.destroy();
        super.onDestroy();
    }
}
