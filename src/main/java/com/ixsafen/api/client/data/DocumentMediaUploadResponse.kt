package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The service's answer to a document media upload. */
@Serializable
data class DocumentMediaUploadResponse(
    @SerialName("media_id") val mediaId: String,
    @SerialName("sdk_warnings") val warningsBundle: DocumentValidationWarningsBundle? = null,
    @SerialName("document_features") val documentFeatures: DocumentFeatures? = null
)
