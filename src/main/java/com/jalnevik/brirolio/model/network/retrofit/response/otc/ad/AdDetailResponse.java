package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean;

/**
 * Reply of an advertisement's detail.
 */
public class AdDetailResponse {
    public AdvertiseDetailBean advertisement;
}
