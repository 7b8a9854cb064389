package com.jalnevik.brirolio.lib.widget.chart.model;

import com.jalnevik.brirolio.lib.widget.chart.ChartMenuItem;

/** A time interval of the chart: its label and the API interval name (e.g. "15min", "15m"). */
public class ChartTimeItem implements ChartMenuItem {
    public final String name;
    public final String interval;

    public ChartTimeItem(String name, String interval) {
        this.name = name;
        this.interval = interval;
    }

    @Override
    public String getName() {
        return name;
    }
}
