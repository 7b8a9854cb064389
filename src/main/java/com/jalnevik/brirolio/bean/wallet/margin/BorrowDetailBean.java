/*
 * Five public String fields; rates and amounts stay text for callers to parse.
 */
package com.jalnevik.brirolio.bean.wallet.margin;

public class BorrowDetailBean {
    public String crypto_currency;
    public String symbol;
    public String max_borrowable;
    public String interest_rate;
    public String borrowed;
}
