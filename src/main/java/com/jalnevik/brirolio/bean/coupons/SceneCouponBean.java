package com.jalnevik.brirolio.bean.coupons;

import java.util.List;

/**
 * A coupon offered for one trade, usable or with the reason it is not.
 */
public class SceneCouponBean {
    public String id;
    public String coupon_type;
    public String status;
    public List<String> reason;
    public String award_crypto_currency;
    public String award_amount;
    public String award_discount;
    public long validity_begin;
    public long validity_end;
    public String trade_rule_content;
    public boolean isExpanding;
}
