/*
 * Adds only the two standard view constructors, so the button can be inflated from a layout with
 * attributes or built in code.
 */
package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button whose look follows its selected state.
 */
public class MultiStateButton extends AppCompatTextView {
    public MultiStateButton(Context context) {
        super(context);
    }

    public MultiStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
