package com.jalnevik.brirolio.bean.exchange;

/**
 * The part of a ticker kept for favourites.
 */
public class SimpleTicker {
    public String symbol;
    public String price;
    public CurrencyPriceBean currencyPrice;
    public String priceChange;
    public String priceChangePercent;

    public SimpleTicker() {
    }

    public SimpleTicker(String symbol) {
        this.symbol = symbol;
    }
}
