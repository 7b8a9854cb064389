/*
 * Draws the index letters in equal horizontal bands over its height and maps each touch to a band.
 * When the finger moves into a new band, the letter is highlighted, the listener is called once
 * and the hint view shows the letter. Lifting or cancelling clears the highlight and hides the
 * hint.
 */
package com.jalnevik.brirolio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index (with "#") beside a list: touching a letter reports it to the listener and
 * shows it in the hint text view while the finger is down.
 */
public class SideBar extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView hintView;
    /**
     * Index into LETTERS of the highlighted letter, or -1 when no finger is down.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        hintView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each of the 27 letters gets height/27, and its baseline is the bottom of its band. A
        // height of 540 px gives 20 px bands, with "A" drawn at y 20.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.BLUE : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the same bands as onDraw: y 45 on a 540 px view gives 45/540*27 = 2.25, index 2
        // ("C"). Indices outside 0..26 are ignored, so the highlight stays where it was.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (hintView != null) hintView.setVisibility(INVISIBLE);
        } else if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
            if (hintView != null) {
                hintView.setText(LETTERS[index]);
                hintView.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Consumes every event so this view keeps getting the rest of the gesture.
        return true;
    }
}
