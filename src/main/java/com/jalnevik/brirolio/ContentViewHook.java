package com.jalnevik.brirolio;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Told by BaseActivity each time an activity sets its content view; keeps the latest such activity.
 */
public final class ContentViewHook {
    private static final ContentViewHook INSTANCE = new ContentViewHook();
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ContentViewHook() {
    }

    public static ContentViewHook getInstance() {
        return INSTANCE;
    }

    public void onContentViewSet(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }
}
