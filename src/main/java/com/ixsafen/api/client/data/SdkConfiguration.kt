package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The SDK settings the service returns: which capture features are on. */
@Serializable
data class SdkConfiguration(
    @SerialName("validations") val validations: Map<String, String> = emptyMap(),
    @SerialName("experimental_features") val experimentalFeatures: Map<String, Boolean> = emptyMap()
)
