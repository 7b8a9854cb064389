/*
 * An untyped list of trades with a total count.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

import java.util.List;

public class TradeListResponse {
    public List<Object> trades;
    public int total;
}
