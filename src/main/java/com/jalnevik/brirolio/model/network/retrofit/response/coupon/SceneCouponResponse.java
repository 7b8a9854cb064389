package com.jalnevik.brirolio.model.network.retrofit.response.coupon;

import java.util.List;

public class SceneCouponResponse {
    public List<Object> coupons;
    public Object coupon;
}
