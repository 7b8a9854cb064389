package com.jalnevik.brirolio.lib.widget.highlight.position;

import android.graphics.RectF;

import com.jalnevik.brirolio.lib.widget.highlight.HighLight;

/**
 * Puts a step's tip below the light, aligned with its left edge, offset pixels lower.
 */
public class OnBottomPosCallback implements HighLight.OnPosCallback {
    private final float offset;

    public OnBottomPosCallback(float offset) {
        this.offset = offset;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.bottom + offset;
    }
}
