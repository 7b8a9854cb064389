/*
 * Holds the service's per-check warning flags for an uploaded image. Any detect_* key missing from
 * the JSON decodes as false. The has*Warning methods each return one flag, so callers can ask
 * about the checks one at a time.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The image-quality warnings the service returns with an uploaded document image. */
@Serializable
data class DocumentValidationWarningsBundle(
    @SerialName("detect_document") val document: Boolean = false,
    @SerialName("detect_glare") val glare: Boolean = false,
    @SerialName("detect_blur") val blur: Boolean = false,
    @SerialName("detect_barcode") val barcode: Boolean = false,
    @SerialName("detect_cutoff") val cutoff: Boolean = false,
    @SerialName("detect_photo_of_screen") val photoOfScreen: Boolean = false,
    @SerialName("detect_screenshot") val screenshot: Boolean = false,
    @SerialName("detect_photocopy") val photocopy: Boolean = false,
    @SerialName("detect_scan") val scan: Boolean = false
) {
    /**
     * All nine getters return the matching constructor flag as it stands, so a bundle decoded
     * without a key answers false for that check.
     */
    fun hasDocumentWarning(): Boolean = document
    fun hasGlareWarning(): Boolean = glare
    fun hasBlurWarning(): Boolean = blur
    fun hasBarcodeWarning(): Boolean = barcode
    fun hasCutoffWarning(): Boolean = cutoff
    fun hasPhotoOfScreenWarning(): Boolean = photoOfScreen
    fun hasScreenshotWarning(): Boolean = screenshot
    fun hasPhotocopyWarning(): Boolean = photocopy
    fun hasScanWarning(): Boolean = scan
}
