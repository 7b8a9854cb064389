/*
 * Process-wide biometric settings kept in a single "biometric_store" file. Per-feature flags are
 * keyed by the identifier and business type joined with an underscore. A separate flag records
 * platform support, and other entries map account IDs to identifiers.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalnevik.brirolio.ColaApplication

@SuppressLint("StaticFieldLeak")
object BiometricDataStore : DataStoreBase(ColaApplication.getContext(), "biometric_store") {

    suspend fun setBiometricEnabled(identifier: String, businessType: String, enabled: Boolean) {
        // Key example: identifier "u1" with businessType "pay" is stored as "u1_pay".
        setValue(identifier + "_" + businessType, enabled)
    }

    suspend fun getBiometricEnabled(identifier: String, businessType: String): Boolean {
        // Passes false as the default, so the non-null assertion expects a Boolean result even
        // when nothing has been stored yet.
        return getValue(identifier + "_" + businessType, false)!!
    }

    private const val biometricSupportedKey = "platform_biometric_supported_key"
    /**
     * Reports supported until setPlatformBiometricSupported stores a value.
     */
    suspend fun getPlatformBiometricSupported(): Boolean {
        // default as true here
        return getValue(biometricSupportedKey, true)!!
    }

    suspend fun setPlatformBiometricSupported(supported: Boolean) {
        setValue(biometricSupportedKey, supported)
    }

    suspend fun getAccountValue(accountId: String): String? {
        return getValue(accountId)
    }

    suspend fun setAccountValue(accountId: String, identifier: String) {
        setValue(accountId, identifier)
    }

    suspend fun removeAccount(accountId: String) {
        // Removes the string-typed entry named by accountId, which matches how setAccountValue
        // stores it.
        removeValue(stringPreferencesKey(accountId))
    }

}
