/*
 * Wraps an SDK token string, lazily decoding and caching its payload to resolve the inner token.
 * It reads enterprise features from the decoded JSON, turning a missing key or bad JSON into
 * EnterpriseFeaturesNotAuthorizedException.
 */
package com.ixsafen.api.client.token.sdk

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.api.client.exception.EnterpriseFeaturesNotAuthorizedException
import com.ixsafen.api.client.token.Token
import org.json.JSONException
import org.json.JSONObject

@InternalIxsafenApi
internal class EnterpriseSdkToken(tokenValue: String, appId: String?) :
  Token(tokenValue, @Suppress("DEPRECATION") appId) {
  private var payload: SdkTokenPayload? = null

  /**
   * Synchronized so concurrent callers share one successful parse; a failed parse leaves null, so
   * the next call tries again.
   */
  @Synchronized
  private fun loadPayload(): SdkTokenPayload? {
    if (payload == null) {
      payload = SdkTokenPayload.parseSdkToken(tokenValue)
    }

    return payload
  }

  /**
   * The "demo" value is returned unchanged; otherwise a missing payload yields an empty string.
   */
  fun getResolvedToken(): String =
    if (tokenValue == DEMO_KEY) {
      tokenValue
    } else {
      loadPayload()?.payloadToken.orEmpty()
    }

  /**
   * Decodes again instead of using the cache, because it needs the raw enterprise_features object.
   */
  fun getEnterpriseFeatures(): TokenEnterpriseFeatures = try {
    val payload = SdkTokenDecoder.getPayload(tokenValue)
    val jsonObject = JSONObject(payload)

    if (!jsonObject.has(ENTERPRISE_FEATURES_KEY)) {
      throw EnterpriseFeaturesNotAuthorizedException()
    }

    val enterpriseFeaturesAttribute = jsonObject.getJSONObject(ENTERPRISE_FEATURES_KEY).toString()
    TokenEnterpriseFeatures.fromJson(enterpriseFeaturesAttribute)
  } catch (e: JSONException) {
    throw EnterpriseFeaturesNotAuthorizedException()
  }

  private companion object {
    @Deprecated(Token.DEPRECATED_MESSAGE)
    private const val ENTERPRISE_FEATURES_KEY = "enterprise_features"

    @Deprecated(Token.DEPRECATED_MESSAGE)
    private const val DEMO_KEY = "demo"
  }
}
