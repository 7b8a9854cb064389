/*
 * Wraps a WebView with a horizontal progress bar and routes its navigation. init must run before
 * loading. It turns on JavaScript and DOM storage and lets web links load in place. Links in the
 * app's scheme go to UrlRouter and other schemes to an ACTION_VIEW intent. Titles, full-screen
 * video and a more-action flag go to the listeners the host sets. handleBackPressed and release
 * are the host's hooks for back and teardown.
 */
package com.jalnevik.brirolio.support.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * A WebView with a loading bar. Links in the app's own scheme (cc://) go to {@link UrlRouter},
 * other non-web schemes to the system; page titles, full-screen video and back navigation are
 * handed to the host.
 */
public class ColaWebViewLayout extends FrameLayout {
    public interface OnReceivedTitle {
        void onReceivedTitle(String title);
    }

    public interface OnReceivedMoreActionListener {
        void onReceivedMoreAction(boolean visible);
    }

    public interface CustomViewListener {
        void onShowCustomView(View view);

        void onHideCustomView();
    }

    private WebView webView;
    private final ProgressBar progressBar;
    private Activity activity;
    private OnReceivedTitle onReceivedTitle;
    private OnReceivedMoreActionListener moreActionListener;
    private CustomViewListener customViewListener;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public ColaWebViewLayout(Context context) {
        this(context, null);
    }

    public ColaWebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar is added after the WebView, so the FrameLayout draws it over the page's top
        // edge.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(Activity activity) {
        this.activity = activity;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Media may start playing without a tap on the page.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // False lets the WebView load the URL itself; true means handleUrl dealt with it.
                return handleUrl(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(GONE);
                // Pages whose URL starts with "http", https included, report the menu as visible
                // and others report false; a null URL reports nothing.
                if (moreActionListener != null && url != null) {
                    moreActionListener.onReceivedMoreAction(url.startsWith("http"));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onReceivedTitle != null) onReceivedTitle.onReceivedTitle(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A non-null stored callback also marks that full-screen video is showing, which
                // handleBackPressed checks.
                customViewCallback = callback;
                if (customViewListener != null) customViewListener.onShowCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                if (customViewListener != null) customViewListener.onHideCustomView();
                // This tells the WebView the custom view is gone; clearing the field ends the
                // full-screen state.
                if (customViewCallback != null) customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
        });
    }

    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        // Before init or after release this falls back to the view's own context.
        Context context = activity != null ? activity : getContext();
        if (UrlRouter.SCHEME.equals(scheme)) {
            UrlRouter.openUri(context, uri);
            return true;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ignored) {
            // no app handles this scheme
        }
        // Returns true even when no app took the link, so the WebView never tries to load a
        // non-web scheme; a tel: link, for example, only goes to ACTION_VIEW.
        return true;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnReceivedTitle(OnReceivedTitle listener) {
        onReceivedTitle = listener;
    }

    public void setOnReceivedMoreActionListener(OnReceivedMoreActionListener listener) {
        moreActionListener = listener;
    }

    public void setOnCustomViewListener(CustomViewListener listener) {
        customViewListener = listener;
    }

    /** Leaves full-screen video or goes back a page; false when there is nothing to go back to. */
    public boolean handleBackPressed() {
        if (customViewCallback != null) {
            // Going through the same onHideCustomView the page would use notifies both the
            // listener and the callback.
            webView.getWebChromeClient().onHideCustomView();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void release() {
        // A second call returns here, so release and destroy can both run.
        if (webView == null) return;
        webView.stopLoading();
        // The WebView leaves the layout before it is destroyed; getWebView returns null
        // afterwards.
        removeView(webView);
        webView.destroy();
        webView = null;
        activity = null;
    }

    public void destroy() {
        release();
    }
}
