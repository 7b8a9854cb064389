/*
 * Minimum and maximum amount bounds tied to a currency code.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import java.math.BigDecimal

data class LimitAmount(
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val currency: String
)
