package com.jalnevik.brirolio.common.config

import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.datastore.ThresholdsStore
import com.jalnevik.brirolio.utils.TypeTransformUtils
import kotlinx.coroutines.runBlocking

/**
 * Ad publishing limits read from the saved account thresholds (ThresholdsStore): the balance an
 * account needs to (re)publish an ad; and the ads' fee rate from the platform config.
 */
class AdConfigManager private constructor() {

    /**
     * The minimum balance for an ad of side adType ("BUY"/"SELL", or its trade type) in
     * cryptoCurrency, as a decimal string; "0" when no threshold is saved for that pair.
     */
    fun getMinBalance(cryptoCurrency: String?, adType: String?): String {
        val thresholds = runBlocking { ThresholdsStore.getThresholds() } ?: return "0"
        val tradeType = TypeTransformUtils.advertisementType2TradeType(adType!!)
        val all = (thresholds.general_account_thresholds ?: emptyList()) +
            (thresholds.gift_card_account_thresholds ?: emptyList())
        return all.firstOrNull {
            it.crypto_currency == cryptoCurrency && (it.trade_type == adType || it.trade_type == tradeType)
        }?.threshold ?: "0"
    }

    /**
     * The balance needed to publish an ad of adType (GENERAL / GIFT_CARD) on side tradeType in
     * cryptoCurrency, from that type's saved thresholds; "0" when none is saved. The thresholds do
     * not depend on the country.
     */
    fun getRateLimit(countryCode: String?, cryptoCurrency: String?, tradeType: String?, adType: String?): String {
        val thresholds = runBlocking { ThresholdsStore.getThresholds() } ?: return "0"
        val list = (if (adType == "GIFT_CARD") thresholds.gift_card_account_thresholds else thresholds.general_account_thresholds) ?: emptyList()
        return list.firstOrNull {
            it.crypto_currency == cryptoCurrency && (it.trade_type == tradeType || it.trade_type == TypeTransformUtils.advertisementType2TradeType(tradeType!!))
        }?.threshold ?: "0"
    }

    /** The fee rate (percent) of an ad in cryptoCurrency, from the platform config's otc charge_rate; "0" when it names none. */
    fun getRate(countryCode: String?, cryptoCurrency: String?, adType: String?): String =
        ConfigManager.instance.localConfigs.getChargeRate(cryptoCurrency) ?: "0"

    companion object {
        private val sInstance by lazy { AdConfigManager() }

        @JvmStatic
        fun getInstance(): AdConfigManager = sInstance
    }
}
