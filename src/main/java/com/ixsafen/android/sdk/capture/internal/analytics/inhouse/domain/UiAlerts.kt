package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/** Alerts shown on the capture screen, as recorded in analytics. */
internal object UiAlerts {
    enum class UiAlertType {
        WARNING,
        ERROR
    }
}
