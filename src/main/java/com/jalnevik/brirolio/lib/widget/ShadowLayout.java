/*
 * Paints a white rounded card with a drop shadow behind the children of a FrameLayout. The
 * constructor pads the layout by the shadow size so the card and its shadow fit inside the bounds.
 * onDraw draws the card first and the children on top of it.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that paints a soft grey shadow under a white rounded card behind its children
 * (item_message_remind).
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float radius;
    private final float shadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadow = 4 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 2, 0x33000000);
        // setShadowLayer on shapes is drawn reliably only by software rendering, so the layer is
        // switched to software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default, and clearing this flag lets the card be painted.
        setWillNotDraw(false);
        int pad = (int) shadow;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(card, radius, radius, paint);
        super.onDraw(canvas);
    }
}
