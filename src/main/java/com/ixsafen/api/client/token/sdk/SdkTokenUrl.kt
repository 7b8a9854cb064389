/*
 * Holds the API URL and auth URL read from a token's urls JSON object.
 */
package com.ixsafen.api.client.token.sdk

import java.io.Serializable
import org.json.JSONObject

internal data class SdkTokenUrl(
    val baseUrl: String? = null,
    val authUrl: String? = null
) : Serializable {
    override fun toString(): String = "SDKTokenUrl(baseUrl=$baseUrl, authUrl=$authUrl)"

    companion object {
        private const val IXSAFEN_API_URL_KEY = "ixsafen_api_url"
        private const val AUTH_URL_KEY = "auth_url"

        /**
         * Both keys are required: getString throws if either is missing, and runCatching turns
         * that or bad JSON into null rather than a half-filled object.
         */
        fun fromJson(json: String): SdkTokenUrl? = runCatching {
            val jsonObject = JSONObject(json)
            SdkTokenUrl(
                baseUrl = jsonObject.getString(IXSAFEN_API_URL_KEY),
                authUrl = jsonObject.getString(AUTH_URL_KEY)
            )
        }.getOrNull()
    }
}
