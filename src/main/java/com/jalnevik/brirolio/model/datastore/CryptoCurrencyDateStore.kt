/*
 * Caches supported crypto-currency codes per scene as JSON string lists in
 * "crypto_currency_store". The scene name is the preference key itself.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.support.JsonUtils

@SuppressLint("StaticFieldLeak")
object CryptoCurrencyDateStore : DataStoreBase(ColaApplication.getContext(), "crypto_currency_store") {

    suspend fun getSupportedCryptoCurrencyList(scene: String): ArrayList<String>? {
        // Returns null when the scene has no stored value or parseList returns null, and otherwise
        // returns the parsed list copied into an ArrayList.
        return getValue(scene)?.let {
            JsonUtils.parseList(it, String::class.java)?.let { list -> ArrayList(list) }
        }
    }

    suspend fun setSupportedCryptoCurrencyList(scene: String, cryptoCurrencyList: List<String>) {
        // When JsonUtils.toJson returns null, the scene's previous value stays in place.
        JsonUtils.toJson(cryptoCurrencyList)?.let {
            setValue(scene, it)
        }
    }

}
