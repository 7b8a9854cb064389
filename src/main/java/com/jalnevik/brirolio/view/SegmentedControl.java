package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Row of mutually exclusive segments (radio buttons from the layout).
 */
public class SegmentedControl extends RadioGroup {
    public SegmentedControl(Context context) {
        super(context);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
