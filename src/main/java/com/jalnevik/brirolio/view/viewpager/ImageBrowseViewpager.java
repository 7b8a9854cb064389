package com.jalnevik.brirolio.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of zoomable photos; a pinch inside a page can make ViewPager's touch handling throw, which is ignored.
 */
public class ImageBrowseViewpager extends ViewPager {
    public ImageBrowseViewpager(Context context) {
        super(context);
    }

    public ImageBrowseViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
