/*
 * Writes false to never_traded_spot, the same key that isNeverTradedSpot reads.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun setTradedSpot() {
    GlobalDataStore.setValue("never_traded_spot", false)
}
