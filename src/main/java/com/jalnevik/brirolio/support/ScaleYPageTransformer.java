/*
 * Shrinks ViewPager pages vertically only, down to a configurable minimum, as they move off
 * centre.
 */
package com.jalnevik.brirolio.support;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYPageTransformer implements ViewPager.PageTransformer {

    private float minScale = 0.75f;

    public ScaleYPageTransformer() {}

    public ScaleYPageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleY(minScale);
        } else if (position <= 1) {
            // With the default 0.75, position -0.2 gives 0.75 + 0.25 × 0.8 = 0.95; past ±1 the
            // page stays at minScale.
            float v = minScale + (1 - minScale) * (1 - Math.abs(position));
            view.setScaleY(v);
        } else {
            view.setScaleY(minScale);
        }
    }
}
