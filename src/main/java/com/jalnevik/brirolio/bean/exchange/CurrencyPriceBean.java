package com.jalnevik.brirolio.bean.exchange;

/**
 * Price of one unit of a crypto currency in the fiat currency named by currency.
 */
public class CurrencyPriceBean {
    public String currency;
    public String price;

    public CurrencyPriceBean() {
    }

    public CurrencyPriceBean(String currency, String price) {
        this.currency = currency;
        this.price = price;
    }
}
