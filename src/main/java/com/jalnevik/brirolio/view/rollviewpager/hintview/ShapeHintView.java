/*
 * Rebuilds its dots on each initIndicator call, creating both drawables once and sharing them
 * among all dots. After that, setCurrent only swaps two dots: the one at lastPosition gets the
 * secondary drawable and the new one the primary. lastPosition is the state the two methods share,
 * and initIndicator resets it to 0.
 */
package com.jalnevik.brirolio.view.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnevik.brirolio.view.rollviewpager.HintView;

/**
 * Row of dots, one per page: the current page shows the primary drawable, the others the
 * secondary one; mContentSpace is the gap between dots.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {
    /**
     * Read only when initIndicator builds the dots, so it must be set before that call. Each dot
     * gets half of it on each side, so 10 px gives 5 px margins and 10 px between neighbours.
     */
    protected int mContentSpace;
    private ImageView[] dots = new ImageView[0];
    private Drawable focusDrawable;
    private Drawable normalDrawable;
    private int lastPosition;

    public ShapeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract Drawable createPrimaryDrawable();

    public abstract Drawable createSecondaryDrawable();

    /** gravity: 0 start, 1 centre, 2 end. */
    @Override
    public void initIndicator(int length, int gravity) {
        removeAllViews();
        lastPosition = 0;
        setOrientation(HORIZONTAL);
        setGravity((gravity == 0 ? Gravity.START : gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
        focusDrawable = createPrimaryDrawable();
        normalDrawable = createSecondaryDrawable();
        // A negative length gives no dots, and setCurrent then ignores every position.
        dots = new ImageView[Math.max(length, 0)];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(mContentSpace / 2, 0, mContentSpace / 2, 0);
            dots[i].setImageDrawable(normalDrawable);
            addView(dots[i], lp);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        // Also covers the zero-dot case, where lastPosition 0 would otherwise index an empty
        // array.
        if (current < 0 || current >= dots.length) return;
        dots[lastPosition].setImageDrawable(normalDrawable);
        dots[current].setImageDrawable(focusDrawable);
        lastPosition = current;
    }
}
