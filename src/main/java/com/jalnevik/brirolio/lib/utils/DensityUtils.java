/*
 * Converts dp to pixels with the density of the given context's display and passes the status bar
 * colour call on to SystemUtils.
 */
package com.jalnevik.brirolio.lib.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Density conversions and the status bar colour.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding ±0.5 before truncation rounds half away from zero: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        SystemUtils.setStatusBarColor(activity, color);
    }
}
