/*
 * Turns each Preferences snapshot into the string set stored under a name and forwards it to the
 * wrapped collector.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StringSetMappingCollector(
    private val collector: FlowCollector<Set<String>>,
    private val key: String,
    private val defaultValue: Set<String>,
) : FlowCollector<Preferences> {

    /**
     * A snapshot without the key emits defaultValue, so the downstream collector never receives
     * null.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[stringSetPreferencesKey(key)] ?: defaultValue,
        )
    }
}
