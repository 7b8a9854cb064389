/*
 * Static helpers that build a JSONObject of properties and send it to the Sensors Data SDK. Most
 * send a named event through track(String, JSONObject), and setPushRegistrationId sets a
 * user-profile property instead. Each helper catches a JSONException from put, logs it, and still
 * sends what was built.
 */
package com.jalnevik.brirolio.sdk;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Short-hand analytics events sent through the Sensors SDK, like {@link AnalyticsTracker}.
 */
public class Tracker {

    private Tracker() {
    }

    public static void track(String event, JSONObject props) {
        // A null props is replaced by an empty object before sending.
        SensorsDataAPI.sharedInstance().track(event, props == null ? new JSONObject() : props);
    }

    /** An event with one link/label property. */
    public static void track(String event, String link) {
        JSONObject props = new JSONObject();
        try {
            // The value goes under the key "link", whatever kind of label the caller passes.
            props.put("link", link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(event, props);
    }

    public static void trackPage(String pageName) {
        JSONObject props = new JSONObject();
        try {
            // Page views are sent as the $AppViewScreen event, with the page name under
            // $screen_name.
            props.put("$screen_name", pageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("$AppViewScreen", props);
    }

    /** An ad's publish/unpublish by its owner. */
    public static void trackAdvertiseAction(String adType, String cryptoCurrency, String action) {
        JSONObject props = new JSONObject();
        try {
            props.put("ad_type", adType);
            props.put("crypto_currency", cryptoCurrency);
            // For example, a published ad gives ad_type, crypto_currency and action together in
            // one otc_ad_action event.
            props.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("otc_ad_action", props);
    }

    public static void trackLivenessResult(String resultCode) {
        JSONObject props = new JSONObject();
        try {
            props.put("result_code", resultCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("liveness_result", props);
    }

    /** Keeps the JPush registration id on the user's profile. */
    public static void setPushRegistrationId(String registrationId) {
        JSONObject props = new JSONObject();
        try {
            props.put("jpush_id", registrationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sets a property on the user's profile instead of sending an event.
        SensorsDataAPI.sharedInstance().profileSet(props);
    }
}
