package com.jalnevik.brirolio.view.popup;

import android.app.Activity;
import android.view.View;

import com.jalnevik.brirolio.view.pop.PopupHelper;

/**
 * Bubble under an ad's status icon telling why the ad is off, as {@link PopupHelper#showLinkTip}.
 */
public final class ReasonTipPopup {
    private ReasonTipPopup() {
    }

    public static void show(Activity activity, View anchor, CharSequence reason, int offsetY) {
        PopupHelper.showLinkTip(activity, anchor, reason, offsetY);
    }
}
