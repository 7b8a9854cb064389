/*
 * Holds one withdrawal's address, amount, coin and timestamp as plain fields.
 */
package com.jalnevik.brirolio.bean.wallet;

/**
 * The withdrawal last sent, kept until the server answers.
 */
public class WithdrawInfoBean {
    public String address;
    public String amount;
    public String crypto_currency;
    public long timestamp;

    public WithdrawInfoBean() {
    }

    /**
     * Sets all four fields; the empty constructor leaves them null and timestamp at 0.
     */
    public WithdrawInfoBean(String address, String amount, String cryptoCurrency, long timestamp) {
        this.address = address;
        this.amount = amount;
        this.crypto_currency = cryptoCurrency;
        this.timestamp = timestamp;
    }
}
