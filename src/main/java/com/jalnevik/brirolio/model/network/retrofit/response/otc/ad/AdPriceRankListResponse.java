package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import java.util.List;

/**
 * The prices of the best competing advertisements, for the price step of publishing.
 */
public class AdPriceRankListResponse {
    public List<String> rank_list;
}
