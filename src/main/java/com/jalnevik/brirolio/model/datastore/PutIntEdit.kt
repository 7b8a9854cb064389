/*
 * Writes one Int under a named key when invoked as a suspend MutablePreferences edit, the
 * transform shape DataStore's edit takes.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class PutIntEdit(
    private val key: String,
    private val value: Int,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any value already stored under this name.
        preferences[intPreferencesKey(key)] = value
    }
}
