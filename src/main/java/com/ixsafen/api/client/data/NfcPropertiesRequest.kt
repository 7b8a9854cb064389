/*
 * Serializable request body carrying a list of document IDs, serialized under the key
 * document_ids.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NfcPropertiesRequest(
    @SerialName("document_ids") val documentId: List<String>
)
