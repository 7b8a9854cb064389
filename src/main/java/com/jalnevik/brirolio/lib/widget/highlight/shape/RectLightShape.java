package com.jalnevik.brirolio.lib.widget.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jalnevik.brirolio.lib.widget.highlight.HighLight;

/**
 * A rectangular light, the size of the highlighted view.
 */
public class RectLightShape implements HighLight.LightShape {
    @Override
    public void shape(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawRect(rectF, paint);
    }
}
