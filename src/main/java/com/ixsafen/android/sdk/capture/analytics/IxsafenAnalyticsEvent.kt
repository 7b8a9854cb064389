package com.ixsafen.android.sdk.capture.analytics

/** An analytics event as the host app receives it. */
data class IxsafenAnalyticsEvent(
    val type: IxsafenAnalyticsEventType,
    val properties: Map<IxsafenAnalyticsPropertyKey, String>
)
