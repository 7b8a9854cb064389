package com.jalnevik.brirolio.lib.widget.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The crop area of crop_image_layout: a FrameLayout holding the picture being cropped.
 */
public class UCropView extends FrameLayout {

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
