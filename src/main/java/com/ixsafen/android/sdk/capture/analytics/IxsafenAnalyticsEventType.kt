package com.ixsafen.android.sdk.capture.analytics

/** Kinds of analytics event the SDK hands to the host app. */
enum class IxsafenAnalyticsEventType {
    FLOW,
    SCREEN,
    ACTION,
    ERROR
}
