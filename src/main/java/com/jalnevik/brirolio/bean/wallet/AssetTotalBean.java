/*
 * Four public String fields; total and fiat_total stay unparsed text.
 */
package com.jalnevik.brirolio.bean.wallet;

public class AssetTotalBean {
    public String type;
    public String crypto_currency;
    public String total;
    public String fiat_total;
}
