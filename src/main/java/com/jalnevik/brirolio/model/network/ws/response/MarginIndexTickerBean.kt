package com.jalnevik.brirolio.model.network.ws.response

/**
 * Index and mark price of a margin symbol, pushed by the margin socket.
 */
data class MarginIndexTickerBean(
    val symbol: String? = null,
    val index_price: String? = null,
    val mark_price: String? = null,
)
