/*
 * Callback reporting the index of the page that became selected.
 */
package com.jalnevik.brirolio.view.rollviewpager;

public interface PageChangeListener {
    void onPageSelected(int current);
}
