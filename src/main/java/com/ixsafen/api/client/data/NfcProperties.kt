package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The NFC chip data the service holds for a document (POST nfc_properties). */
@Serializable
data class NfcProperties(
    @SerialName("can") val can: String? = null,
    @SerialName("pin") val pin: String? = null,
    @SerialName("aa_challenge") val aaChallenge: String? = null
)
