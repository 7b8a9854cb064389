package com.jalnevik.brirolio.support.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.datastore.BiometricDataStore
import java.util.UUID

/**
 * Biometric login for one screen: each account gets an identifier (also the alias of its ECDSA key
 * in the Android keystore, see [BiometricECDSASigner]); [authenticate] creates the key when
 * missing and shows the system prompt; the enabled flag per identifier and purpose is kept in
 * [BiometricDataStore].
 */
class BiometricHelper(private val activity: FragmentActivity) {

    /** [BiometricManager.BIOMETRIC_SUCCESS] or the reason strong biometrics cannot be used. */
    fun canAuthenticate(): Int =
        BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    /** The account's identifier, created and stored on first use. */
    suspend fun getIdentifier(accountId: String): String =
        BiometricDataStore.getAccountValue(accountId)
            ?: UUID.randomUUID().toString().also { BiometricDataStore.setAccountValue(accountId, it) }

    fun authenticate(identifier: String, callback: BiometricAuthCallback) {
        try {
            if (!BiometricECDSASigner.hasKey(identifier)) {
                BiometricECDSASigner.generateKeyPair(identifier)
            }
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.app_name))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
    }

    suspend fun markEnabled(identifier: String, purpose: String) {
        BiometricDataStore.setBiometricEnabled(identifier, purpose, true)
    }

    /** Switches biometric login off for the identifier. */
    suspend fun turnOff(identifier: String) {
        BiometricDataStore.setBiometricEnabled(identifier, BiometricConstants.LOGIN, false)
    }

    /** Drops the identifier's key (a new one is made on the next [authenticate]) and turns it off. */
    suspend fun resetKey(identifier: String) {
        BiometricECDSASigner.deleteKey(identifier)
        turnOff(identifier)
    }
}
