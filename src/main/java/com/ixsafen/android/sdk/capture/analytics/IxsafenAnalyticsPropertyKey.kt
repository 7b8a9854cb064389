package com.ixsafen.android.sdk.capture.analytics

/** Property keys of the analytics events handed to the host app. */
enum class IxsafenAnalyticsPropertyKey {
    SCREEN_NAME,
    STEP
}
