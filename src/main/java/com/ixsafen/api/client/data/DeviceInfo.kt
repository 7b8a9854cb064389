package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The device the SDK runs on, sent when its configuration is fetched. */
@Serializable
data class DeviceInfo(
    @SerialName("manufacturer") val manufacturer: String? = null,
    @SerialName("model") val model: String? = null,
    @SerialName("os_version") val osVersion: String? = null
)
