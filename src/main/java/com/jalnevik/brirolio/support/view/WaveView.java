/*
 * Draws one full sine period across the view and shifts it each frame so it seems to flow. onDraw
 * rebuilds the path from the current phase. While the view is visible and attached, it then adds
 * 0.2 radians to the phase and asks for the next frame, so drawing itself drives the animation.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading animation: a sine wave that flows while the view is shown.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.parseColor("#3D7EFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        float mid = h / 2f, amplitude = h / 4f;
        path.reset();
        for (int x = 0; x <= w; x += 4) {
            // For example, at x = w/4 with phase 0, sin is 1 and y is 3h/4, the lowest point,
            // because y grows downward.
            float y = mid + amplitude * (float) Math.sin(2 * Math.PI * x / w + phase);
            if (x == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
