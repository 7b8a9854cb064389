package com.jalnevik.brirolio.bean.otc.advertise

import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean
import java.math.BigDecimal

/**
 * An advertisement as its detail (v2/advertisement/{id}) gives it, for showing and editing.
 */
data class AdvertiseDetailBean(
    var id: String = "",
    var advertisement_type: String? = null,
    var trade_type: String = "",
    var country_code: String? = null,
    var crypto_currency: String = "",
    var currency: String = "",
    var price: BigDecimal? = null,
    var margin: String? = null,
    var max_price: BigDecimal? = null,
    var min_price: BigDecimal? = null,
    var min_amount: BigDecimal? = null,
    var max_amount: BigDecimal? = null,
    var exact_amounts: List<BigDecimal>? = null,
    var discount_rate: String? = null,
    var price_ngn: String? = null,
    var currency_to_usd_margin_price: BigDecimal? = null,
    var payment_providers: List<PaymentProviderItemBean>? = null,
    var tags: List<String>? = null,
    var require_identification: Boolean? = null,
    var message: String? = null,
)
