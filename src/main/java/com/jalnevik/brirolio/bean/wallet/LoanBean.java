package com.jalnevik.brirolio.bean.wallet;

/**
 * One margin loan of the loan history (exchange/margin/loan/list). interest_time is in hours.
 */
public class LoanBean {
    public String crypto_currency;
    public String symbol;
    public String borrowed;
    public String interest;
    public String remaining;
    public long created;
    public int interest_time;
}
