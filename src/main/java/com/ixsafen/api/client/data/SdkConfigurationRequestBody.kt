package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST sdk/configurations. */
@Serializable
data class SdkConfigurationRequestBody(
    @SerialName("sdk_source") val clientId: String,
    @SerialName("sdk_version") val versionCode: String,
    @SerialName("device_info") val deviceInfo: DeviceInfo
)
