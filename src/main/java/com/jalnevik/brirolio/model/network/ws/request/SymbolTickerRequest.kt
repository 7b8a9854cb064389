package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to (action "subscribe") or leaves (action "unsubscribe") the "ticker" channel.
 */
data class SymbolTickerRequest(
    val action: String,
    val symbol: String,
) {
    val channel: String get() = "ticker"
}
