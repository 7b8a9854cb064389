// Stands in for Sensors Analytics' JSHookAop: after a WebView load it would inject the SDK's JavaScript bridge,
// which the app turns off (enableJavaScriptBridge(false)), so there is nothing to do.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

import java.util.Map;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
    }
}
