package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the service found on an uploaded document (e.g. an NFC chip). */
@Serializable
data class DocumentFeatures(
    @SerialName("has_nfc") val hasNfc: Boolean = false
)
