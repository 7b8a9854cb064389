package com.jalnevik.brirolio.model.network.retrofit.response.exchange

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Prices of the crypto currencies in one fiat currency (exchange/market/currency/price); the
 * repository keeps the table for a minute.
 */
class CurrencyPriceResponse {
    var prices: Map<String, String> = emptyMap()

    @JsonIgnore
    var timestamp: Long = 0

    @JsonIgnore
    var quoteCurrency: String? = null

    fun get(cryptoCurrency: String): String? = prices[cryptoCurrency]

    @JsonIgnore
    fun isExpired(): Boolean = System.currentTimeMillis() - timestamp > EXPIRY_MILLIS

    companion object {
        private const val EXPIRY_MILLIS = 60_000L
    }
}
