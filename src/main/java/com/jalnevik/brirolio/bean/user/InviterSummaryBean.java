package com.jalnevik.brirolio.bean.user;

/**
 * What the user's invitations brought.
 */
public class InviterSummaryBean {
    public int user_count;
    public String trading_commission;
}
