package com.jalnevik.brirolio.model.network.retrofit.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON body of a gift-card advertisement to publish or edit; the price limit goes as
 * AdPublishActivity sends it: a buy ad's (buy_price) as max_price, a sell ad's (sell_price) as
 * min_price.
 */
data class AdGiftCrdPublishRequest(
    val trade_type: String,
    val crypto_currency: String,
    val fiat_currency_code: String? = null,
    @get:JsonProperty("max_price") val buy_price: String? = null,
    @get:JsonProperty("min_price") val sell_price: String? = null,
    val remark: String? = null,
    val message: String? = null,
    val require_identification: Boolean = false,
    val min_amount: String? = null,
    val max_amount: String? = null,
    val payment_provider: String? = null,
    val gift_card_tags: List<String>? = null,
    val discount_rate: String? = null,
    val exact_amounts: List<String>? = null,
)
