/*
 * Reply holding the list of gift card tags for advertisements.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import com.jalnevik.brirolio.bean.otc.advertise.GiftCardTagBean;
import java.util.List;

public class GiftCardTagListResponse {
    public List<GiftCardTagBean> tags;
}
