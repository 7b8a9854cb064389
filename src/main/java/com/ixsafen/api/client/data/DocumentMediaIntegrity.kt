package com.ixsafen.api.client.data

/** Signature of an uploaded document video and the nonce it was signed with. */
data class DocumentMediaIntegrity(
    val signatureBase64: String,
    val clientNonce: String
)
