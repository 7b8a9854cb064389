package com.ixsafen.api.client.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing a locale, for custom serialization
 * It contains a language and country parameter.
 */
@Serializable
internal data class LocaleProps(
    @SerialName("language") val language: String,
    @SerialName("country") val country: String
)
