package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to or leaves the k-lines of a symbol at an interval.
 */
data class CandlestickRequest(
    val action: String,
    val symbol: String,
    val interval: String,
) {
    val channel: String get() = "kline"
}
