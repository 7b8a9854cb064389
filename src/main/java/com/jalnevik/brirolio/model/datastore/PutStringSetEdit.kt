/*
 * Writes one set of strings under a named key when invoked as a suspend MutablePreferences edit,
 * replacing the whole stored set.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class PutStringSetEdit(
    private val key: String,
    private val value: Set<String>,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // An empty set is stored as an empty set, not as a removal.
        preferences[stringSetPreferencesKey(key)] = value
    }
}
