package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.otc.FrequentSentenceBean
import com.jalnevik.brirolio.support.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GlobalDataStore : DataStoreBase(ColaApplication.getContext(), "global_data") {

    /**
     * The key is phrased negatively, so storing false records that the login setting has been
     * opened.
     */
    suspend fun openedLoginSetting() {
        withContext(Dispatchers.IO) {
            putValue("not_opened_login_setting", false)
        }
    }

    /**
     * Defaults to true, so the payment setting reads as not yet opened until openedPaymentSetting
     * stores false.
     */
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
     * An unset flag means the dialog may still be shown.
     */
    suspend fun isSpotTutorialDialogNoPrompt(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("spot_tutorial_dialog_no_prompt", false) ?: false
        }
    }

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
     * Reads false while nothing has been stored.
     */
    suspend fun kycPrivacyPolicyAccepted(): Boolean {
        return withContext(Dispatchers.IO) {
            getBoolean("kyc_privacy_policy_accepted", false)!!
        }
    }

    suspend fun setBuyerFrequentSentence(bean: FrequentSentenceBean) {
        withContext(Dispatchers.IO) {
            // Nothing is stored when the bean cannot be serialized
            JsonUtils.toJson(bean)?.let { json ->
                putValue("kyc_custom_chat_buyer", json)
            }
        }
    }

    /**
     * Writing false to the show state marks the explanation as already displayed.
     */
    suspend fun setAdPublishExplainDisplayed() {
        withContext(Dispatchers.IO) {
            putValue("ad_publish_explain_show_state", false)
        }
    }
}
