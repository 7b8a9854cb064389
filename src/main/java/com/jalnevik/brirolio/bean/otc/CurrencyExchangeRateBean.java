package com.jalnevik.brirolio.bean.otc;

public class CurrencyExchangeRateBean {
    public String base_currency;
    public String quote_currency;
    public String exchange_rate;
}
