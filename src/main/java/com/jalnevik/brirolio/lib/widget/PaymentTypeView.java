/*
 * Shows payment icons in a horizontal, vertically centred row of fixed-size square ImageViews.
 * Each added icon is 14 dp square, every icon after the first gets a 4 dp left gap, and clearIcons
 * empties the row.
 */
package com.jalnevik.brirolio.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of small payment-method icons.
 */
public class PaymentTypeView extends LinearLayout {

    private final int iconSize;
    private final int iconGap;

    public PaymentTypeView(Context context) {
        this(context, null);
    }

    public PaymentTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 14 dp at density
        // 2.625 is 36.75 + 0.5, which gives 37 px.
        iconSize = (int) (14 * density + 0.5f);
        iconGap = (int) (4 * density + 0.5f);
    }

    public void clearIcons() {
        removeAllViews();
    }

    public void addIcon(int resId) {
        addIconView().setImageResource(resId);
    }

    /** Adds an empty icon slot and returns it, for an icon loaded later. */
    public ImageView addIconView() {
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams lp = new LayoutParams(iconSize, iconSize);
        // Only icons after the first get the gap, so the row has no leading space.
        if (getChildCount() > 0) {
            lp.leftMargin = iconGap;
        }
        addView(icon, lp);
        return icon;
    }
}
