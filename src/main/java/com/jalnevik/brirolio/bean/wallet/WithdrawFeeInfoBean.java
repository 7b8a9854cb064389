package com.jalnevik.brirolio.bean.wallet;

/**
 * The withdrawal fee of a coin on one chain.
 */
public class WithdrawFeeInfoBean {
    public String crypto_currency;
    public String token_type;
    public String fee;
}
