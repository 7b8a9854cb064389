/*
 * Keeps each reputation figure as a String, so any arithmetic on it needs parsing first.
 */
package com.jalnevik.brirolio.bean.user;

/**
 * A user's trading reputation.
 */
public class ReputationBean {
    public String feedback_score;
    public String trade_count;
    public String good_feedback_count;
    public String trusted_count;
    public String trade_volume_text;
}
