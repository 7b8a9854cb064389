package com.ixsafen.api.client.token.sdk

import com.ixsafen.api.client.token.InternalToken
import com.ixsafen.api.client.token.sdk.tokenencoding.TokenEncoder
import com.jalnevik.brirolio.AppConfig

/**
 * An SDK token: requests go to the URL the token carries (its payload's "urls"), else to the app's
 * API base URL; [encoder] gives the Authorization header.
 */
class InternalSDKToken(
    tokenValue: String,
    val environment: String?,
    private val encoder: TokenEncoder
) : InternalToken(tokenValue) {

    override fun buildUrl(): String =
        SdkTokenPayload.parseSdkToken(tokenValue)?.baseUrl ?: AppConfig.getApiBaseUrl()

    fun authorizationHeader(): String = encoder.encode(tokenValue)
}
