// Stands in for Sensors Analytics' SensorsDataAPI (com.sensorsdata.analytics.android:SensorsAnalyticsSDK; the
// served 6.0.0 lacks members the app calls): records the events and profile updates in memory, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SensorsDataAPI {

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final Map<String, Long> timers = new HashMap<>();
    private final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();
    private SAConfigOptions options;
    private String anonymousId = UUID.randomUUID().toString();
    private String loginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        // The options are only stored and nothing here reads them, unlike the SDK, which starts
        // its data collection and sending with them.
        INSTANCE.options = options;
    }

    /** The events recorded so far, oldest first (what the SDK would have sent). */
    public List<JSONObject> trackedEvents() {
        return new ArrayList<>(events);
    }

    boolean isAutoTracked(AutoTrackEventType type) {
        return autoTrackTypes.contains(type);
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrackTypes.addAll(types);
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void identify(String distinctId) {
        anonymousId = distinctId;
    }

    public void login(String loginId) {
        this.loginId = loginId;
        record("track_signup", "$SignUp", null);
    }

    public void logout() {
        loginId = null;
    }

    /**
     * This setter and the next two do nothing here, while the SDK uses them to set when queued
     * events are sent and to hook a WebView.
     */
    public void setFlushInterval(int flushInterval) {
    }

    public void setFlushNetworkPolicy(int networkType) {
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean) {
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        merge(all, superProperties);
        merge(all, properties);
        record("track", eventName, all);
    }

    /** Sends the queued events at once; this stand-in sends nothing, so they stay recorded. */
    public void flush() {
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public String trackTimerStart(String eventName) {
        synchronized (timers) {
            timers.put(eventName, System.currentTimeMillis());
        }
        return eventName;
    }

    public void trackTimerEnd(String eventName, JSONObject properties) {
        Long start;
        synchronized (timers) {
            start = timers.remove(eventName);
        }
        JSONObject all = new JSONObject();
        merge(all, properties);
        if (start != null) {
            put(all, "event_duration", (System.currentTimeMillis() - start) / 1000.0);
        }
        track(eventName, all);
    }

    public void profileSet(JSONObject properties) {
        merge(profile, properties);
        record("profile_set", null, properties);
    }

    public void profileSet(String property, Object value) {
        JSONObject properties = new JSONObject();
        put(properties, property, value);
        profileSet(properties);
    }

    public void profileSetOnce(String property, Object value) {
        // Checks only properties set through this instance and then records a plain profile_set,
        // whereas the SDK sends a profile_set_once and leaves the check to its server.
        if (profile.has(property)) return;
        profileSet(property, value);
    }

    void record(String type, String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        put(event, "type", type);
        put(event, "event", eventName);
        put(event, "distinct_id", loginId != null ? loginId : anonymousId);
        put(event, "time", System.currentTimeMillis());
        put(event, "properties", properties != null ? properties : new JSONObject());
        events.add(event);
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(into, key, from.opt(key));
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a NaN or infinite number: the SDK drops such a property too
        }
    }
}
