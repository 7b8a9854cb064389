package com.jalnevik.brirolio.ui.exchange.adapter;

import com.jalnevik.brirolio.lib.widget.chart.ChartAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The bars of the k-line charts, oldest first; setData replaces them all. */
public class KChartAdapter extends ChartAdapter<ChartItem> {
    private final List<ChartItem> items = new ArrayList<>();

    public void setData(List<ChartItem> data) {
        items.clear();
        if (data != null) items.addAll(data);
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChartItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public Date getDate(int position) {
        return items.get(position).time;
    }
}
