// Stands in for Firebase Crashlytics' internal Logger: writes to the logcat under its tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {

    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
