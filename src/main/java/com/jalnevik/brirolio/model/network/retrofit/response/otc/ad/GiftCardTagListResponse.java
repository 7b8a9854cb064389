package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import java.util.List;

public class GiftCardTagListResponse {
    public List<Object> tags;
}
