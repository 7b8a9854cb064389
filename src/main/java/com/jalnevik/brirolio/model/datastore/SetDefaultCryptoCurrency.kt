/*
 * Saves the default crypto currency only for OTC_GENERAL; other types are ignored.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun setDefaultCryptoCurrency(type: String, cryptoCurrency: String) {
    if (type == "OTC_GENERAL") {
        GlobalDataStore.put("default_crypto_currency_general", cryptoCurrency)
    }
}
