/*
 * A ScrollView whose height is capped by the value given to setMaxHeight: onMeasure swaps the
 * parent's height spec for an AT_MOST spec of that value before normal ScrollView measuring runs.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 限制自身最大高度的ScrollView
 */
public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts at 0, so until setMaxHeight is called the view measures to zero height.
     */
    private int maxHeight;

    public void setMaxHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's heightMeasureSpec is dropped, so the cap holds even when the parent offers
        // an exact or larger size; a new value only takes effect on the next measure pass.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

}
