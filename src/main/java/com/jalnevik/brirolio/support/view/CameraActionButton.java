package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shutter / record button of the camera screens. Holds its mode (picture or video) and the
 * capture state the screen sets (1 idle, 2 recording requested, 3 captured or recording, 4 stopped).
 */
public class CameraActionButton extends AppCompatImageView {
    private int mode;
    private int state = 1;

    public CameraActionButton(Context context) {
        super(context);
    }

    public CameraActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
