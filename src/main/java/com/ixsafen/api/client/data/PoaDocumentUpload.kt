package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/** The service's answer to a proof-of-address upload. */
@Serializable
data class PoaDocumentUpload(
    val id: String,
    val type: String? = null
)
