/*
 * Deserialized data part of an upload response, holding only inserted_at, which DateSerializer
 * turns into a java.util.Date.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import com.ixsafen.api.client.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
internal class AVCScanUploadDataResponse(
  @SerialName(value = "inserted_at")
  @Serializable(with = DateSerializer::class)
  val insertedAt: Date
)
