package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A language the liveness challenges were shown in. */
@Serializable
data class LiveVideoLanguage(
    @SerialName("source") val source: String,
    @SerialName("language_code") val languageCode: String
)
