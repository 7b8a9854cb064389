package com.jalnevik.brirolio.model.network.retrofit.response.coupon;

import java.util.List;

public class CouponListResponse {
    public List<Object> coupons;
}
