/*
 * Turns the remote validation flags of a warnings bundle into ErrorType values, either as the
 * single most important one or as a map of all raised ones.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.UiAlerts
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.api.client.data.DocumentValidationWarningsBundle

/**
 * The first true flag wins, so a bundle with both glare and blur flags yields Glare, and a bundle
 * with no flags yields null.
 */
internal fun DocumentValidationWarningsBundle.firstRemoteWarningOrNull(): ErrorType? = when { // ordered by priority
    hasDocumentWarning() -> ErrorType.Document
    hasGlareWarning() -> ErrorType.Glare
    hasBlurWarning() -> ErrorType.Blur
    hasBarcodeWarning() -> ErrorType.Barcode
    hasCutoffWarning() -> ErrorType.Cutoff
    hasPhotoOfScreenWarning() -> ErrorType.PhotoOfScreen
    hasScreenshotWarning() -> ErrorType.Screenshot
    hasPhotocopyWarning() -> ErrorType.Photocopy
    hasScanWarning() -> ErrorType.Scan
    else -> null
}

/**
 * Each raised flag maps to WARNING; for glare and blur flags this gives {Glare=WARNING,
 * Blur=WARNING} in listed order, and no flags give an empty map.
 */
internal fun DocumentValidationWarningsBundle.remoteWarnings(): Map<ErrorType, UiAlerts.UiAlertType> =
    listOf(
        hasDocumentWarning() to ErrorType.Document,
        hasGlareWarning() to ErrorType.Glare,
        hasBlurWarning() to ErrorType.Blur,
        hasBarcodeWarning() to ErrorType.Barcode,
        hasCutoffWarning() to ErrorType.Cutoff,
        hasPhotoOfScreenWarning() to ErrorType.PhotoOfScreen,
        hasScreenshotWarning() to ErrorType.Screenshot,
        hasPhotocopyWarning() to ErrorType.Photocopy,
        hasScanWarning() to ErrorType.Scan,
    ).filter { (hasWarning, _) ->
        hasWarning
    }.associate { (_, errorType) ->
        errorType to UiAlerts.UiAlertType.WARNING
    }
