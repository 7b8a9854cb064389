/*
 * Reads the is_first_login flag, and treats a null result as true.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun isNeverLoggedIn(): Boolean {
    return GlobalDataStore.getBoolean("is_first_login", true) ?: true
}
