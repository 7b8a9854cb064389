package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

import com.jalnevik.brirolio.bean.otc.order.TrustTradeBean;

import java.util.List;

/**
 * The trades made with another user.
 */
public class TrustTradeResponse {
    public List<TrustTradeBean> trades;
}
