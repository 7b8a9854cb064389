package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Address input of the withdraw form.
 */
public class ListenPasteEditText extends AppCompatEditText {
    public ListenPasteEditText(Context context) {
        super(context);
    }

    public ListenPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
