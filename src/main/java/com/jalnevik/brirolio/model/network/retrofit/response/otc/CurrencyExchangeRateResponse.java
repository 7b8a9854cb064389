package com.jalnevik.brirolio.model.network.retrofit.response.otc;

import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean;
import java.util.List;

public class CurrencyExchangeRateResponse {
    public List<CurrencyExchangeRateBean> exchange_rates;
}
