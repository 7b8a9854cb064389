/*
 * Serializable wrapper carrying a single string payload.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
data class ExtractedInfo(val payload: String)
