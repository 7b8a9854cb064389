// Stands in for Sensors Analytics' SensorsDataAutoTrackHelper (the hooks its build plugin calls): records clicks
// ($AppClick) and page views ($AppViewScreen) through SensorsDataAPI when auto-tracking is on.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        click(view, null);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", "Dialog");
            properties.put("$element_position", String.valueOf(which));
        } catch (JSONException ignored) {
        }
        record(SensorsDataAPI.AutoTrackEventType.APP_CLICK, "$AppClick", properties);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        click(view, String.valueOf(position));
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
        click(view.findViewById(checkedId), null);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
    }

    public static void trackFragmentResume(Object fragment) {
        viewScreen(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) viewScreen(fragment);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) viewScreen(fragment);
    }

    /**
     * Records only the element's class name, its resource id name and any position, while the
     * SDK's $AppClick also carries properties such as the element's text and the screen name.
     */
    private static void click(View view, String position) {
        JSONObject properties = new JSONObject();
        try {
            if (view != null) {
                properties.put("$element_type", view.getClass().getSimpleName());
                if (view.getId() != View.NO_ID && view.getResources() != null) {
                    try {
                        properties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                    } catch (RuntimeException ignored) {
                        // an id with no resource name
                    }
                }
            }
            if (position != null) properties.put("$element_position", position);
        } catch (JSONException ignored) {
        }
        record(SensorsDataAPI.AutoTrackEventType.APP_CLICK, "$AppClick", properties);
    }

    /**
     * Ignores ScreenAutoTracker, which the SDK reads from the page for the $url and extra
     * page-view properties.
     */
    private static void viewScreen(Object fragment) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", fragment.getClass().getName());
        } catch (JSONException ignored) {
        }
        record(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN, "$AppViewScreen", properties);
    }

    private static void record(SensorsDataAPI.AutoTrackEventType type, String event, JSONObject properties) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (api.isAutoTracked(type)) api.track(event, properties);
    }
}
