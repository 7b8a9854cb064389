package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import com.jalnevik.brirolio.bean.otc.advertise.AdItemBean;

import java.util.List;

/**
 * One page of an advertisement list.
 */
public class AdListResponse {
    public List<AdItemBean> advertisements;
    public int total;
}
