package com.jalnevik.brirolio.view.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new toast replaces the one still showing, and {@link #cancel()} hides it.
 */
public final class CustomToast {
    private static Toast current;

    private CustomToast() {
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static Toast makeText(Context context, CharSequence message, int duration) {
        cancel();
        current = Toast.makeText(context.getApplicationContext(), message, duration);
        return current;
    }

    public static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
