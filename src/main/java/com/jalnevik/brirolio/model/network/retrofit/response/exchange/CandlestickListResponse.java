/*
 * Reply holding the list of candlesticks for an exchange chart.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.CandlestickBean;
import java.util.List;

public class CandlestickListResponse {
    public List<CandlestickBean> candles;
}
