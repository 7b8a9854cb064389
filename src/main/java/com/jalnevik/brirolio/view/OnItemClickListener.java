package com.jalnevik.brirolio.view;

import android.view.View;

/**
 * Click on a list item, with the item's position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
