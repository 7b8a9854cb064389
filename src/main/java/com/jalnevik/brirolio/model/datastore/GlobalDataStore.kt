/*
 * Keeps app-wide preferences in one key-value store named "global_data": first-run and tutorial
 * flags, per-scene default currencies, deposit reminder hashes, the cached home config, exchange
 * favourites and the buyer and seller frequent chat sentences. Nearly every read and write
 * switches to Dispatchers.IO and goes through the DataStoreBase helpers get, put, getString,
 * getBoolean and putValue. Structured values are stored as JSON strings through JsonUtils and
 * parsed back on each read. Flags are defined so that the unset default means the first-run state,
 * and a matching setter flips each one. setSplashShownVersion is the only writer that does not
 * suspend, because it launches on the application scope.
 */
package com.jalnevik.brirolio.model.datastore

import kotlinx.coroutines.flow.first
import android.annotation.SuppressLint
import android.content.Context
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.model.network.retrofit.response.otc.FrequentSentenceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.support.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton created on first access with the application context and the store name "global_data";
 * lint's static-context warning is suppressed for it.
 */
@SuppressLint("StaticFieldLeak")
object GlobalDataStore : DataStoreBase(ColaApplication.getContext(), "global_data") {
    private const val splashShownVersionKey = "splash_shown_version"
    private const val adPublishExplainShowStateKey = "ad_publish_explain_show_state"
    /**
     * Only a prefix: real keys append "_<sceneType>", so scene "otc" is stored under
     * "default_crypto_currency_general_otc", and clearDefaultCryptoCurrency finds every scene's
     * entry through this shared prefix.
     */
    private const val defaultCryptoCurrencyKey = "default_crypto_currency_general"
    private const val defaultAdTypeKey = "default_ad_type_general"
    private const val kycPrivacyPolicyAcceptedKey = "kyc_privacy_policy_accepted"
    private const val kycCustomChatBuyerKey = "kyc_custom_chat_buyer"
    private const val kycCustomChatSellerKey = "kyc_custom_chat_seller"
    private const val isFirstLoginKey = "is_first_login"
    /**
     * Also a prefix, extended with asset type, crypto currency and token type by both the getter
     * and the setter.
     */
    private const val depositReminderHashKey = "deposit_reminder_hash"
    /**
     * The same key text is also written as a literal in openedLoginSetting, so renaming this
     * constant alone would split the flag across two keys.
     */
    private const val notOpenedLoginSettingKey = "not_opened_login_setting"
    /**
     * Also used as a literal by isNotOpenedPaymentSetting and openedPaymentSetting.
     */
    private const val notOpenedPaymentSettingKey = "not_opened_payment_setting"
    private const val homeConfigDataKey = "home_config_data"
    private const val exchangeFavoritesKey = "exchange_favorites"
    /**
     * The spot trading tutorial and the spot tutorial below keep separate flag and timestamp
     * pairs; the no-prompt keys are also read as literals further down.
     */
    private const val spotTradingTutorialNoPromptKey =
        "spot_trading_tutorial_dialog_no_prompt"
    private const val spotTradingTutorialTimestampKey =
        "spot_trading_tutorial_dialog_last_displayed_timestamp"

    private const val spotTutorialNoPromptKey = "spot_tutorial_dialog_no_prompt"
    private const val spotTutorialTimestampKey =
        "spot_tutorial_dialog_last_displayed_timestamp"

    private const val neverTradedSpotKey = "never_traded_spot"

    /**
     * Stores the whole seller bean as JSON, replacing all four slots; both setFrequentSentence and
     * the positional setter go through it.
     */
    private suspend fun setSellerFrequentSentence(sentenceBean: FrequentSentenceBean) =
        withContext(Dispatchers.IO) {
            put(kycCustomChatSellerKey, JsonUtils.toJson(sentenceBean))
        }

    /**
     * Falls back to "SELL" when no ad type has been saved.
     */
    suspend fun getDefaultAdType(): String =
        withContext(Dispatchers.IO) {
            return@withContext getString(defaultAdTypeKey) ?: "SELL"
        }

    suspend fun getDefaultCryptoCurrency(sceneType: String): String =
        withContext(Dispatchers.IO) {
            return@withContext getString("${defaultCryptoCurrencyKey}_$sceneType") ?: ""
        }

    /**
     * This key does not start with the crypto-currency prefix, so clearDefaultCryptoCurrency
     * leaves fiat defaults alone.
     */
    suspend fun getDefaultCurrency(sceneType: String): String =
        withContext(Dispatchers.IO) {
            return@withContext getString("default_currency_$sceneType") ?: ""
        }

    /**
     * A null tokenType becomes an empty suffix: ("spot", "USDT", null) reads
     * "deposit_reminder_hash_spot_USDT_". The setter builds the same key, and an absent entry
     * reads as 0.
     */
    suspend fun getDepositReminderHash(assetType: String, cryptoCurrency: String, tokenType: String?): Int =
        withContext(Dispatchers.IO) {
            // One stored hash per asset type, currency and token type
            return@withContext get(
                "${depositReminderHashKey}_${assetType}_${cryptoCurrency}_${tokenType.orEmpty()}", 0
            )!!
        }

    suspend fun getExchangeFavorites(): List<SimpleTicker> {
        return withContext(Dispatchers.IO) {
            val favorites = getString(exchangeFavoritesKey)
            JsonUtils.parseList(favorites, SimpleTicker::class.java)
        }
    }

    suspend fun getHomeConfigData(): HomeConfigResponse? {
        return withContext(Dispatchers.IO) {
            val json = getString(homeConfigDataKey)
            JsonUtils.parseObject(json, HomeConfigResponse::class.java)
        }
    }

    /**
     * Always returns four strings, one per slot, with empty strings where the bean or a slot is
     * missing; the lookup does not depend on context or cryptoCurrency.
     */
    suspend fun getSellerFrequentSentences(context: Context, cryptoCurrency: String): List<String> =
        withContext(Dispatchers.IO) {
            val bean = JsonUtils.parseObject(getString(kycCustomChatSellerKey), FrequentSentenceBean::class.java)
            return@withContext listOf(
                bean?.sentence1.orEmpty(), bean?.sentence2.orEmpty(),
                bean?.sentence3.orEmpty(), bean?.sentence4.orEmpty()
            )
        }

    /**
     * Reads 0 when no version has been recorded yet.
     */
    suspend fun getSplashShownVersion(): Int {
        return withContext(Dispatchers.IO) { get(splashShownVersionKey, 0)!! }
    }

    /**
     * Epoch milliseconds of the last display, or 0 if it has never been shown.
     */
    suspend fun getSpotTradingTutorialTimestamp(): Long {
        return withContext(Dispatchers.IO) {
            get(spotTradingTutorialTimestampKey, 0L)!!
        }
    }

    suspend fun getSpotTutorialTimestamp(): Long {
        return withContext(Dispatchers.IO) {
            get(spotTutorialTimestampKey, 0L)!!
        }
    }

    /**
     * Stays true until firstLogged writes false.
     */
    suspend fun isFirstLogin(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext get(isFirstLoginKey, true)!!
        }

    suspend fun isKycPrivacyPolicyAccepted(): Boolean = withContext(Dispatchers.IO) {
        return@withContext get(kycPrivacyPolicyAcceptedKey, false)!!
    }

    /**
     * Stays true until setTradedSpot writes false.
     */
    suspend fun isNeverTradedSpot(): Boolean {
        return withContext(Dispatchers.IO) {
            get(neverTradedSpotKey, true)!!
        }
    }

    suspend fun isNotOpenedLoginSetting(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext get(notOpenedLoginSettingKey, true)!!
        }

    suspend fun isSpotTradingTutorialNoPrompt(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext get(spotTradingTutorialNoPromptKey, false)!!
        }

    suspend fun isSpotTutorialNoPrompt(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext get(spotTutorialNoPromptKey, false)!!
        }

    /**
     * Positions 0 to 3 pick a slot; any other position re-saves the bean unchanged. When no buyer
     * bean is stored or it fails to parse, the call returns null and writes nothing, so slots can
     * only be edited after setFrequentSentence has seeded them.
     */
    suspend fun setBuyerFrequentSentence(position: Int, tip: String) =
        withContext(Dispatchers.IO) {
            val json = getString(kycCustomChatBuyerKey)
            val bean = JsonUtils.parseObject(json, FrequentSentenceBean::class.java) ?: return@withContext null
            when (position) {
                0 -> bean.setSentence1(tip)
                1 -> bean.setSentence2(tip)
                2 -> bean.setSentence3(tip)
                3 -> bean.setSentence4(tip)
            }

            // Resolves to the public overload that takes a bean and serializes it.
            setBuyerFrequentSentence(bean)
        }

    suspend fun setDefaultAdType(adType: String) {
        withContext(Dispatchers.IO) {
            put(defaultAdTypeKey, adType)
        }
    }

    /** Forgets the default crypto currency of every scene. */
    suspend fun clearDefaultCryptoCurrency() {
        // Takes one snapshot of the store and removes each key carrying the prefix. This runs on
        // the caller's dispatcher, not on IO.
        data.first().asMap().keys.filter { it.name.startsWith(defaultCryptoCurrencyKey) }
            .forEach { removeValue(it) }
    }

    suspend fun setDefaultCryptoCurrency(sceneType: String, cryptoCurrency: String) {
        withContext(Dispatchers.IO) {
            put("${defaultCryptoCurrencyKey}_$sceneType", cryptoCurrency)
        }
    }

    suspend fun setDefaultCurrency(sceneType: String, currency: String) {
        withContext(Dispatchers.IO) {
            put("default_currency_$sceneType", currency)
        }
    }

    suspend fun setDepositReminderHash(assetType: String, hash: Int, cryptoCurrency: String, tokenType: String?) {
        withContext(Dispatchers.IO) {
            put("${depositReminderHashKey}_${assetType}_${cryptoCurrency}_${tokenType.orEmpty()}", hash)
        }
    }

    /**
     * Seeds the buyer and seller sentences with the same bean; a response without data leaves both
     * untouched.
     */
    suspend fun setFrequentSentence(response: FrequentSentenceResponse) =
        withContext(Dispatchers.IO) {
            val sentenceBean = response.data
            if (sentenceBean != null) {
                setBuyerFrequentSentence(sentenceBean)
                setSellerFrequentSentence(sentenceBean)
            }
        }

    /**
     * A null response writes nothing, so the previously cached config stays in place.
     */
    suspend fun setHomeConfigData(response: HomeConfigResponse?) {
        val dataString = response?.let { JsonUtils.toJson(it) }
        if (dataString != null) {
            withContext(Dispatchers.IO) {
                put(homeConfigDataKey, dataString)
            }
        }
    }

    suspend fun setKycPrivacyPolicyAccepted(accepted: Boolean) {
        withContext(Dispatchers.IO) {
            put(kycPrivacyPolicyAcceptedKey, accepted)
        }
    }

    /**
     * Seller counterpart of the positional buyer setter, with the same null return when nothing is
     * stored yet.
     */
    suspend fun setSellerFrequentSentence(position: Int, tip: String) =
        withContext(Dispatchers.IO) {
            val json = getString(kycCustomChatSellerKey)
            val bean = JsonUtils.parseObject(json, FrequentSentenceBean::class.java) ?: return@withContext null
            when (position) {
                0 -> bean.setSentence1(tip)
                1 -> bean.setSentence2(tip)
                2 -> bean.setSentence3(tip)
                3 -> bean.setSentence4(tip)
            }

            setSellerFrequentSentence(bean)
        }

    /**
     * Fire-and-forget on the application scope, so the write can finish after this returns and an
     * immediate getSplashShownVersion may still see the old value.
     */
    fun setSplashShownVersion(versionCode: Int) {
        ColaApplication.instance.applicationScope.launch(Dispatchers.IO) {
            put(splashShownVersionKey, versionCode)
        }
    }

    /**
     * Records the current wall-clock time, which getSpotTradingTutorialTimestamp later returns.
     */
    suspend fun setSpotTradingTutorialTimestamp() {
        withContext(Dispatchers.IO) {
            put(spotTradingTutorialTimestampKey, System.currentTimeMillis())
        }
    }

    suspend fun setSpotTradingTutorialNoPrompt(noPrompt: Boolean) {
        withContext(Dispatchers.IO) {
            put(spotTradingTutorialNoPromptKey, noPrompt)
        }
    }

    suspend fun setSpotTutorialTimestamp() {
        withContext(Dispatchers.IO) {
            put(spotTutorialTimestampKey, System.currentTimeMillis())
        }
    }

    suspend fun setSpotTutorialNoPrompt(noPrompt: Boolean) {
        withContext(Dispatchers.IO) {
            put(spotTutorialNoPromptKey, noPrompt)
        }
    }

    /**
     * One-way: no method here sets the flag back to true.
     */
    suspend fun setTradedSpot() {
        withContext(Dispatchers.IO) {
            put(neverTradedSpotKey, false)
        }
    }

    /**
     * True until setAdPublishExplainDisplayed stores false, so true means the explanation has not
     * yet been shown.
     */
    suspend fun adPublishExplainNotDisplayed(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext get(adPublishExplainShowStateKey, true)!!
        }

    suspend fun firstLogged() {
        withContext(Dispatchers.IO) {
            put(isFirstLoginKey, false)
        }
    }

    suspend fun getBuyerFrequentSentences(context: Context, cryptoCurrency: String): List<String> =
        withContext(Dispatchers.IO) {
            val bean = JsonUtils.parseObject(getString(kycCustomChatBuyerKey), FrequentSentenceBean::class.java)
            return@withContext listOf(
                bean?.sentence1.orEmpty(), bean?.sentence2.orEmpty(),
                bean?.sentence3.orEmpty(), bean?.sentence4.orEmpty()
            )
        }
    /**
     * Writes the same key as notOpenedLoginSettingKey through its literal text.
     */
    suspend fun openedLoginSetting() {
        withContext(Dispatchers.IO) {
            putValue("not_opened_login_setting", false)
        }
    }

    suspend fun isNotOpenedPaymentSetting(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("not_opened_payment_setting", true)!!
        }
    }

    suspend fun openedPaymentSetting() {
        withContext(Dispatchers.IO) {
            putValue("not_opened_payment_setting", false)
        }
    }

    /**
     * Same key as isSpotTutorialNoPrompt, but a null result falls back to false instead of failing
     * on !!.
     */
    suspend fun isSpotTutorialDialogNoPrompt(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("spot_tutorial_dialog_no_prompt", false) ?: false
        }
    }

    /**
     * Same key as isSpotTradingTutorialNoPrompt, with the same false fallback.
     */
    suspend fun isSpotTradingTutorialDialogNoPrompt(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("spot_trading_tutorial_dialog_no_prompt", false) ?: false
        }
    }

    suspend fun saveExchangeFavorites(list: List<SimpleTicker>) {
        withContext(Dispatchers.IO) {
            // Nothing is stored when the list cannot be serialized
            JsonUtils.toJson(list)?.let { json ->
                putValue("exchange_favorites", json)
            }
        }
    }

    /**
     * Reads the same key as isKycPrivacyPolicyAccepted with the same false default.
     */
    suspend fun kycPrivacyPolicyAccepted(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("kyc_privacy_policy_accepted", false)!!
        }
    }

    /**
     * Overwrites every buyer slot at once under the key named by kycCustomChatBuyerKey.
     */
    suspend fun setBuyerFrequentSentence(bean: FrequentSentenceBean) {
        withContext(Dispatchers.IO) {
            // Nothing is stored when the bean cannot be serialized
            JsonUtils.toJson(bean)?.let { json ->
                putValue("kyc_custom_chat_buyer", json)
            }
        }
    }

    suspend fun setAdPublishExplainDisplayed() {
        withContext(Dispatchers.IO) {
            putValue("ad_publish_explain_show_state", false)
        }
    }
}
