package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to or leaves the order book of a symbol at a depth and a price merge precision.
 */
data class DepthRequest(
    val action: String,
    val levels: Int,
    val symbol: String,
    val price_precision: Int,
) {
    val channel: String get() = "depth"
}
