/*
 * Reads JSON-valued Firebase Remote Config keys and turns them into chat templates, important
 * notes, minimum amounts, hot-country lists and share URLs. initRemoteConfig installs XML defaults
 * and settings, then starts a fetch. The operation config is parsed into a cached field on a
 * background coroutine, and getIpHotCountry and getShareUrl read that field synchronously. The
 * suspend getters instead read and parse their own key again on every call, on
 * Dispatchers.Default. Lookups that miss fall back to a "default" entry, then the first entry, or
 * a fixed value.
 */
package com.jalnevik.brirolio.model.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.config.ChatConfigRoot
import com.jalnevik.brirolio.bean.config.ImportantNotesConfigRoot
import com.jalnevik.brirolio.bean.config.OperationConfigBean
import com.jalnevik.brirolio.bean.config.OtcConfigRoot
import com.jalnevik.brirolio.support.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.annotations.Experimental
import java.util.Locale

object RemoteConfigManager {

    private const val CHAT_CONFIG_KEY = "chat_config"
    private const val IMPORTANT_NOTES_KEY = "important_notes"
    private const val OTC_KEY = "otc"
    private const val OPERATION_CONFIG_KEY = "operation_config"

    /**
     * Fallback map key used when no currency- or language-specific entry matches.
     */
    private const val DEFAULT_KEY = "default"

    /**
     * Stays null until the first loadOperationConfig coroutine finishes, so callers before that
     * get empty results.
     */
    private var operationConfig: OperationConfigBean? = null

    // Picks the full language tag, then the bare language, then the first available key.
    private fun resolveLocaleKey(locale: Locale, keys: Set<String>?): String? {
        // An empty key set yields null; the caller's get(null) then misses, and the result falls
        // back to empty. Example: with tag "zh-TW" and keys {"zh","en"}, the bare language "zh" is
        // chosen.
        return when {
            keys?.contains(locale.toLanguageTag()) == true -> locale.toLanguageTag()
            keys?.contains(locale.language) == true -> locale.language
            keys != null -> keys.firstOrNull()
            else -> null
        }
    }

    @Experimental
    @JvmStatic
    fun initRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configBuilder = FirebaseRemoteConfigSettings.Builder()
        // A zero interval in debug builds lets every fetch reach the server instead of reusing
        // cached values.
        if (AppConfig.isDebug()) {
            configBuilder.setMinimumFetchIntervalInSeconds(0)
        }
        val configSettings = configBuilder.build()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                // Re-parses once freshly fetched values are active, replacing the earlier parse.
                loadOperationConfig()
            }

        // Parses right away from defaults or previously activated values, so operationConfig is
        // filled without waiting for the network.
        loadOperationConfig()
    }

    private fun loadOperationConfig() {
        ColaApplication.get().applicationScope.launch(Dispatchers.Default) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val operationConfigStr = remoteConfig.getString(OPERATION_CONFIG_KEY)
            operationConfig = JsonUtils.parseObject(operationConfigStr, OperationConfigBean::class.java)
        }
    }

    suspend fun getChatMessageBeforeOrder(
        adType: String,
        locale: Locale,
        tradeType: String,
        isAdUser: Boolean,
        currency: String?
    ): List<String> {

        return withContext(Dispatchers.Default) {

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val chatConfigJsonStr = remoteConfig.getString(CHAT_CONFIG_KEY)
            val chatConfig = JsonUtils.parseObject(chatConfigJsonStr, ChatConfigRoot::class.java)

            val typeChatConfigMap = chatConfig?.chat_before_order?.get(adType)
            // Currency entry first, then "default", then whichever map key comes first.
            val assetChatConfigMap =
                if (typeChatConfigMap?.containsKey(currency) == true) typeChatConfigMap[currency]
                else if (typeChatConfigMap?.containsKey(DEFAULT_KEY) == true) typeChatConfigMap[DEFAULT_KEY]
                else typeChatConfigMap?.get(typeChatConfigMap.keys.firstOrNull())

            val tradeChatConfigMap =
                if (tradeType == "ONLINE_SELL") assetChatConfigMap?.ad_sell
                else assetChatConfigMap?.ad_buy
            val localeChatConfigMap =
                if (isAdUser) tradeChatConfigMap?.advertiser else tradeChatConfigMap?.customer

            val key = resolveLocaleKey(locale, localeChatConfigMap?.keys)

            // Any missing level in the chain gives an empty list rather than null.
            return@withContext localeChatConfigMap?.get(key) ?: emptyList()
        }
    }

    suspend fun getImportantNotes(
        locale: Locale,
        certType: String
    ): List<String> {

        return withContext(Dispatchers.Default) {

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val chatConfigJsonStr = remoteConfig.getString(IMPORTANT_NOTES_KEY)
            val chatConfig = JsonUtils.parseObject(chatConfigJsonStr, ImportantNotesConfigRoot::class.java)

            val key = resolveLocaleKey(locale, chatConfig?.important_notes?.keys)
            val localeChatConfigMap = chatConfig?.important_notes?.get(key)

            // An unknown certType or locale also gives an empty list.
            return@withContext localeChatConfigMap?.notes?.get(certType) ?: emptyList()
        }
    }

    fun getIpHotCountry(): List<String> {

        return operationConfig?.ip_hot_country ?: emptyList()
    }

    suspend fun getMinAmount(
        adType: String,
        currency: String? = null
    ): Float = withContext(Dispatchers.Default) {

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val otcJsonStr = remoteConfig.getString(OTC_KEY)
        val otc = JsonUtils.parseObject(otcJsonStr, OtcConfigRoot::class.java)

        // Only "GIFT_CARD" uses the gift-card table, and every other ad type uses the general one.
        val minAmountTypeConfigMap =
            if ("GIFT_CARD" == adType) otc?.GIFT_CARD?.min_amount
            else otc?.GENERAL?.min_amount

        val defaultMinAmount =
            if ("GIFT_CARD" == adType) 10f
            else 50f

        // With a null currency, both lookups use "default". Example: a GIFT_CARD request for "EUR"
        // with no "EUR" or "default" entry returns 10.
        val minAmount = minAmountTypeConfigMap?.get(currency ?: DEFAULT_KEY)
            ?: minAmountTypeConfigMap?.get(DEFAULT_KEY) ?: defaultMinAmount

        return@withContext minAmount
    }

    fun getShareUrl(language: String, businessType: String): String {
        // The language is uppercased before lookup, so "en" matches an "EN" entry. Otherwise the
        // "default" entry for the same business type is used, else an empty string.
        return operationConfig?.share_url?.get(language.uppercase(Locale.getDefault()))
            ?.get(businessType)
            ?: operationConfig?.share_url?.get(DEFAULT_KEY)
                ?.get(businessType)
            ?: ""
    }
}
