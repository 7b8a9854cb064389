package com.jalnevik.brirolio.ui.ad.publish.component;

import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;

import java.util.List;

/**
 * Shows the market price (with its USD price for NGN ads) and the prices of the best competing ads.
 */
public interface PriceView {
    void setPrice(String price);

    void setPriceWithUsd(String price, CryptoCurrencyPriceResponse usdPrice);

    void setRankList(List<String> rankList);
}
