/*
 * A coin's daily withdrawal limit and amount used, per token type.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

public class WithdrawLimitInfo {
    public String crypto_currency;
    public String token_type;
    public String daily_limit;
    public String daily_used;
}
