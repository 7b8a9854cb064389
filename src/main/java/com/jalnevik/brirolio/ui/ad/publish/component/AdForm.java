package com.jalnevik.brirolio.ui.ad.publish.component;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;

import java.util.List;

/**
 * The part of a publish form that AdBaseActivity reads for prices and ranks and fills from the
 * region and country pickers.
 */
public interface AdForm {
    String getTradeType();

    String getCryptoCurrency();

    String getCountryCode();

    String getFiatCurrency();

    List<PaymentProviderItemBean> getPaymentProviders();

    void setRegion(String regionCode, String regionName, String countryCode);

    void setFilterCountry(String countryCode);
}
