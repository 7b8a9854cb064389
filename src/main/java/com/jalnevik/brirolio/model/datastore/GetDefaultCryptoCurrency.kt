/*
 * Gift-card trades always default to BTC; other types read the stored general default.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun getDefaultCryptoCurrency(type: String): String? {
    return if (type == "OTC_GIFT_CARD") {
        "BTC"
    } else {
        GlobalDataStore.get("default_crypto_currency_general")
    }
}
