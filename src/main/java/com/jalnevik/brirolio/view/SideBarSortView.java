package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index under the name some layouts use; see {@link SideBar}.
 */
public class SideBarSortView extends SideBar {
    public SideBarSortView(Context context) {
        super(context);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
