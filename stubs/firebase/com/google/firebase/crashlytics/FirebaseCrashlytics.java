// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry doesn't serve:
// writes the log lines and recorded exceptions to the logcat; sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal exception (user " + userId + ")", throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }
}
