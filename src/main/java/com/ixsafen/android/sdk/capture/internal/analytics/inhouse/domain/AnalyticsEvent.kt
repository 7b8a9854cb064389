package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/** An event the SDK records for itself, with free-form properties. */
internal data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap()
)
