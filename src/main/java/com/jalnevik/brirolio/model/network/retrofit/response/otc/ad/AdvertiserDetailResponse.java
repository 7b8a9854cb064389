package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;

/**
 * Reply of an advertisement's detail (v2/advertisement/{id}) as the ad's detail screen and the
 * Java edit screen read it: the advertiser, payment window and opening hours included.
 */
public class AdvertiserDetailResponse {
    public AdvertiserDetailBean advertisement;
}
