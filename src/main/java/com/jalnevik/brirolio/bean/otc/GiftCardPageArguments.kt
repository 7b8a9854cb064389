package com.jalnevik.brirolio.bean.otc

import java.io.Serializable

/**
 * Filters the gift card link (cc://…/otc/giftCard?ad_type=&currency=&payment=&tag=&crypto_currency=)
 * hands to the gift card ad list.
 */
data class GiftCardPageArguments(
    val adType: String?,
    val currency: String?,
    val payment: String?,
    val tag: String?,
    val cryptoCurrency: String?,
    val countryCode: String?,
) : Serializable
