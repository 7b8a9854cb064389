/*
 * Picks a camera preview size: getBestPreview orders the offered sizes by computeScore against the
 * viewfinder size, highest score first, and takes the first one. Subclasses supply the framing
 * rectangle and may override the score to change the order.
 */
package com.jalnevik.brirolio.lib.barcodescanner.camera;

import android.graphics.Rect;
import android.util.Log;

import com.jalnevik.brirolio.lib.barcodescanner.PreviewSize;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PreviewSizeSelector {
    private static final String TAG = "m";

    abstract public Rect computeFramingRect(PreviewSize viewfinderSize, PreviewSize previewSize);


    /**
     * Sorts the caller's list in place and returns that same list, not a copy.
     */
    public List<PreviewSize> sortByPreference(List<PreviewSize> previewSizes, final PreviewSize target) { // 按与目标尺寸的匹配分数从高到低排序
        // With a null target nothing is scored, and the list comes back in the caller's order.
        if (target == null) return previewSizes;
        Collections.sort(previewSizes, new Comparator<PreviewSize>() {
            @Override
            public int compare(PreviewSize leftSize, PreviewSize rightSize) {
                float leftScore = computeScore(leftSize, target);
                float rightScore = computeScore(rightSize, target);
                // The arguments are swapped so that higher scores sort first; with the default
                // constant score every pair compares equal, and the stable sort keeps the input
                // order.
                return Float.compare(rightScore, leftScore);
            }
        });
        return previewSizes;
    }

    protected float computeScore(PreviewSize size, PreviewSize target) { // 默认所有尺寸分数相同
        return 0.5f;
    }

    public PreviewSize getBestPreview(List<PreviewSize> availablePreviews, PreviewSize viewfinderSize) {
        List<PreviewSize> orderedPreviewSizes = sortByPreference(availablePreviews, viewfinderSize);
        Log.i(TAG, "Viewfinder size: " + viewfinderSize);
        Log.i(TAG, "Preview in order of preference: " + orderedPreviewSizes);
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return orderedPreviewSizes.get(0);
    }

}
