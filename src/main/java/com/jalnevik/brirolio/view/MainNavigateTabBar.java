package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of the main screen holding its tab buttons.
 */
public class MainNavigateTabBar extends LinearLayout {
    public MainNavigateTabBar(Context context) {
        super(context);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
