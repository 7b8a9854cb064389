package com.jalnevik.brirolio.bean.wallet;

/**
 * An amount of a coin held back while an action (withdrawal, order, transfer) is pending.
 */
public class LockItemBean {
    public String crypto_currency;
    public String quantity;
}
