package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Floating button over the OTC tab that leads to the user's orders; shown only where the host
 * asks for it.
 */
public class FloatingOrderLayout extends FrameLayout {

    public FloatingOrderLayout(Context context) {
        super(context);
    }

    public FloatingOrderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
