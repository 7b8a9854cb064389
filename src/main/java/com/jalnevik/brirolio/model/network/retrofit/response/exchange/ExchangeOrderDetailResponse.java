/*
 * Reply of one exchange order's detail, wrapped in an order field.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;

public class ExchangeOrderDetailResponse {
    public ExchangeOrderBean order;
}
