/*
 * Saves a deposit-reminder hash keyed by uid, coin and chain; a null chain gives the same key as
 * an empty one.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun setDepositReminderHash(
    uid: String,
    coinSymbol: String,
    chain: String? = "",
    hash: Int
) {
    GlobalDataStore.put("${uid}_deposit_reminder_hash_$coinSymbol${chain ?: ""}", hash)
}
