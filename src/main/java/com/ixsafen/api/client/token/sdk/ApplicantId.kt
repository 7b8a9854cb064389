/*
 * Internal data class holding one uuid string, so equality follows that string.
 */
package com.ixsafen.api.client.token.sdk

internal data class ApplicantId(
    val uuid: String
)
