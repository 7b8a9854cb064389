package com.jalnevik.brirolio.bean.wallet;

public class LockItemBean {
    public String crypto_currency;
    public String quantity;
    public String reason;
}
