package com.jalnevik.brirolio.bean.wallet;

public class AssetItemBean {
    public String crypto_currency;
    public String currency;
    public String total;
    public String available;
    public String holds;
    public String fiat;
    public String iconUrl;
}
