package com.jalnevik.brirolio.support.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * Background of a bubble popup: a white rounded box with an arrow pointing at the anchor. The
 * arrow sits in the 50 px band below the box when the popup is above its anchor (vertical gravity
 * 1), or above the box when it is below (4), at the given x.
 */
public class FitPopupWindowLayout extends RelativeLayout {
    private static final int ARROW_BAND = 50;
    private static final int VERTICAL_BELOW_ANCHOR = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int verticalGravity = 1;
    private int arrowX;

    public FitPopupWindowLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    public void setArrowPosition(int horizontalGravity, int verticalGravity, int arrowX) {
        this.verticalGravity = verticalGravity;
        this.arrowX = arrowX;
        setPadding(0, verticalGravity == VERTICAL_BELOW_ANCHOR ? ARROW_BAND : 0, 0, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        boolean below = verticalGravity == VERTICAL_BELOW_ANCHOR;
        float top = below ? ARROW_BAND : 0, bottom = below ? h : h - ARROW_BAND;
        float half = ARROW_BAND / 2f;
        float x = Math.max(half, Math.min(arrowX, w - half));
        path.reset();
        path.addRoundRect(new RectF(0, top, w, bottom), 16, 16, Path.Direction.CW);
        if (below) {
            path.moveTo(x - half, top);
            path.lineTo(x, top - half);
            path.lineTo(x + half, top);
        } else {
            path.moveTo(x - half, bottom);
            path.lineTo(x, bottom + half);
            path.lineTo(x + half, bottom);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
