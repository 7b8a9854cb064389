package com.jalnevik.brirolio.ui.exchange.v2;

import com.jalnevik.brirolio.lib.widget.chart.ChartAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The bars of the landscape k-line chart, oldest first; setData replaces them all. */
public class DepthAdapter extends ChartAdapter<DepthItem> {
    private final List<DepthItem> items = new ArrayList<>();

    public void setData(List<DepthItem> data) {
        items.clear();
        if (data != null) items.addAll(data);
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DepthItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public Date getDate(int position) {
        return items.get(position).time;
    }
}
