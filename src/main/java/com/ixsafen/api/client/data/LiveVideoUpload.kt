package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/** The service's answer to a live video upload. */
@Serializable
data class LiveVideoUpload(
    val id: String
)
