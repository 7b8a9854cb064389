package com.jalnevik.brirolio.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnevik.brirolio.ColaApplication;

/**
 * Whether the ad publish explanation (fees and balance limits) has been shown: it opens by itself
 * once, until it is marked shown.
 */
public class ExplainPrefs {
    private static final String KEY = "ad_publish_explain_shown";

    private static SharedPreferences prefs() {
        return ColaApplication.getAppContext().getSharedPreferences("brirolio_explain", Context.MODE_PRIVATE);
    }

    public static boolean shouldShowExplain() {
        return !prefs().getBoolean(KEY, false);
    }

    public static void markExplainShown() {
        prefs().edit().putBoolean(KEY, true).apply();
    }
}
