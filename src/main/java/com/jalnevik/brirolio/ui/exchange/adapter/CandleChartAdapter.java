/*
 * Holds the candle entries that a chart widget draws, served by index through the ChartAdapter
 * contract, and notifies the chart after every change. prependItems inserts a batch at the front
 * in its given order, appendItems adds one at the end, replaceItems swaps in a new list, and null
 * or empty batches are ignored except that replaceItems accepts an empty list and clears. getItem
 * returns a fresh blank KlineEntry for any position outside the list instead of throwing.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import com.jalnevik.brirolio.lib.widget.chart.ChartAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易 k线
 */
public class CandleChartAdapter extends ChartAdapter<KlineEntry> {
    private final List<KlineEntry> items = new ArrayList<>();

    @Override
    public Date getDate(int index) {
        // Unlike getItem, this has no bounds check, so an index outside 0..getCount()-1 throws
        // from the list.
        return items.get(index).time;
    }

    public void prependItems(List<KlineEntry> data) {
        if (data == null || data.isEmpty())
            return;
        items.addAll(0, data);
        notifyDataChanged();
    }

    public void appendItems(List<KlineEntry> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        items.addAll(data);
        notifyDataChanged();
    }

    public void setItem(int index, KlineEntry data) {
        items.set(index, data);
        notifyDataChanged();
    }

    public void clear() {
        items.clear();
        notifyDataChanged();
    }


    @Override
    public KlineEntry getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return new KlineEntry();
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void replaceItems(List<KlineEntry> data) {
        if (data == null) return;
        items.clear();
        items.addAll(data);
        notifyDataChanged();
    }
}
