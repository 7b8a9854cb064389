package com.jalnevik.brirolio.bean.user;

/**
 * A user's trading reputation.
 */
public class ReputationBean {
    public int feedback_score;
    public int trade_count;
    public int trusted_count;
}
