package com.jalnevik.brirolio.support.base;

import android.content.Context;
import android.view.View;

/**
 * Returns the view to show, built from the supplied context.
 */
public interface ViewCreator {
    /**
     * Provide view instance
     *
     * @param context context
     * @return View
     */
    View createView(Context context);
}
