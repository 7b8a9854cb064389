package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to (action "subscribe") or leaves (action "unsubscribe") the "margin_index" channel.
 */
data class MarginIndexTickerRequest(
    val action: String,
    val symbol: String,
) {
    val channel: String get() = "margin_index"
}
