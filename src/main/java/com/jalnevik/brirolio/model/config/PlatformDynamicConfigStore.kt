/*
 * Holds the platform-wide dynamic config and answers lookups from it: payment deadlines, fees, red
 * packet limits, gift card currencies and maintenance state. On construction it parses a built-in
 * JSON default and passes it through applyConfig, which also caches the GENERAL entries of otc and
 * gift_card so per-currency lookups can fall back to them. Every getter reads the current config
 * from the base class with null-safe chains and returns null, an empty list or a fixed number when
 * a value is absent.
 */
package com.jalnevik.brirolio.model.config

import com.jalnevik.brirolio.bean.config.PlatformDynamicConfigBean
import com.jalnevik.brirolio.support.JsonUtils
import java.math.BigDecimal
import java.math.RoundingMode

class PlatformDynamicConfigStore : BaseConfig<PlatformDynamicConfigBean>() {

    // 通用（GENERAL）配置，找不到对应币种的配置时作为默认值
    private var generalOtcConfig: PlatformDynamicConfigBean.OtcConfigBean? = null
    private var generalGiftCardConfig: PlatformDynamicConfigBean.OtcConfigBean? = null

    /**
     * Runs applyConfig on the embedded default, so the GENERAL fallbacks are filled before any
     * getter is called.
     */
    init {
        applyConfig(defaultConfig)
    }

    /**
     * A getter, so the JSON is parsed again on each read rather than kept.
     */
    private val defaultConfig: PlatformDynamicConfigBean?
        get() {
            val configJsonStr =
                "{\"updated_at\":20250120002,\"otc\":{\"GENERAL\":{\"charge_rate\":{\"BTC\":\"0.7\",\"ETH\":\"0.7\",\"USDT\":\"0.7\",\"EOS\":\"0.7\",\"XRP\":\"0.7\",\"GUSD\":\"0.7\",\"BCH\":\"0.7\",\"LTC\":\"0.7\"},\"balance_least_buy\":{\"BTC\":\"0.02\",\"ETH\":\"0.6\",\"USDT\":\"120\",\"EOS\":\"5\",\"XRP\":\"70\",\"GUSD\":\"120\",\"BCH\":\"0.2\",\"LTC\":\"1.0\"},\"balance_least_sell\":{\"BTC\":\"0.005\",\"ETH\":\"0.2\",\"USDT\":\"30\",\"EOS\":\"5\",\"XRP\":\"70\",\"GUSD\":\"30\",\"BCH\":\"0.1\",\"LTC\":\"1.0\"},\"payment_deadline\":{\"min\":5,\"max\":20}},\"CNY\":{\"payment_deadline\":{\"min\":5,\"max\":15}}},\"wallet\":{\"GENERAL\":{\"withdraw_fee\":{\"BTC\":\"0.0004\",\"ETH\":\"0.007\",\"USDT\":\"40\",\"USDT_ERC20\":\"10\",\"USDT-ERC20\":\"10\",\"USDT-OMNI\":\"40\",\"USDT_OMNI\":\"40\",\"USDT-TRC20\":\"1\",\"USDT_TRC20\":\"1\",\"EOS\":\"0.1\",\"XRP\":\"0.25\",\"BCH\":\"0.0005\",\"LTC\":\"0.009\",\"GUSD\":\"10\",\"SOL\":\"0.01\",\"DOGE\":\"4\",\"TRUMP\":\"0.07\"},\"withdraw_least\":{\"BTC\":\"0.0003\",\"ETH\":\"0.01\",\"USDT\":\"10\",\"USDT_ERC20\":\"10\",\"USDT-ERC20\":\"10\",\"USDT-OMNI\":\"10\",\"USDT_OMNI\":\"10\",\"USDT-TRC20\":\"10\",\"USDT_TRC20\":\"10\",\"EOS\":\"1\",\"XRP\":\"20\",\"BCH\":\"0.0015\",\"LTC\":\"0.01\",\"GUSD\":\"10\",\"SOL\":\"0.01\",\"DOGE\":\"14\",\"TRUMP\":\" 0.06\"},\"deposit_least\":{\"BTC\":\"0.0001\",\"ETH\":\"0.001\",\"USDT\":\"10\",\"USDT_ERC20\":\"1\",\"USDT-ERC20\":\"1\",\"USDT_OMNI\":\"10\",\"USDT-OMNI\":\"10\",\"USDT-TRC20\":\"1\",\"USDT_TRC20\":\"1\",\"EOS\":\"0.1\",\"XRP\":\"0.1\",\"GUSD\":\"10\",\"BCH\":\"0.0025\",\"LTC\":\"0.01\",\"SOL\":\"0.005\",\"DOGE\":\"0.008\",\"TRUMP\":\"0.00001\"}}},\"exchange\":{\"currencies\":[\"USDT\",\"BTC\"],\"scale\":{\"BTC\":{\"quote_currency\":6,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":6},\"USDT\":{\"quote_currency\":2,\"base_currency\":6,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"XRP_USDT\":{\"quote_currency\":4,\"base_currency\":2,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":2,\"depth_max\":4},\"EOS_USDT\":{\"quote_currency\":4,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":2,\"depth_max\":4},\"XRP_BTC\":{\"quote_currency\":8,\"base_currency\":1,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":8},\"EOS_BTC\":{\"quote_currency\":7,\"base_currency\":4,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":3,\"depth_max\":7},\"BTC_USDT\":{\"quote_currency\":2,\"base_currency\":8,\"currency_market_buy\":8,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"SOL_USDT\":{\"quote_currency\":2,\"base_currency\":3,\"currency_market_buy\":3,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":2},\"DOGE_USDT\":{\"quote_currency\":5,\"base_currency\":2,\"currency_market_buy\":4,\"currency_deal_amount\":8,\"depth_min\":0,\"depth_max\":5},\"TRUMP_USDT\":{\"quote_currency\":2,\"base_currency\":6,\"currency_market_buy\":6,\"currency_deal_amount\":2,\"depth_min\":0,\"depth_max\":2}},\"home_symbols_new\":[\"BTC_USDT\",\"TRUMP_USDT\",\"DOGE_USDT\",\"ETH_USDT\",\"LTC_USDT\",\"XRP_USDT\"]},\"red_packet\":{\"min_limit\":{\"CNY\":10,\"USD\":1.5},\"max_limit\":{\"CNY\":5000,\"USD\":728},\"single_max_limit\":{\"CNY\":200,\"USD\":30}},\"maintenance\":{\"enabled\":false,\"start\":1579190400000,\"end\":1579708800000,\"mainland_url\":\"https://static.example/html/maintenance.html?t=2020-02-01\",\"oversea_url\":\"https://cdn.example/static/html/maintenance.html?t=2020-02-01\"},\"gift_card\":{\"GENERAL\":{\"payment_deadline\":{\"min\":5,\"max\":20}},\"CNY\":{\"payment_deadline\":{\"min\":5,\"max\":15}}}}"
            return JsonUtils.parseObject(configJsonStr, PlatformDynamicConfigBean::class.java)
        }

    override val configClass: Class<PlatformDynamicConfigBean> = PlatformDynamicConfigBean::class.java

    override val name = "platform_global.json"

    /**
     * Taken from updated_at of the current config; 0 when no config is loaded.
     */
    override val version: Long get() = config?.updated_at ?: 0L

    /**
     * 获取系统维护静态页面地址
     */
    fun getMaintenanceUrl(language: String): String? = if (language == "cn") {
        config?.maintenance?.mainland_url
    } else {
        config?.maintenance?.oversea_url
    }

    /** Currency codes the currency picker pins on top; empty when the config names none. */
    fun getHotCurrencyCodes(): List<String> = config?.hot_currency_codes ?: emptyList()

    /** Coin codes the coin picker pins on top; empty when the config names none. */
    fun getHotCoinCodes(): List<String> = config?.hot_coin_codes ?: emptyList()

    /**
     * 获取用户付款期限的最大值
     */
    fun getPaymentDeadlineMax(advertisementType: String, currencyCode: String): Int =
        if (advertisementType == "GIFT_CARD") {
            // Falls back in three steps: the currency's own entry, then GENERAL, then 45. A
            // currency entry that exists but lacks "max" also falls through to GENERAL. With the
            // built-in defaults, CNY gives 15 while a currency with no entry, such as USD, gets
            // GENERAL's 20.
            config?.gift_card?.get(currencyCode)?.payment_deadline?.get("max") ?: generalGiftCardConfig?.payment_deadline?.get("max") ?: 45
        } else {
            // Same three-step fallback as the gift card branch, over the otc section instead.
            config?.otc?.get(currencyCode)?.payment_deadline?.get("max") ?: generalOtcConfig?.payment_deadline?.get("max") ?: 45
        }

    /**
     * 获取用户付款期限的最小值
     */
    fun getPaymentDeadlineMin(advertisementType: String, currencyCode: String): Int =
        if (advertisementType == "GIFT_CARD") {
            // Fallback runs currency entry, GENERAL, then 5; with the built-in defaults both CNY
            // and GENERAL give 5.
            config?.gift_card?.get(currencyCode)?.payment_deadline?.get("min") ?: generalGiftCardConfig?.payment_deadline?.get("min") ?: 5
        }else{
            config?.otc?.get(currencyCode)?.payment_deadline?.get("min") ?: generalOtcConfig?.payment_deadline?.get("min") ?: 5
        }

    /** The OTC fee rate (percent) of a coin, from GENERAL's charge_rate; null when the config names none. */
    fun getChargeRate(cryptoCurrency: String?): String? = generalOtcConfig?.charge_rate?.get(cryptoCurrency)

    /**
     * 获取红包的最大限额
     */
    fun getRedPacketMaxLimit(currency: String?): BigDecimal? =
        config?.red_packet?.max_limit?.get(currency)?.setScale(2, RoundingMode.FLOOR)

    /**
     * 获取红包的最小限额
     */
    fun getRedPacketMinLimit(currency: String?): BigDecimal? =
        config?.red_packet?.min_limit?.get(currency)?.setScale(2, RoundingMode.FLOOR)

    /**
     * 获取单个红包的最大限额
     */
    fun getRedPacketSingleMaxLimit(currency: String?): BigDecimal? =
        config?.red_packet?.single_max_limit?.get(currency)?.setScale(2, RoundingMode.FLOOR)

    /**
     * Currencies that gift card ads are offered in: the currency entries of gift_card in their
     * configured order, without the GENERAL default.
     */
    fun getGiftCardCurrencies(): List<String> =
        config?.gift_card?.keys?.filter { it != "GENERAL" } ?: emptyList()

    /**
     * True only while the switch is on and the current epoch time in milliseconds lies within
     * start and end, both ends inclusive.
     */
    fun isUnderMaintenance(): Boolean {
        val maintenance = config?.maintenance
        val now = System.currentTimeMillis()

        return maintenance != null
                && maintenance.enabled // 平台开启了维护开关
                && now >= maintenance.start // 当前时间大于维护计划开始时间
                && now <= maintenance.end // 当前时间小于维护计划结束时间
    }

    /**
     * Every config change must pass through here so the GENERAL caches match the config the
     * getters read; a null config clears both caches.
     */
    override fun applyConfig(config: PlatformDynamicConfigBean?) {
        super.applyConfig(config)

        generalOtcConfig = config?.otc?.get("GENERAL")
        generalGiftCardConfig = config?.gift_card?.get("GENERAL")
    }
}
