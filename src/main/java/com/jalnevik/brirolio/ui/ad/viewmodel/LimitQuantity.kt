/*
 * Carries the min and max crypto quantity with its currency code, as built by getLimitQuantity,
 * behind read-only getters.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import java.math.BigDecimal

data class LimitQuantity(
    private val minQuantity: BigDecimal,
    private val maxQuantity: BigDecimal,
    private val cryptoCurrency: String,
) {
    fun getCryptoCurrencyName(): String {
        return cryptoCurrency
    }

    fun getMaxQuantityAlias(): BigDecimal {
        return maxQuantity
    }

    fun getMinQuantityAlias(): BigDecimal {
        return minQuantity
    }
}
