/*
 * Draws three equal bars across the view. The first LIT[state] bars are painted in COLORS[state]
 * and the rest in grey. setState accepts 0 to 4 and ignores any other value.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three bars showing a margin account's risk. States: 0 high (one red bar), 1 medium (two orange
 * bars), 2 low (three green bars), 3 none (all grey), 4 liquidating (all red).
 */
public class RiskIndicateView extends View {
    private static final int GREY = 0xFFD5D9E0;
    private static final int[] COLORS = {0xFFE04B5A, 0xFFF5A623, 0xFF1EB27A, GREY, 0xFFE04B5A};
    /**
     * Number of lit bars for each state, matched index by index with COLORS.
     */
    private static final int[] LIT = {1, 2, 3, 0, 3};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = 3;

    public RiskIndicateView(Context context) {
        this(context, null);
    }

    public RiskIndicateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        if (state < 0 || state >= COLORS.length) return;
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getResources().getDisplayMetrics().density * 2;
        // Two gaps of 2 dp separate the three bars; for example, a width of 300 px at density 2
        // gives bars of (300 − 8) / 3 ≈ 97.3 px.
        float barWidth = (getWidth() - gap * 2) / 3f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i < LIT[state] ? COLORS[state] : GREY);
            float left = i * (barWidth + gap);
            canvas.drawRect(left, 0, left + barWidth, getHeight(), paint);
        }
    }
}
