package com.jalnevik.brirolio.bean.user;

/**
 * The referral programme as the invite screen shows it.
 */
public class ReferralInfoBean {
    public String title;
    public String description;
    public String url;
    public int user_count;
    public String trading_commission;
}
