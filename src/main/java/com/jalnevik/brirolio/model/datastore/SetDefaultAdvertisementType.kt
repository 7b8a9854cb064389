/*
 * Stores the default advertisement type read back by getDefaultAdvertisementType.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun setDefaultAdvertisementType(defaultAdvertisementType: String) {
    GlobalDataStore.put("default_ad_type_general", defaultAdvertisementType)
}
