package com.jalnevik.brirolio.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.dialog.UnifiedAlertDialog;

/**
 * Short forms of the app's alert dialog. A missing button label falls back to OK or Cancel.
 */
public class DialogHelper {

    /** A message with an OK button that closes it. */
    public static void show(Activity activity, CharSequence message) {
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(activity)
                .setMessage(message)
                .setOkButton(activity.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** The listeners must dismiss the dialog themselves. */
    public static void showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
                                         String okLabel, DialogInterface.OnClickListener okListener,
                                         String cancelLabel, DialogInterface.OnClickListener cancelListener) {
        new UnifiedAlertDialog.UnifiedAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setOkButton(okLabel != null ? okLabel : activity.getString(R.string.ok), okListener)
                .setCancelButton(cancelLabel != null ? cancelLabel : activity.getString(R.string.cancel), cancelListener)
                .create();
    }
}
