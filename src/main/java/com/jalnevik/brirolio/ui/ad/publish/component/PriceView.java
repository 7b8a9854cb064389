package com.jalnevik.brirolio.ui.ad.publish.component;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows the market price (with its USD price for NGN ads) and the prices of the best competing ads;
 * the edit screen (EditAdvertiseActivity) also binds it, fills it with the ad and reads the price
 * and amounts.
 */
public interface PriceView {
    void setPrice(String price);

    void setPriceWithUsd(String price, CryptoCurrencyPriceResponse usdPrice);

    void setRankList(List<String> rankList);

    void bind(ViewBinding section);

    void bind(String paymentType, String countryCode, String currency);

    void bindData(AdvertiserDetailBean advertisement);

    void setCurrency(String currency);

    void setPaymentType(String paymentType);

    void setTradeType(String tradeType);

    int validate(String paymentType, String tradeType);

    Float getMargin();

    String getDiscountRate();

    boolean isExactAmount();

    List<String> getExactAmounts();

    BigDecimal getMinAmount();

    BigDecimal getMaxAmount();

    BigDecimal getMinPrice();

    BigDecimal getMaxPrice();

    Integer getPaymentWindowMinutes();
}
