/*
 * Limits the view to one line and turns on uniform auto-sizing with the default limits, so longer
 * text is drawn smaller instead of wrapping.
 */
package com.jalnevik.brirolio.view.text;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text that shrinks its size to fit its width.
 */
public class FitTextView extends AppCompatTextView {
    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
