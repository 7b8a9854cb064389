/*
 * Exposes one string-set preference as a cold flow; each collect subscribes to the upstream flow
 * and maps every Preferences snapshot through StringSetMappingCollector.
 */
package com.jalnevik.brirolio.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSetFlow(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Set<String>,
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Each upstream snapshot gives one emission, even when the set is unchanged.
        upstream.collect(StringSetMappingCollector(collector, key, defaultValue))
    }
}
