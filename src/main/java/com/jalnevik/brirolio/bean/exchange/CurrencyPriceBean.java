package com.jalnevik.brirolio.bean.exchange;

/**
 * Price of one currency in a fiat currency.
 */
public class CurrencyPriceBean {
    public String currency;
    public String price;
}
