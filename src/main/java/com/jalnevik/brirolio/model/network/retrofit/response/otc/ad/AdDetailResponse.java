package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

public class AdDetailResponse {
    public Object advertisement;
}
