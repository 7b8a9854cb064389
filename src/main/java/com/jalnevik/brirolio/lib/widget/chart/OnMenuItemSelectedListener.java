package com.jalnevik.brirolio.lib.widget.chart;

/** Told when a chart menu entry other than the selected one is picked. */
public interface OnMenuItemSelectedListener<T> {
    void onMenuItemSelected(T item, int position);
}
