/*
 * Finds an activity's root content ViewGroup; DEFAULT looks it up by the platform id
 * android.R.id.content.
 */
package com.jalnevik.brirolio.ui;

import android.app.Activity;
import android.view.ViewGroup;

public interface ContentViewFinder {

    ContentViewFinder DEFAULT = new ContentViewFinder() {
        @Override
        public ViewGroup findContentView(Activity activity) {
            return activity.findViewById(android.R.id.content);
        }
    };

    ViewGroup findContentView(Activity activity);
}
