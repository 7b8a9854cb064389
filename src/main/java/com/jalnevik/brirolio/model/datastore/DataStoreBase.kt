/*
 * Wraps one preferences DataStore file. keyOf picks the typed key from the runtime type of a
 * sample value, so a single generic getValue or setValue serves several types. Each read takes the
 * current snapshot with data.first(), and each write runs one atomic edit. Many members are
 * aliases that forward to getValue or setValue.
 */
package com.jalnevik.brirolio.model.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A preferences DataStore file ("<name>.preferences_pb") with typed reads and writes by key name;
 * the key's type follows the value (or default) given.
 */
open class DataStoreBase(context: Context, name: String) {
    /**
     * The file is created lazily on first access, under the application context. DataStore allows
     * only one active instance per file, so each name should have one DataStoreBase.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.applicationContext.preferencesDataStoreFile(name) }
    )

    val data: Flow<Preferences> get() = dataStore.data

    /** Removes every key of this store. */
    suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    /**
     * Example: a sample of 3 gives an Int key and true gives a Boolean key. A null sample, or any
     * other type, falls to a String key. A Set sample gives a string-set key, so only sets of
     * strings fit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> keyOf(key: String, sample: T): Preferences.Key<T> = when (sample) {
        is Boolean -> booleanPreferencesKey(key)
        is Int -> intPreferencesKey(key)
        is Long -> longPreferencesKey(key)
        is Float -> floatPreferencesKey(key)
        is Double -> doublePreferencesKey(key)
        is Set<*> -> stringSetPreferencesKey(key)
        else -> stringPreferencesKey(key)
    } as Preferences.Key<T>

    /** The stored value, or default when the key is absent. */
    suspend fun <T> getValue(key: String, default: T): T? =
        dataStore.data.first()[keyOf(key, default)] ?: default

    /**
     * Reads the key as a String, and is null when the key is absent.
     */
    suspend fun getValue(key: String): String? = dataStore.data.first()[stringPreferencesKey(key)]

    /** Stores value under key; a null value removes the key. */
    suspend fun <T> setValue(key: String, value: T?) {
        // A null value has no type to pick a key from, so the String key of that name is removed.
        dataStore.edit { preferences ->
            if (value == null) preferences.remove(stringPreferencesKey(key)) else preferences[keyOf(key, value)] = value
        }
    }

    /**
     * Takes a typed key, unlike the name-based methods.
     */
    suspend fun removeValue(key: Preferences.Key<*>) {
        dataStore.edit { it.remove(key) }
    }

    /**
     * This and the members below forward to getValue or setValue; getString, getBoolean, getInt
     * and getLong read a fixed key type with a nullable default.
     */
    suspend fun <T> get(key: String, default: T): T? = getValue(key, default)

    suspend fun get(key: String): String? = getValue(key)

    suspend fun <T> put(key: String, value: T?) = setValue(key, value)

    suspend fun <T> putValue(key: String, value: T?) = setValue(key, value)

    suspend fun putString(key: String, value: String?) = setValue(key, value)

    suspend fun getString(key: String, default: String? = null): String? =
        dataStore.data.first()[stringPreferencesKey(key)] ?: default

    suspend fun getBoolean(key: String, default: Boolean? = null): Boolean? =
        dataStore.data.first()[booleanPreferencesKey(key)] ?: default

    suspend fun getInt(key: String, default: Int? = null): Int? =
        dataStore.data.first()[intPreferencesKey(key)] ?: default

    suspend fun getLong(key: String, default: Long? = null): Long? =
        dataStore.data.first()[longPreferencesKey(key)] ?: default

    suspend fun read(key: String): String? = getValue(key)

    suspend fun write(key: String, value: String) = setValue(key, value)
}
