package com.jalnevik.brirolio.model.network.ws.request

/**
 * Subscribes to ("SUBSCRIBE") or leaves ("UNSUBSCRIBE") the margin accounts of these symbols.
 */
class MarginAccountRequest(
    val action: String,
    val symbols: Array<String>,
) {
    val channel: String get() = "margin_account"
}
