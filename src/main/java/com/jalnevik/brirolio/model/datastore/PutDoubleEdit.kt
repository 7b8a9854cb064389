/*
 * Writes one Double under a named key when invoked as a suspend MutablePreferences edit, the
 * transform shape DataStore's edit takes.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal class PutDoubleEdit(
    private val key: String,
    private val value: Double,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // The key is rebuilt from the name on each call, and keys compare by name, so it reaches
        // the stored entry.
        preferences[doublePreferencesKey(key)] = value
    }
}
