package com.jalnevik.brirolio.bean.user;

/**
 * A user in a list (trusted, blocked).
 */
public class SimpleUserBean {
    public String id;
    public String name;
    public String avatar;
    public int trade_count;
    public ReputationBean reputation;
}
