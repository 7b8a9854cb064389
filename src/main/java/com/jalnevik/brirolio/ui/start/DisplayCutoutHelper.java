package com.jalnevik.brirolio.ui.start;

import android.view.WindowManager;

/**
 * Sets the display cutout mode on window layout params.
 */
public final class DisplayCutoutHelper {

    /**
     * The layoutInDisplayCutoutMode field exists from API 28 on; callers must check the SDK level
     * first.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int value) {
        layoutParams.layoutInDisplayCutoutMode = value;
    }
}
