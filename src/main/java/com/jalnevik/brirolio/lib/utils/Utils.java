package com.jalnevik.brirolio.lib.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the library helpers.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The context given to {@link #init}; before that, the running process's application.
     */
    public static Context getContext() {
        if (sContext == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    sContext = app;
                }
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(context) was not called", e);
            }
        }
        return sContext;
    }
}
