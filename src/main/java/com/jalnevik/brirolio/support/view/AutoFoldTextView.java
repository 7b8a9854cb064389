/*
 * Adds nothing to AppCompatTextView except its context and context-with-attributes constructors,
 * the second of which lets layouts inflate it.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of an ad's offer terms.
 */
public class AutoFoldTextView extends AppCompatTextView {
    public AutoFoldTextView(Context context) {
        super(context);
    }

    public AutoFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
