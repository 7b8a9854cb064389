/*
 * Five public String fields; borrowed, interest and available stay unparsed text.
 */
package com.jalnevik.brirolio.bean.wallet.margin;

public class RepayDetailBean {
    public String crypto_currency;
    public String symbol;
    public String borrowed;
    public String interest;
    public String available;
}
