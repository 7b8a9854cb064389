package com.jalnevik.brirolio.bean.exchange;

/**
 * A market ticker as the market API and the market socket send it.
 */
public class TickerBean {
    public String symbol;
    public String price;
    public CurrencyPriceBean currencyPrice;
    public String priceChange;
    public double priceChangePercent;
    public String highPrice;
    public String lowPrice;
    public String totalVolume;
    public String volume;
}
