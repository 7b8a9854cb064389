package com.jalnevik.brirolio.bean.otc.advertise

/** One row of the thresholds table; a head row shows the column labels. */
data class ThresholdsViewData(
    val crypto_currency: String? = null,
    val thresholdBuy: String? = null,
    val thresholdSell: String? = null,
    val isHead: Boolean = false,
)
