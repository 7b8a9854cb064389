/*
 * Draws a text view on a dark rounded bubble with an upward arrow at its top centre. The
 * constructor adds the arrow height to the top padding so the text sits below the arrow. onDraw
 * builds one path from the rounded body and the arrow triangle, fills it, and then lets the text
 * view draw its text on top.
 */
package com.jalnevik.brirolio.lib.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in a rounded dark bubble with a small arrow at its top centre.
 */
public class BubbleTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float arrow;
    private final float radius;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arrow = 6 * density;
        radius = 4 * density;
        paint.setColor(0xE6333333);
        setTextColor(Color.WHITE);
        int pad = (int) (8 * density);
        setPadding(pad, pad + (int) arrow, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // The body starts at y = arrow, leaving the strip above it for the triangle, whose tip
        // touches y = 0 at the horizontal centre.
        rect.set(0, arrow, w, getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.moveTo(w / 2 - arrow, arrow);
        path.lineTo(w / 2, 0);
        path.lineTo(w / 2 + arrow, arrow);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
