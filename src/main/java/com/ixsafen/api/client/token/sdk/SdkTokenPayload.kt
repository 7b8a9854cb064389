/*
 * Parsed form of a decoded SDK token, with optional URLs, a uuid and a required inner payload
 * exposed through getters. parseSdkToken decodes the token and parseJson builds the object; any
 * parse failure yields null.
 */
package com.ixsafen.api.client.token.sdk

import java.io.Serializable
import org.json.JSONObject

internal data class SdkTokenPayload private constructor(
    private val urls: SdkTokenUrl? = null,
    val uuid: String? = null,
    private val payload: SdkPayload
) : Serializable {
    val baseUrl: String? get() = urls?.baseUrl

    val authUrl: String? get() = urls?.authUrl

    val payloadUrl get() = payload.payloadUrl

    val payloadToken get() = payload.payloadToken

    override fun toString(): String = "SDKTokenPayload(urls=$urls, uuid=$uuid, payload=$payload)"

    companion object {
        private const val URLS_KEY = "urls"
        private const val UUID_KEY = "uuid"
        private const val PAYLOAD_KEY = "payload"

        /**
         * A missing or malformed payload object throws inside runCatching and gives null, while
         * bad urls only leave urls null.
         */
        private fun parseJson(json: String): SdkTokenPayload? = runCatching {
            val jsonObject = JSONObject(json)

            val urls = jsonObject.optJSONObject(URLS_KEY)?.toString()?.let(SdkTokenUrl::fromJson)
            // optString gives an empty string, not null, when uuid is absent.
            val uuid = jsonObject.optString(UUID_KEY)

            val payload =
                jsonObject.getJSONObject(PAYLOAD_KEY).toString().let(SdkPayload::fromJson)

            SdkTokenPayload(urls = urls, uuid = uuid, payload = payload)
        }.getOrNull()

        @JvmStatic
        fun parseSdkToken(sdkToken: String?): SdkTokenPayload? {
            if (sdkToken.isNullOrBlank()) {
                return null
            }

            return SdkTokenDecoder.getPayload(sdkToken)?.let(::parseJson)
        }
    }
}
