package com.jalnevik.brirolio.model.network.retrofit.response.coupon;

import com.jalnevik.brirolio.bean.coupons.CouponBean;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponListResponse {
    public List<CouponBean> coupons;
    public int total;
    public long current_timestamp;
}
