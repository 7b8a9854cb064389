package com.jalnevik.brirolio.lib.widget.chart.entity;

/** Indicators of the chart; NONE switches an area's indicator off. */
public enum IndicatorType {
    MA, EMA, BOLL, MACD, KDJ, SAR, VOL, NONE
}
