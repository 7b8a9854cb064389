package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean;
import java.util.List;

public class CurrencyPriceResponse {
    public List<CurrencyPriceBean> prices;
}
