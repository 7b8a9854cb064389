package com.jalnevik.brirolio.bean.otc.advertise

/**
 * A fiat currency: code and name.
 */
data class CurrencyBean(
    @JvmField var code: String = "",
    @JvmField var name: String = "",
)
