/*
 * Renders a view into a new ARGB_8888 bitmap of the view's size. A view with no size yet, such as
 * one never attached, is first measured and laid out at its natural content size.
 */
package com.jalnevik.brirolio.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap.
 */
public final class ViewCapture {

    private ViewCapture() {
    }

    public static Bitmap capture(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // UNSPECIFIED with size 0 lets the view take whatever size its content asks for.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that still measures 0 wide or high makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
