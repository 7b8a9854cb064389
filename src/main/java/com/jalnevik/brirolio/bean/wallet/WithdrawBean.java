/*
 * Five public String fields; quantity and fee stay unparsed text.
 */
package com.jalnevik.brirolio.bean.wallet;

public class WithdrawBean {
    public String id;
    public String crypto_currency;
    public String quantity;
    public String fee;
    public String status;
}
