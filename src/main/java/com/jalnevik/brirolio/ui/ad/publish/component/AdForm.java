package com.jalnevik.brirolio.ui.ad.publish.component;

import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiserDetailBean;

import java.util.List;

/**
 * The part of a publish form that AdBaseActivity reads for prices and ranks and fills from the
 * region and country pickers, and that the edit screen (EditAdvertiseActivity) binds, fills with
 * the ad and checks.
 */
public interface AdForm {
    interface OnValueChangedListener {
        void onChanged(String value);
    }

    interface OnCountryChangedListener {
        void onChanged(String countryCode, String currency);
    }

    String getTradeType();

    String getCryptoCurrency();

    String getCountryCode();

    String getFiatCurrency();

    List<PaymentProviderItemBean> getPaymentProviders();

    void setRegion(String regionCode, String regionName, String countryCode);

    void setFilterCountry(String countryCode);

    void bind(ViewBinding section);

    void setPaymentType(String paymentType);

    void setTradeType(String tradeType);

    void setCryptoCurrency(String cryptoCurrency);

    void setCurrency(String currency);

    void setCountryInfo(String countryCode, String countryName, String currency);

    void setOnCountryChangedListener(OnCountryChangedListener listener);

    void setOnCurrencyChangedListener(OnValueChangedListener listener);

    void bindData(AdvertiserDetailBean advertisement);

    int validate();

    String getCurrency();

    List<String> getTags();
}
