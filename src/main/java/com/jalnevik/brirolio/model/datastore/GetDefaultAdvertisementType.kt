/*
 * Reads the stored default advertisement type, passing "SELL" as the default value.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun getDefaultAdvertisementType(): String {
    return GlobalDataStore.get("default_ad_type_general", "SELL")!!
}
