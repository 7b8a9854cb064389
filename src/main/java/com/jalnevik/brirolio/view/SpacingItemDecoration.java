/*
 * Gives every item except the first a fixed left and top offset, so the spacing falls between
 * items and never before the first one.
 */
package com.jalnevik.brirolio.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts horizontal and vertical spacing (in px) between the items of a list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skips position 0 and NO_POSITION (-1). Both spacings apply to every later item whatever
        // the list's orientation, e.g. (8, 12) gives item 1 left 8 and top 12.
        if (position <= 0) return;
        outRect.left = horizontalSpacing;
        outRect.top = verticalSpacing;
    }
}
