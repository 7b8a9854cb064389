/*
 * Extends the prompt callback with an optional no-op onError(Throwable) hook.
 */
package com.jalnevik.brirolio.support.biometric

import androidx.biometric.BiometricPrompt

abstract class BiometricAuthCallback: BiometricPrompt.AuthenticationCallback() {

    open fun onError(e: Throwable) {
    }
}
