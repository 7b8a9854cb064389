/*
 * Public fields hold the coupon's award, validity bounds and rule texts, with isExpanding as a
 * boolean flag beside them.
 */
package com.jalnevik.brirolio.bean.coupons;

/**
 * A coupon of the user.
 */
public class CouponBean {
    public String coupon_id;
    public String coupon_type;
    public String status;
    public String url;
    public String award_crypto_currency;
    public String award_amount;
    public String award_discount;
    public long validity_begin;
    public long validity_end;
    public String user_rule_content;
    public String trade_rule_content;
    public String target_object_rule_content;
    public boolean isExpanding;
}
