package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to (action "subscribe") or leaves (action "unsubscribe") the "tickers" channel.
 */
data class CurrencyTickerRequest(
    val action: String,
    val quote_currency: String,
) {
    val channel: String get() = "tickers"
}
