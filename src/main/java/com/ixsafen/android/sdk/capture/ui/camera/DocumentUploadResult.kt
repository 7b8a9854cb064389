/*
 * Holds one document upload's outcome: the media id, plus validation warnings and document
 * features that may each be null.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.api.client.data.DocumentFeatures
import com.ixsafen.api.client.data.DocumentValidationWarningsBundle

internal data class DocumentUploadResult(
    val mediaId: String,
    val warningsBundle: DocumentValidationWarningsBundle?,
    val documentFeatures: DocumentFeatures?
)
