package com.jalnevik.brirolio.bean.user;

import java.math.BigDecimal;

/**
 * What the user's invitations brought.
 */
public class InviterSummaryBean {
    public int user_count;
    public BigDecimal trading_commission;
}
