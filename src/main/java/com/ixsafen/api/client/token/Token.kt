package com.ixsafen.api.client.token

import com.jalnevik.brirolio.AppConfig

/**
 * A token the host app hands to the SDK. Its requests go to the verification service, which the app
 * reaches under its own API base URL.
 */
open class Token @JvmOverloads constructor(
    tokenValue: String,
    appId: String? = null
) : InternalToken(tokenValue, appId) {

    override fun buildUrl(): String = AppConfig.getApiBaseUrl()

    companion object {
        const val DEPRECATED_MESSAGE = "The app id is read from the token; it need not be passed."
    }
}
