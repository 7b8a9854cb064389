/*
 * Reads the hideLogo and cobrand switches from an SDK token's enterprise_features JSON text.
 */
package com.ixsafen.api.client.token.sdk

import org.json.JSONObject

/** The enterprise features an SDK token grants (its "enterprise_features" object). */
internal data class TokenEnterpriseFeatures(
    val hideLogo: Boolean = false,
    val cobrand: Boolean = false
) {
    companion object {
        private const val HIDE_LOGO_KEY = "hideLogo"
        private const val COBRAND_KEY = "cobrand"

        /**
         * optBoolean gives false for a missing key, so "{}" yields both switches off. Text that is
         * not a JSON object makes JSONObject throw JSONException.
         */
        fun fromJson(json: String): TokenEnterpriseFeatures {
            val jsonObject = JSONObject(json)
            return TokenEnterpriseFeatures(
                hideLogo = jsonObject.optBoolean(HIDE_LOGO_KEY),
                cobrand = jsonObject.optBoolean(COBRAND_KEY)
            )
        }
    }
}
