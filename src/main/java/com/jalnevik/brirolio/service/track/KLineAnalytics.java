/*
 * Static helpers that send one Sensors Data event per chart choice. Each event carries a single
 * property: the interval's value or the indicator's enum name.
 */
package com.jalnevik.brirolio.service.track;

import com.jalnevik.brirolio.lib.widget.chart.entity.CandleInterval;
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Records the k-line choices (interval, main and child indicator) as analytics events. */
public final class KLineAnalytics {
    private KLineAnalytics() {
    }

    public static void trackInterval(CandleInterval interval) {
        track("kline_interval", "interval", interval.value);
    }

    public static void trackMainIndicator(IndicatorType type) {
        // name() gives the enum constant's declared name.
        track("kline_main_indicator", "indicator", type.name());
    }

    public static void trackChildIndicator(IndicatorType type) {
        track("kline_child_indicator", "indicator", type.name());
    }

    /**
     * put and track sit in the same try, so a JSONException means the event is not sent.
     */
    private static void track(String event, String key, String value) {
        try {
            JSONObject props = new JSONObject();
            props.put(key, value);
            SensorsDataAPI.sharedInstance().track(event, props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
