/*
 * Reads a deposit reminder hash stored per user, record and currency, defaulting to zero.
 */
package com.jalnevik.brirolio.model.datastore

/**
 * 读取充值提醒的哈希值，未保存时为 0
 */
suspend fun GlobalDataStore.getDepositReminderHash(userId: String, recordId: String, currency: String?): Int {
    return getInt("${userId}_deposit_reminder_hash_$recordId${currency ?: ""}", 0) ?: 0
}
