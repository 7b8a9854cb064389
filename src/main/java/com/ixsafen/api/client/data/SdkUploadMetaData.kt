package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a file was captured; sent with every upload as the "sdk_metadata" JSON part. */
@Serializable
data class SdkUploadMetaData(
    @SerialName("capture_method") val captureMethod: String? = null,
    @SerialName("camera_name") val cameraName: String? = null,
    @SerialName("device_model") val deviceModel: String? = null
)
