/*
 * Holds a document's use cases, back_required flag and versions, mapping the JSON keys use and
 * back_required to Kotlin names.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty lists or false, and list entries may be null.
 */
@Serializable
data class DocumentProperty(
    @SerialName("use") val useCases: List<String?> = emptyList(),
    @SerialName("back_required") val backRequired: Boolean = false,
    val versions: List<String?> = emptyList(),
)
