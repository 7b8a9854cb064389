package com.ixsafen.android.sdk.capture.internal.config

/** Feature flags the SDK reads from its remote configuration. */
interface IxsafenRemoteConfig {
    val documentCapture: DocumentCapture

    fun isEnvironmentIntegrityCheckEnabled(): Boolean

    interface DocumentCapture {
        fun isRemoteDocumentListEnabled(): Boolean
    }
}
