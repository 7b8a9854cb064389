package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three bars showing a margin risk level: 0 high, 1 medium, 2 low, 3 none, 4 liquidating.
 */
public class RiskIndicateView extends View {

    private static final int GREY = 0xFFDDE1E6;
    private static final int[] COLORS = {0xFFF04A4A, 0xFFFF9F2E, 0xFF2DBE60, GREY, 0xFFB3261E};
    private static final int[] FILLED = {3, 2, 1, 0, 3};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = 3;

    public RiskIndicateView(Context context) {
        this(context, null);
    }

    public RiskIndicateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskIndicateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(int state) {
        this.state = Math.max(0, Math.min(state, COLORS.length - 1));
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getHeight() / 3f;
        float barWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3f;
        float radius = getHeight() / 2f;
        float left = getPaddingLeft();
        for (int i = 0; i < 3; i++) {
            paint.setColor(i < FILLED[state] ? COLORS[state] : GREY);
            rect.set(left, getPaddingTop(), left + barWidth, getHeight() - getPaddingBottom());
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += barWidth + gap;
        }
    }
}
