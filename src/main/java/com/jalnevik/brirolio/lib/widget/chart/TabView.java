/*
 * A tab of the chart's interval bar built as a horizontal LinearLayout: a TextView label, then an
 * ImageView arrow that starts hidden. The underline is drawn in onDraw with indicatorPaint only
 * while the tab is selected. setSelected switches the label between grey and the indicator colour.
 */
package com.jalnevik.brirolio.lib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab of the chart's interval bar: a label, an optional drop-down arrow and, while selected, an
 * underline in the indicator colour.
 */
public class TabView extends LinearLayout {
    private final TextView textView;
    private final ImageView arrowView;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // LinearLayout skips onDraw by default; without this line the underline never appears.
        setWillNotDraw(false);
        textView = new TextView(context);
        textView.setTextColor(0xFFB0B8C4);
        textView.setTextSize(12);
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.arrow_down_float);
        // GONE takes no space, so tabs without a menu show only their label.
        arrowView.setVisibility(GONE);
        addView(textView);
        addView(arrowView);
        indicatorPaint.setColor(0xFF2F6BF0);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public void setIndicatorColor(int color) {
        // The label of a tab already selected keeps its old colour until setSelected is called
        // again; only the underline updates here.
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** Shows or hides the drop-down arrow (View.VISIBLE, INVISIBLE or GONE). */
    public void setDrawableVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Unselected tabs go back to the fixed grey set in the constructor.
        textView.setTextColor(selected ? indicatorPaint.getColor() : 0xFFB0B8C4);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The underline is 2dp thick and lies on the bottom edge.
            float h = getResources().getDisplayMetrics().density * 2;
            // It covers the middle third of the tab: a width of 90 gives an underline from 30 to
            // 60.
            float w = getWidth() / 3f;
            canvas.drawRect(w, getHeight() - h, getWidth() - w, getHeight(), indicatorPaint);
        }
    }
}
