/*
 * Reads never_traded_spot, which setTradedSpot sets to false; a null result also counts as true.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun isNeverTradedSpot(): Boolean {
    return GlobalDataStore.getBoolean("never_traded_spot", true) ?: true
}
