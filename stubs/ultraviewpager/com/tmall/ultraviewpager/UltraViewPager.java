// Stands in for Tmall's UltraViewPager (com.tmall.ultraviewpager:ultraviewpager), which the registry doesn't
// serve: only old ButterKnife bindings look it up by type, so it is a plain container view.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UltraViewPager extends RelativeLayout {

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
