package com.jalnevik.brirolio.lib.utils;

import android.widget.ListView;

/**
 * View size helpers.
 */
public final class ViewSizeUtils {

    private ViewSizeUtils() {
    }

    /** Width the list needs to show its widest item. */
    public static int getViewWidth(ListView listView) {
        return ViewUtils.calcListViewWidth(listView);
    }
}
