/*
 * Deserialized upload-media response: a uuid plus the nested "data" object, parsed into
 * AVCScanUploadDataResponse.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AVCScanUploadMediaResponse(
    val uuid: String,
    @SerialName("data")
    val dataResponse: AVCScanUploadDataResponse
)
