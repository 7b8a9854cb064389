package com.ixsafen.api.client.data

/** Signature of an uploaded live photo or video and the nonce it was signed with. */
data class PayloadIntegrity(
    val signatureBase64: String,
    val clientNonce: String
)
