package com.jalnevik.brirolio.bean.exchange;

/**
 * The part of a ticker kept for favourites; a live {@link TickerBean} is one with its market data.
 */
public class SimpleTicker {
    public String symbol;
    public String price;
    public CurrencyPriceBean currencyPrice;

    public SimpleTicker() {
    }

    public SimpleTicker(String symbol) {
        this.symbol = symbol;
    }
}
