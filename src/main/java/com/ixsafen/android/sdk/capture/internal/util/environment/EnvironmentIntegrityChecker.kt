package com.ixsafen.android.sdk.capture.internal.util.environment

/** Whether the device environment can be trusted for a capture. */
internal interface EnvironmentIntegrityChecker {
    fun hasEnvironmentIntegrity(): Boolean
}
