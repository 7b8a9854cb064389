/*
 * Reply that may carry an advertisement, a trade, or both, tagged with a server type string.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean;
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;

public class AdOrTradeResponse {
    public String type;
    public AdvertiseDetailBean advertisement;
    public AdvertiseTradeBean trade;
}
