/*
 * Reply holding a list of market tickers for the exchange.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.TickerBean;
import java.util.List;

public class TickersResponse {
    public List<TickerBean> tickers;
}
