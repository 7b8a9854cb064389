/*
 * Adds nothing to ViewPager: both constructors pass straight to super, so it behaves like a plain
 * ViewPager.
 */
package com.jalnevik.brirolio.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager placed inside another scrolling container.
 */
public class NestViewPager extends ViewPager {
    public NestViewPager(Context context) {
        super(context);
    }

    public NestViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
