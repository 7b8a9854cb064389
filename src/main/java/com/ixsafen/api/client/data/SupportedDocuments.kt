package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The documents the verification service accepts: country code (alpha-2) to document type name
 * (e.g. "passport") to its properties. The bundled list and GET sdk/documents both decode to this.
 */
@Serializable
data class SupportedDocuments(
    @SerialName("supported_documents") val supportedDocuments: Map<String, Map<String, DocumentProperty>> = emptyMap()
)
