package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row holding a verification-code input and its send button, as laid out in the layout.
 */
public class VerificationCodeView extends LinearLayout {
    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
