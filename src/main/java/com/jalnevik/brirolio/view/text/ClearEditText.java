/*
 * Uses the relative end compound-drawable slot as a clear button. updateIcon puts the icon there
 * while there is text and removes it otherwise, keeping any start, top and bottom drawables. It
 * runs once in the constructor and after each text change. onTouchEvent treats a finger lift over
 * that drawable's area as a clear.
 */
package com.jalnevik.brirolio.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear icon at its end, shown while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal edit text look that the two-argument super
        // constructor would also give.
        super(context, attrs, android.R.attr.editTextStyle);
        clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        updateIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // In RTL the end drawable sits on the left, so the hit area is measured from x = 0. For
        // example, with width 400, end padding 16 and a 48 px icon, an ACTION_UP at x >= 336
        // clears in LTR.
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (rtl ? event.getX() <= getPaddingEnd() + end.getIntrinsicWidth()
                        : event.getX() >= getWidth() - getPaddingEnd() - end.getIntrinsicWidth())) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
