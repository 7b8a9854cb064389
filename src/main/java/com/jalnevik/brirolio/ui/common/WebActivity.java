/*
 * Hosts one web page inside a ColaWebViewLayout, taking its URL, title, title style and no-back
 * flag from the launching Intent. onCreate reads the title style first so the theme applies before
 * inflation. setupWebView then configures the title bar, fullscreen video and more button, and
 * loads the page with a language header plus host-dependent app headers. Share info arriving
 * through a local broadcast feeds the share dialog. Results from launched screens reload the page
 * or jump to a returned URL, and WebView timers pause and resume with the activity.
 */
package com.jalnevik.brirolio.ui.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.binding.WebBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.hybird.ShareInfoBean;
import com.jalnevik.brirolio.lib.share.ShareDialogHelper;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.support.LanguageUtils;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;
import com.jalnevik.brirolio.utils.BroadcastUtils;
import com.jalnevik.brirolio.utils.ShareDialogs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

import account.CoinAccountManager;

public class WebActivity extends BaseBindingActivity<WebBinding> {
    /**
     * On RESULT_OK, code 300 reloads the current URL. Code 301 loads the returned "backto" URL, or
     * the current one if that is absent.
     */
    public static final int REQUEST_CODE_RELOAD = 300;
    public static final int REQUEST_CODE_BACK_TO = 301;

    private static final String URL_KEY = "url";
    private static final String TITLE_KEY = "title";
    /**
     * Style 1 selects the red-packet theme and a white-on-colored title bar; any other value,
     * including the default 0, keeps the normal look.
     */
    public static final String TITLE_STYLE_KEY = "title_style";
    /**
     * When true, the back, close and more buttons are hidden, and later calls that change their
     * visibility are ignored.
     */
    public static final String NO_BACK_KEY = "no_back";


    private String url;
    private String pageTitle;
    private WebView webView;
    private int titleStyle;

    /**
     * Null until the more button is first tapped, and the broadcast receiver only rebuilds it
     * after that.
     */
    private ShareDialogHelper shareDialog;
    private ShareInfoBean shareInfo;
    private boolean noBack;

    /**
     * With no share info received, the loaded URL is shared under the page title with an empty
     * campaign and description.
     */
    private void createShareDialog() {
        if (shareInfo == null) {
            shareDialog = ShareDialogs.shareLinkWithAction(this, null, "", url, pageTitle, "", null);
        } else {
            shareDialog = ShareDialogs.shareLinkWithAction(this, null, shareInfo.campaign, shareInfo.url,
                    shareInfo.title, shareInfo.description, shareInfo.imageUrl);
        }
    }

    private WebBinding binding;

    private void setupWebView() {
        url = getIntent().getStringExtra(URL_KEY);
        pageTitle = getIntent().getStringExtra(TITLE_KEY);
        // A title from the Intent wins; updateTitle fills the bar from the page only when this one
        // is empty.
        if (pageTitle != null) {
            binding.title.setText(pageTitle);
        }

        if (1 == titleStyle) {
            SystemUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.gift_style));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.gift_style));
            binding.backButton.setImageResource(R.drawable.vector_back_white);
            binding.title.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        noBack = getIntent().getBooleanExtra(NO_BACK_KEY, false);
        if (noBack) {
            binding.backButton.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
        }

        SensorsDataAPI.sharedInstance().showUpWebView(webView, false);

        binding.colaWebView.init(this);
        binding.colaWebView.setOnReceivedTitle(this::updateTitle);
        binding.colaWebView.setOnReceivedMoreActionListener(this::setShareButtonVisible);
        binding.colaWebView.setOnCustomViewListener(new ColaWebViewLayout.CustomViewListener() {

            @Override
            public void onShowCustomView(View view) {
                // Fullscreen video covers the page by filling the container and hiding the title
                // bar, and onHideCustomView undoes both.
                binding.videoContainer.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                binding.videoContainer.setVisibility(View.VISIBLE);
                binding.titleBar.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                binding.videoContainer.removeAllViews();
                binding.videoContainer.setVisibility(View.GONE);
                binding.titleBar.setVisibility(View.VISIBLE);
            }
        });

        // A missing URL finishes the screen without loading anything. onCreate still goes on to
        // register the receiver and click listeners, which onDestroy releases.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Only URLs starting with "http", which includes https, show the more button at first.
        // Other schemes leave it hidden until the page or a broadcast shows it.
        setShareButtonVisible(url.startsWith("http"));
        loadUrl(url);
        Logger.d("cc-hybrid", "load url:" + url);

    }

    private void updateTitle(String title) {
        if (TextUtils.isEmpty(pageTitle)) {
            binding.title.setText(title);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        createShareDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        // The language tag is sent on every load, whatever the host.
        headers.put("Accept-Language", LanguageUtils.getCurrentLanguageTag());
        String host = Uri.parse(url).getHost();
        // Only trusted hosts receive the user agent and the access token
        if (AppConfig.isTrustedHost(host)) {
            headers.put("X-User-Agent", RetrofitClient.getInstance().getBaseUserAgent());
            // Login state and token are read on each load, so a reload after logging in sends the
            // header.
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                headers.put("Authorization", "Bearer " + CoinAccountManager.getInstance().getAccessToken());
            }
        }
        webView.loadUrl(url, headers);
        JSHookAop.loadUrl(webView, url, headers);
    }

    private BroadcastReceiver shareReceiver;

    /**
     * Extras are left out for an empty title or URL; without a URL the activity finishes right
     * after creation.
     */
    public static Intent createIntent(Context context, @Nullable String title, @Nullable String url) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(TITLE_KEY, title);
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(URL_KEY, url);
        }
        return intent;
    }

    /** The name UrlRouter and the ad screens use for createIntent. */
    public static Intent newIntent(Context context, @Nullable String title, @Nullable String url) {
        return createIntent(context, title, url);
    }

    /**
     * INVISIBLE rather than GONE keeps the title bar layout unchanged when the button hides. Under
     * noBack the button stays hidden.
     */
    private void setShareButtonVisible(boolean visible) {
        if (noBack) {
            return;
        }
        if (visible) {
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.INVISIBLE);
        }
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == REQUEST_CODE_RELOAD) {
            loadUrl(url);
        } else if (requestCode == REQUEST_CODE_BACK_TO) {
            // data can be null even on RESULT_OK, and both a missing Intent and a missing extra
            // fall back to the original URL.
            String backTo = data != null ? data.getStringExtra("backto") : null;
            if (backTo != null) {
                loadUrl(backTo);
            } else {
                loadUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The web layout gets the first chance to consume back, and the activity closes only when
        // it declines.
        if (!binding.colaWebView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate because setTheme only takes effect if called before the views
        // are inflated.
        titleStyle = getIntent().getIntExtra(TITLE_STYLE_KEY, 0);
        if (1 == titleStyle) {
            setTheme(R.style.AppTheme_RedPacket);
        }
        super.onCreate(savedInstanceState);
        binding = getBinding();
        webView = binding.colaWebView.getWebView();
        setupWebView();

        shareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The info is stored even when no dialog exists yet, so the next share tap builds
                // the dialog from it through createShareDialog.
                shareInfo = intent.getParcelableExtra("ShareInfoBean");
                // A dialog that already exists is rebuilt from the new info, and the more button
                // is shown unless noBack is set.
                if (shareDialog != null) {
                    setShareButtonVisible(true);
                    shareDialog = ShareDialogs.shareLinkWithAction(WebActivity.this, shareDialog, shareInfo.campaign, shareInfo.url,
                            shareInfo.title, shareInfo.description, shareInfo.imageUrl);
                }
            }
        };
        BroadcastUtils.registerLocalReceiver(this, shareReceiver, "broadcast_js_bridge_share_info");
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.moreButton.setOnClickListener(this::onShareClick);

    }

    @Override
    protected void onDestroy() {
        // Releases the web layout and unregisters the receiver before super.onDestroy, pairing
        // with the registration in onCreate.
        binding.colaWebView.release();
        BroadcastUtils.unregisterLocalReceiver(this, shareReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers acts on every WebView in the process, which is why it is paired with
        // resumeTimers in onResume.
        webView.pauseTimers();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes straight into the custom title bar and bypasses the pageTitle check used by
        // updateTitle.
        binding.title.setText(title);
    }

    public void setCloseButtonVisibility(int visibility) {
        // Ignored under noBack, so the close button stays hidden.
        if (noBack) {
            return;
        }
        binding.closeButton.setVisibility(visibility);
    }
}
