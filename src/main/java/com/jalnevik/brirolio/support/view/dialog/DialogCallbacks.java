/*
 * Holds callback interfaces for dialogs, such as reporting the chosen item, typed as T.
 */
package com.jalnevik.brirolio.support.view.dialog;

import android.content.DialogInterface;

/**
 * Dialog回调的集合类
 */

public class DialogCallbacks {

    public interface OnDialogItemListener<T> {

        void onItemSelected(DialogInterface dialog, T content);
    }

}
