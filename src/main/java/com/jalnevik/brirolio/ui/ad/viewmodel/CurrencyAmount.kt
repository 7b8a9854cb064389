/*
 * Pairs a decimal amount with the currency it is in.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import java.math.BigDecimal

data class CurrencyAmount(
    val amount: BigDecimal,
    val currency: String
)
