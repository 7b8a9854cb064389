/*
 * The withdrawal fee, as a string, for one crypto currency.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.wallet;

public class WithdrawFeeResponse {
    public String fee;
    public String crypto_currency;
}
