package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shutter / record button of the camera screens.
 */
public class CameraActionButton extends AppCompatImageView {
    public CameraActionButton(Context context) {
        super(context);
    }

    public CameraActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
