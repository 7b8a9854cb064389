/*
 * Draws an image, then optional centred text and an online-state dot over it. setTextString and
 * setOnlineState store their values and invalidate. onDraw sizes the text to 40% of the shorter
 * side and draws the dot as a white ring around a coloured disc in the lower right corner.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An avatar image that can show a short text (initials) over its placeholder and a small online
 * dot in its lower right corner.
 */
public class TextImageView extends AppCompatImageView {

    public static final int STATE_ONLINE = 0;
    public static final int STATE_OFFLINE = 1;
    public static final int STATE_NONE = 2;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private int onlineState = STATE_NONE;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** The text drawn over the image; null draws none. */
    public void setTextString(String text) {
        this.text = text;
        invalidate();
    }

    /** {@link #STATE_ONLINE} (green dot), {@link #STATE_OFFLINE} (grey dot) or {@link #STATE_NONE}. */
    public void setOnlineState(int state) {
        this.onlineState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (text != null && !text.isEmpty()) {
            textPaint.setTextSize(Math.min(w, h) * 0.4f);
            // Moves the baseline by half the sum of descent and ascent so the glyphs sit centred
            // vertically; ascent is negative, so this pushes the baseline down.
            float y = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, w / 2f, y, textPaint);
        }
        // Any value other than the two dot states, including STATE_NONE, draws no dot.
        if (onlineState == STATE_ONLINE || onlineState == STATE_OFFLINE) {
            // r is 12% of the shorter side, and the white circle shares the centre with radius
            // 1.4r, leaving a ring 0.4r wide. For example, a 100 px view gives r = 12, a ring
            // radius of 16.8 and a centre at (83.2, 83.2).
            float r = Math.min(w, h) * 0.12f;
            dotPaint.setColor(Color.WHITE);
            canvas.drawCircle(w - r * 1.4f, h - r * 1.4f, r * 1.4f, dotPaint);
            dotPaint.setColor(onlineState == STATE_ONLINE ? 0xFF2DBE60 : 0xFFB0B8C4);
            canvas.drawCircle(w - r * 1.4f, h - r * 1.4f, r, dotPaint);
        }
    }
}
