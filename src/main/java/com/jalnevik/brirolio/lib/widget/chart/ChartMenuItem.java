package com.jalnevik.brirolio.lib.widget.chart;

/** An entry of a chart drop-down menu (interval, indicator). */
public interface ChartMenuItem {
    String getName();
}
