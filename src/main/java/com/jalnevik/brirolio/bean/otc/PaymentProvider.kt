package com.jalnevik.brirolio.bean.otc

/**
 * A payment method offered in a scene; channel groups the methods, is_popular puts them first.
 */
data class PaymentProvider(
    @JvmField var code: String = "",
    @JvmField var name: String = "",
    @JvmField var abbreviated_name: String? = null,
    @JvmField var channel: String? = null,
    @JvmField var is_popular: Boolean = false,
)
