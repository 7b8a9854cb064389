/*
 * Gives a RelativeLayout the theme's selectableItemBackground as its foreground and makes it
 * clickable, so presses show the theme's touch feedback over its children.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/** A layout that shows the platform's touch ripple when pressed. */
public class RippleView extends RelativeLayout {
    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // The foreground is set only when the theme resolves the attribute to a non-zero resource
        // id.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            && value.resourceId != 0) {
            setForeground(context.getDrawable(value.resourceId));
        }
        setClickable(true);
    }
}
