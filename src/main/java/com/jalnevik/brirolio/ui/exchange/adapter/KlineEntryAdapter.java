/*
 * Keeps chart bars in a private list that setData swaps out wholesale and then notifies the chart.
 * Count, item and date lookups all read that list.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import com.jalnevik.brirolio.lib.widget.chart.ChartAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The bars of a k-line chart, oldest first; setData replaces them all. */
public class KlineEntryAdapter<T extends KlineEntry> extends ChartAdapter<T> {
    private final List<T> items = new ArrayList<>();

    public void setData(List<T> data) {
        items.clear();
        // Null data empties the chart.
        if (data != null) items.addAll(data);
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public Date getDate(int position) {
        // A bar's date is its time field. The position must be below getCount, or get throws.
        return items.get(position).time;
    }
}
