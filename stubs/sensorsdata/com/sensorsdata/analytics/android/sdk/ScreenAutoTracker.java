// Stands in for Sensors Analytics' ScreenAutoTracker: a screen that names its own page-view URL and properties.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
