package com.jalnevik.brirolio.model.network.retrofit.request

/**
 * JSON body of the gift-card advertisement list query.
 */
data class GiftCardListRequest(
    val ad_type: String? = null,
    val currency: String? = null,
    val product_info_id: Array<String?>? = null,
    val payment_product_info_id: Array<String>? = null,
    val bank_name_id: Array<String>? = null,
    val limit: Int = 20,
    val offset: Int = 0,
    val amount: String? = null,
)
