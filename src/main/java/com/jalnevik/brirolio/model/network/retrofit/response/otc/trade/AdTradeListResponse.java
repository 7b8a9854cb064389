/*
 * Trades of an advertisement, kept as untyped objects.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

import java.util.List;

public class AdTradeListResponse {
    public List<Object> trades;
}
