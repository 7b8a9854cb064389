package com.jalnevik.brirolio.lib.widget.chart.model;

/** Indicators of the chart; NULL switches an area's indicator off. */
public enum IndicatorType {
    MA, EMA, BOLL, MACD, KDJ, SAR, VOL, NULL
}
