package com.jalnevik.brirolio.bean.exchange;

import java.math.BigDecimal;

/**
 * A market ticker as the market API and the market socket send it.
 */
public class TickerBean extends SimpleTicker {
    public double priceChange;
    public double priceChangePercent;
    public String highPrice;
    public String lowPrice;
    public BigDecimal totalVolume;
    public String volume;
}
