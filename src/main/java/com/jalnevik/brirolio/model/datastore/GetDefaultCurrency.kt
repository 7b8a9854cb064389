/*
 * Reads a default currency stored under a caller-supplied key; may be null.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun getDefaultCurrency(key: String): String? {
    return GlobalDataStore.get(key)
}
