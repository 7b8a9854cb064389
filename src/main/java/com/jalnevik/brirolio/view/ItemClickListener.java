package com.jalnevik.brirolio.view;

import android.view.View;

/**
 * Click and long click on a list row, with the row's adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    default void onItemLongClick(View view, int position) {
    }
}
