package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The service's answer to a document image upload. */
@Serializable
data class DocumentUpload(
    val id: String,
    val type: String? = null,
    val side: String? = null,
    @SerialName("sdk_warnings") val warningsBundle: DocumentValidationWarningsBundle? = null,
    @SerialName("document_features") val documentFeatures: DocumentFeatures? = null
)
