/*
 * Exchange rates against base_currency, one CurrencyExchangeRateBean per rate the server lists.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc;

import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean;
import java.util.List;

public class CurrencyExchangeRateResponse {
    public String base_currency;
    public List<CurrencyExchangeRateBean> currency_exchange_rates;
}
