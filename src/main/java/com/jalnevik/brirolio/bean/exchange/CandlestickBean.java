/*
 * Prices and volume are kept as strings, and time is a long.
 */
package com.jalnevik.brirolio.bean.exchange;

/**
 * One k-line candle.
 */
public class CandlestickBean {
    public String open;
    public String close;
    public String high;
    public String low;
    public String volume;
    public long time;
}
