/*
 * Bundles the crypto currency, fiat currency and ad type used to filter.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

data class FilterParameter(
    val cryptoCurrency: String,
    val currency: String,
    val adType: String
)
