/*
 * Deletes one entry, given by an already typed key, when invoked as a suspend MutablePreferences
 * edit.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class RemoveKeyEdit(
    private val key: Preferences.Key<*>,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // The star-projected key lets one class remove an entry of any value type.
        preferences.remove(key)
    }
}
