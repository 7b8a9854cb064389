package com.jalnevik.brirolio.view.dialog;

import android.app.Activity;
import android.view.View;

/**
 * A titled dialog around a custom view, closed with its "I know" button.
 */
public class ContentDialog {
    public static void show(Activity activity, CharSequence title, View content) {
        DialogUtils.showCustomDialog(activity, title, content);
    }
}
