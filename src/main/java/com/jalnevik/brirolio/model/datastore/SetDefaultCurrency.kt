/*
 * Stores a default currency under the caller's key, pairing with getDefaultCurrency.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun setDefaultCurrency(key: String, defaultCurrency: String) {
    GlobalDataStore.put(key, defaultCurrency)
}
