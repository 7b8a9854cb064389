package com.jalnevik.brirolio.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Fits the content of a bottom-pinned dialog (PayTypeSelectDialog, SelectGiftCardTagsDialog) above
 * the navigation bar: the bar's height is added to the view's own bottom padding.
 */
public final class ViewAdjuster {

    private ViewAdjuster() {
    }

    public static void adjust(View view) {
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + navigationBar);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
