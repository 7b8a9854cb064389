package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Floating entry to the user's orders, shown only on some tabs.
 */
public class FloatingOrderLayout extends FrameLayout {
    public FloatingOrderLayout(Context context) {
        super(context);
    }

    public FloatingOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
