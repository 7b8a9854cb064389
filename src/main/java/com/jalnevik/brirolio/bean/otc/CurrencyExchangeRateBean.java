/*
 * Holds the rate from base_currency to quote_currency as a BigDecimal, which keeps exact decimal
 * digits.
 */
package com.jalnevik.brirolio.bean.otc;

import java.math.BigDecimal;

public class CurrencyExchangeRateBean {
    public String base_currency;
    public String quote_currency;
    public BigDecimal exchange_rate;
}
