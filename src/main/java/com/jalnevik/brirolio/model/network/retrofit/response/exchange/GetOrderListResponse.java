/*
 * A list of exchange orders with a total count sent alongside it.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean;
import java.util.List;

public class GetOrderListResponse {
    public List<ExchangeOrderBean> orders;
    public int total;
}
