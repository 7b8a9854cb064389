package com.jalnevik.brirolio.lib.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip. It offers the Material TabLayout API (tabs, setupWithViewPager) that its
 * callers use.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
