/*
 * Reply holding a list of recent exchange trades for display.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.TradeBean;
import java.util.List;

public class TradeListResponse {
    public List<TradeBean> trades;
}
