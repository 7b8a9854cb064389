package com.jalnevik.brirolio.model.network.retrofit.response.coupon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalnevik.brirolio.bean.coupons.SceneCouponBean;

import java.util.List;

/**
 * The coupons offered for one trade and the one picked by default; parametersHash tells which
 * query the reply answers.
 */
public class SceneCouponResponse {
    public List<SceneCouponBean> coupons;
    public SceneCouponBean coupon;
    @JsonIgnore
    public int parametersHash;
}
