/*
 * Only forwards the context and context-with-attributes constructors to AppCompatTextView, so it
 * draws and behaves as that class does.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a chat reminder message.
 */
public class MessageTextView extends AppCompatTextView {
    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
