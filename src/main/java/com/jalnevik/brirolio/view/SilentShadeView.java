/*
 * Adds nothing to View: both constructors only call super, so it shows just what the layout sets,
 * such as a background.
 */
package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay view drawn over the camera preview.
 */
public class SilentShadeView extends View {
    public SilentShadeView(Context context) {
        super(context);
    }

    public SilentShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
