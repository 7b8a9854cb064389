package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/** The service's answer to a live photo upload. */
@Serializable
data class LivePhotoUpload(
    val id: String
)
