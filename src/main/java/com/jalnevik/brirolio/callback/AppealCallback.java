package com.jalnevik.brirolio.callback;

import android.view.View;

/** Told when the loading page's state view is tapped (retry on error or empty, by status). */
public interface AppealCallback {
    void onStatusChanged(View view, int status);
}
