/*
 * Page indicator: set up for a page count, then told which page is selected.
 */
package com.jalnevik.brirolio.view.rollviewpager;

public interface HintView {
    void initIndicator(int length, int gravity);
    void setCurrent(int current);
}
