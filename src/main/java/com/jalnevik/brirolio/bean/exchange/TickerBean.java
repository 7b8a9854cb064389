package com.jalnevik.brirolio.bean.exchange;

import java.math.BigDecimal;

/**
 * A market ticker as the market API and the market socket send it; a live SimpleTicker (the home's
 * TickerAdapter shows a TickerBean's price and change), its change fields as numbers.
 */
public class TickerBean extends SimpleTicker {
    public double priceChange;
    public double priceChangePercent;
    public String highPrice;
    public String lowPrice;
    public BigDecimal totalVolume;
    public String volume;
}
