/*
 * Behaves exactly as RecyclerView; it only declares the context and context-with-attributes
 * constructors, the second used when inflating from a layout.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of home messages.
 */
public class AutoPollRecyclerView extends RecyclerView {
    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
