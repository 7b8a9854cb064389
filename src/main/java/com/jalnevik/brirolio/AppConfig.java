package com.jalnevik.brirolio;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse;

/**
 * Hosts and switches of the app. Every URL is a setting: the system property
 * "brirolio.baseUrl" (e.g. http://127.0.0.1:PORT/) points the API, static, web, websocket,
 * helpdesk and analytics hosts at one server; "brirolio.webUrl", "brirolio.wsUrl" and the others
 * below override a single one. Without them the production hosts apply.
 */
public class AppConfig {

    private static final String DEFAULT_BASE_URL = "https://app.service.example/";
    private static final String DEFAULT_WEB_URL = "https://www.exchange.example/";
    private static final String DEFAULT_STATIC_URL = "https://static.example/";
    private static final String DEFAULT_WS_URL = "wss://app.service.example/ws";
    private static final String DEFAULT_ZENDESK_URL = "https://support.app.example/";

    /** Home config last read (help pages read the contact accounts from it). */
    public static HomeConfigResponse homeConfig;

    /** Websocket root; channels append "/margin?token=..." etc. */
    public static String wsUrl = getWebSocketUrl();

    private static String prop(String key, String def) {
        String value = System.getProperty(key);
        return TextUtils.isEmpty(value) ? def : value;
    }

    private static String slash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** API root, ends with "/". */
    public static String getBaseUrl() {
        return slash(prop("brirolio.baseUrl", DEFAULT_BASE_URL));
    }

    /** Root of the host of the given type (0 = API, 1 = web), without the trailing "/". */
    public static String getBaseUrl(int hostType) {
        String url = hostType == 1 ? getWebBaseUrl() : getBaseUrl();
        return url.substring(0, url.length() - 1);
    }

    public static String getApiBaseUrl() {
        return getBaseUrl();
    }

    public static String getStaticBaseUrl() {
        return slash(prop("brirolio.staticUrl", prop("brirolio.baseUrl", DEFAULT_STATIC_URL)));
    }

    public static String getWebBaseUrl() {
        return slash(prop("brirolio.webUrl", prop("brirolio.baseUrl", DEFAULT_WEB_URL)));
    }

    public static String getWebHost() {
        return getWebBaseUrl();
    }

    public static String getWebUrl() {
        return getWebBaseUrl();
    }

    public static String getWebSocketUrl() {
        String base = System.getProperty("brirolio.baseUrl");
        String def = TextUtils.isEmpty(base) ? DEFAULT_WS_URL : slash(base).replaceFirst("^http", "ws") + "ws";
        return prop("brirolio.wsUrl", def);
    }

    public static String getZendeskBaseUrl() {
        return slash(prop("brirolio.zendeskUrl", prop("brirolio.baseUrl", DEFAULT_ZENDESK_URL)));
    }

    public static String getSensorsServerUrl() {
        return prop("brirolio.sensorsUrl", getBaseUrl() + "sa?project=production");
    }

    public static String getChatAccountKey() {
        return prop("brirolio.chatAccountKey", "");
    }

    public static boolean isDebug() {
        return Boolean.getBoolean("brirolio.debug");
    }

    public static boolean isDebuggable() {
        ApplicationInfo info = ColaApplication.getContext().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The app's own hosts (API, web, static) and their sub-domains. */
    public static boolean isTrustedHost(String host) {
        if (TextUtils.isEmpty(host)) return false;
        for (String url : new String[]{getBaseUrl(), getWebBaseUrl(), getStaticBaseUrl()}) {
            String own = Uri.parse(url).getHost();
            if (own != null && (host.equals(own) || host.endsWith("." + own))) return true;
        }
        return false;
    }

    public static boolean isImDisabled() {
        return Boolean.getBoolean("brirolio.imDisabled");
    }

    public static boolean shouldRefreshDomains() {
        return System.getProperty("brirolio.baseUrl") == null;
    }

    public static boolean isKlineFixEnabled() {
        return !Boolean.getBoolean("brirolio.klineFixDisabled");
    }

    public static boolean shouldIgnorePopupLimits() {
        return Boolean.getBoolean("brirolio.ignorePopupLimits");
    }
}
