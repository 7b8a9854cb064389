package com.jalnevik.brirolio.view;

import android.widget.ImageView;

/**
 * Selection of an item (its image view) at a position.
 */
public interface OnItemSelectListener {
    void onItemSelect(ImageView view, int position);
}
