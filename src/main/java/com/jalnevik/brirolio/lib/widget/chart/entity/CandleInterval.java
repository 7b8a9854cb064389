/*
 * Chart candle intervals, each with the interval name the market API uses in value and a menu
 * label returned by getName.
 */
package com.jalnevik.brirolio.lib.widget.chart.entity;

import com.jalnevik.brirolio.lib.widget.chart.ChartMenuItem;

/** Candle intervals of the chart; {@link #value} is the name the market API uses. */
public enum CandleInterval implements ChartMenuItem {
    /**
     * Shares "1m" with ONE_MINUTE; the enum constant, not value, marks the line chart.
     */
    TIME_SHARING("1m", "Line"),
    ONE_MINUTE("1m", "1min"),
    FIVE_MINUTES("5m", "5min"),
    FIFTEEN_MINUTES("15m", "15min"),
    THIRTY_MINUTES("30m", "30min"),
    ONE_HOUR("1h", "1hour"),
    FOUR_HOURS("4h", "4hour"),
    SIX_HOURS("6h", "6hour"),
    TWELVE_HOURS("12h", "12hour"),
    ONE_DAY("1d", "1day"),
    ONE_WEEK("1w", "1week"),
    ONE_MONTH("1M", "1month");

    public final String value;
    private final String name;

    CandleInterval(String value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
