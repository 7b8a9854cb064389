package com.jalnevik.brirolio.bean.wallet;

/**
 * Total of all wallets in one fiat currency.
 */
public class AssetFiatTotal {
    public String currency;
    public String total;
    public String otc;
    public String exchange;
    public String margin;
}
