/*
 * Three public String fields; available stays text, not a number.
 */
package com.jalnevik.brirolio.bean.wallet.margin;

public class MarginSubAssetAvailableBean {
    public String crypto_currency;
    public String symbol;
    public String available;
}
