package com.ixsafen.api.client.token.sdk

import java.io.Serializable
import org.json.JSONObject

/** The "payload" object of an SDK token: where and with which token the SDK uploads. */
internal data class SdkPayload(
    val payloadUrl: String? = null,
    val payloadToken: String? = null
) : Serializable {
    companion object {
        private const val URL_KEY = "url"
        private const val TOKEN_KEY = "token"

        /** Throws JSONException for text that is not a JSON object. */
        fun fromJson(json: String): SdkPayload {
            val jsonObject = JSONObject(json)
            return SdkPayload(
                payloadUrl = jsonObject.optString(URL_KEY).ifEmpty { null },
                payloadToken = jsonObject.optString(TOKEN_KEY).ifEmpty { null }
            )
        }
    }
}
