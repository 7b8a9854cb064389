package com.jalnevik.brirolio.model.network.retrofit.request

/**
 * Form of a general advertisement to publish or edit (v3/advertisement/publish, .../edit).
 */
data class AdGeneralPublishRequest(
    val trade_type: String,
    val crypto_currency: String,
    val fiat_currency_code: String? = null,
    val buy_price: String? = null,
    val sell_price: String? = null,
    val remark: String? = null,
    val message: String? = null,
    val min_amount: String? = null,
    val max_amount: String? = null,
    val crypto_currencies: String? = null,
    val payment_providers: Array<String>? = null,
    val margin: String? = null,
    val require_identification: Boolean = false,
) {
    /**
     * The form fields; null values are left out, payment providers are joined with commas. The price
     * limit goes as AdPublishActivity sends it: a buy ad's (buy_price) as max_price, a sell ad's
     * (sell_price) as min_price.
     */
    fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["trade_type"] = trade_type
        map["crypto_currency"] = crypto_currency
        fiat_currency_code?.let { map["fiat_currency_code"] = it }
        buy_price?.let { map["max_price"] = it }
        sell_price?.let { map["min_price"] = it }
        remark?.let { map["remark"] = it }
        message?.let { map["message"] = it }
        max_amount?.let { map["max_amount"] = it }
        min_amount?.let { map["min_amount"] = it }
        crypto_currencies?.let { map["crypto_currencies"] = it }
        payment_providers?.let { map["payment_providers"] = it.joinToString(",") }
        margin?.let { map["margin"] = it }
        map["require_identification"] = require_identification.toString()
        return map
    }
}
