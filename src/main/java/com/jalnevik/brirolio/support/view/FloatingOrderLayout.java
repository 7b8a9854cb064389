/*
 * Adds two badges to the entry lazily: a count pill and a small dot. Both are pinned to the
 * top-end corner and drawn with the same red rounded shape. Each badge view is created on first
 * use and after that only shown or hidden, so repeated calls never stack extra views. Sizes are
 * given in dp and rounded to pixels by dp().
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;

/**
 * Floating entry to the user's orders, shown only on some tabs.
 */
public class FloatingOrderLayout extends FrameLayout {
    public FloatingOrderLayout(Context context) {
        super(context);
    }

    public FloatingOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    private TextView countView;
    private View dotView;

    /**
     * Unread message count on the entry's top-end corner; 0 or less hides it, above 99 shows
     * "99+".
     */
    public void setCount(int count) {
        if (countView == null) {
            countView = new TextView(getContext());
            countView.setTextSize(10);
            countView.setTextColor(0xFFFFFFFF);
            countView.setGravity(Gravity.CENTER);
            int pad = dp(4);
            countView.setPadding(pad, 0, pad, 0);
            countView.setMinWidth(dp(16));
            countView.setBackground(redShape());
            // Height is fixed at 16 dp, and the width grows with the text but never below 16 dp,
            // so a single digit gives a circle with the 8 dp corner radius.
            addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        }
        // The text is set even when the badge is hidden: 150 shows "99+", 7 shows "7", and 0 or -3
        // hide it.
        countView.setText(count > 99 ? "99+" : String.valueOf(count));
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** A small red dot on the top-end corner: pending orders or appeals with no unread message. */
    public void showDot() {
        if (dotView == null) {
            dotView = new View(getContext());
            dotView.setBackground(redShape());
            addView(dotView, new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        }
        dotView.setVisibility(VISIBLE);
    }

    public void hideDot() {
        // If showDot has never run there is no dot, so this does nothing.
        if (dotView != null) {
            dotView.setVisibility(GONE);
        }
    }

    private GradientDrawable redShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(8));
        shape.setColor(ContextCompat.getColor(getContext(), R.color.red_3));
        return shape;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
