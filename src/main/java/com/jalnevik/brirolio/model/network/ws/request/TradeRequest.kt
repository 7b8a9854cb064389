package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to (action "subscribe") or leaves (action "unsubscribe") the "trades" channel.
 */
data class TradeRequest(
    val action: String,
    val symbol: String,
) {
    val channel: String get() = "trades"
}
