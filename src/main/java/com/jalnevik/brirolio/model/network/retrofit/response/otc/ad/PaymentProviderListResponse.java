/*
 * Holds the payment provider items parsed from a network response's payment_providers field.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean;

import java.util.List;

public class PaymentProviderListResponse {
    public List<PaymentProviderItemBean> payment_providers;
}
