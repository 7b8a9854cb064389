/*
 * Shrinks ViewPager pages in both axes as they move away from the centre position.
 */
package com.jalnevik.brirolio.support;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        // Scale falls linearly from 1 at position 0 to MIN_SCALE at ±1, so position 0.5 gives 0.75
        // + 0.25 × 0.5 = 0.875; pages further out stay at MIN_SCALE.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position < -1) {
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);
        } else if (position <= 1) {
            view.setScaleY(scale);
            view.setScaleX(scale);
        } else {
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);
        }
    }
}
