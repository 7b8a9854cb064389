/*
 * Wire form of a check's outcome, read from the JSON "valid" field.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationResult(@SerialName("valid") val isValid: Boolean)
