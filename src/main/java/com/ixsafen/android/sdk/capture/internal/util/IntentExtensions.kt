/*
 * Reads a Serializable intent extra by key, picking the lookup that fits the running Android
 * version.
 */
package com.ixsafen.android.sdk.capture.internal.util

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * T must be reified because the typed lookup needs T::class.java at runtime.
 */
inline fun <reified T: Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        // Older levels lack the typed overload, so the safe cast turns a value of another type
        // into null instead of throwing.
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
