/*
 * Keeps one remote configuration bean in memory, loaded lazily from the bundled asset or from a
 * cached file on disk, whichever has the larger updated_at. getConfig guards the first load with
 * double-checked locking on lock. updateConfigFile takes the same lock to move a newer downloaded
 * file into the cache directory and swap in its bean. Every query reads through getConfig, walks
 * the wallet coins and networks or the exchangeMarket symbols maps, and returns a fixed default
 * when any level is missing.
 */
package com.jalnevik.brirolio.model.config

import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.config.RemoteConfigBean
import com.jalnevik.brirolio.bean.config.TokenType
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.support.JsonUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * 缓存自远方的配置
 */
class RemoteConfigStore {

    /**
     * Shared by getConfig's first load and updateConfigFile, so a replacement cannot interleave
     * with the initial load.
     */
    private val lock = Any()

    /**
     * Volatile so a bean published inside the synchronized block is visible to readers on
     * getConfig's unlocked fast path.
     */
    @Volatile
    private var cachedBean: RemoteConfigBean? = null

    private fun loadConfig(): RemoteConfigBean? {
        // Any exception from the asset read makes the whole result null, even when the disk cache
        // is readable. Missing updated_at counts as 0, and the comparison is strict. Example:
        // cache 200 and asset 150 gives the cache, while a tie at 150 keeps the asset.
        return runCatching {
            // 加载apk中自带的
            val assetsBean = BufferedReader(
                InputStreamReader(
                    ColaApplication.getInstance().assets.open("config/$fileName"),
                    Charsets.UTF_8
                ),
                DEFAULT_BUFFER_SIZE
            ).use { JsonUtils.parseObject(it.readText(), getBeanClass()) }
            // 加载本地缓存的
            val file = File(PathManager.getConfigCachePath(), fileName).run {
                if (exists()) {
                    // A corrupt cache file yields null here instead of failing, so the asset copy
                    // wins.
                    runCatching { JsonUtils.objectMapper.readValue(this, getBeanClass()) }.getOrNull()
                } else {
                    null
                }
            }
            // 对比更新版本
            if ((file?.updated_at ?: 0) > (assetsBean?.updated_at ?: 0)) file else assetsBean
        }.getOrNull()
    }

    private fun getConfig(): RemoteConfigBean? {
        // The second check inside the lock stops two threads from both loading. A null result is
        // not stored, so the next call tries the load again.
        return cachedBean ?: synchronized(lock) {
            cachedBean ?: loadConfig().also { cachedBean = it }
        }
    }

    /**
     * Reads only the in-memory bean without loading, so it returns 0 until preload or a first
     * query has run.
     */
    fun getUpdatedAt() = cachedBean?.updated_at ?: 0

    /**
     * 加载配置
     */
    fun preload() {
        getConfig()
    }

    /**
     * Replaces the config only when the new file's updated_at is strictly greater. Example: cached
     * 150 and new 150 changes nothing and leaves configFile where it is.
     */
    fun updateConfigFile(configFile: File) {
        synchronized(lock) {
            // Only IOException is caught. On that path the bean is null, updatedAt becomes 0, and
            // no update happens.
            val bean: RemoteConfigBean? = try {
                JsonUtils.objectMapper.readValue(configFile, getBeanClass())
            } catch (e :IOException) {
                Logger.w("cc-config", e.message)
                null
            }
            val updatedAt = bean?.updated_at ?: 0

            // 检查是否需要更新
            if (updatedAt > (cachedBean?.updated_at ?: 0)) {
                val f = File(PathManager.getConfigCachePath(), fileName)
                // The old cache file is removed first so the rename targets a free path.
                if (f.exists()) {
                    f.delete()
                }
                // cachedBean changes only when the rename succeeds, so memory follows the file now
                // in the cache directory.
                if (configFile.renameTo(f)) {
                    cachedBean = bean
                } else {
                    Logger.e("cc-config", "Rename file(${configFile.name}) to ($fileName) failed")
                }
            }
        }
    }

    /**
     * The same name locates both the asset under config/ and the cache file.
     */
    fun getFileName() = fileName

    private fun getBeanClass() = RemoteConfigBean::class.java

    fun getWalletExchanges(): List<String> = getConfig()?.wallet?.exchange ?: emptyList()

    fun getOtcList() = getConfig()?.wallet?.otc  ?: emptyList()

    fun getIcon(cryptoCurrency: String): String {
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.icon ?: ""
    }

    // 获取网络链名称列表
    fun getTokenTypes(cryptoCurrency: String): List<TokenType> {
        // Each network becomes a TokenType, with a null chainName mapped to "".
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.map {
            TokenType(
                tokenType = it.tokenType,
                chainName = it.chainName ?: "",
                isDefault = it.isDefault
            )
        } ?: emptyList()
    }

    // 获取链名称
    fun getChainName(cryptoCurrency: String, tokenType: String): String {
        // Uses the first network whose tokenType matches; "NONE" means no coin or network was
        // found.
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            it.tokenType == tokenType
        }?.chainName ?: "NONE"
    }

    // 获取提币手续费
    fun getWithdrawFee(cryptoCurrency: String, tokenType: String): String {
        // An empty tokenType is matched as "NONE", so a coin with a single unnamed network can
        // still be found. Example: ("X", "") looks for tokenType "NONE".
        val t = tokenType.ifEmpty { "NONE" }
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            t == it.tokenType
        }?.withdrawFee ?: "0"
    }

    // 获取最小提币数量
    fun getWithdrawLeast(cryptoCurrency: String, tokenType: String): String {
        val t = tokenType.ifEmpty { "NONE" }
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            t == it.tokenType
        }?.withdrawLeast ?: "0"
    }

    // 获取最小充币数量
    fun getDepositLeast(cryptoCurrency: String, tokenType: String): String {
        // Defaults to "--" as a display placeholder, unlike the "0" used for fees and withdraw
        // minimums.
        val t = tokenType.ifEmpty { "NONE" }
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            t == it.tokenType
        }?.depositLeast ?: "--"
    }

    // 充币确认数
    fun getDepositConfirm(cryptoCurrency: String, tokenType: String): Int {
        // Defaults to 1 confirmation when nothing matches.
        val t = tokenType.ifEmpty { "NONE" }
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            t == it.tokenType
        }?.depositConfirm ?: 1
    }

    // 查询是否支持标签
    fun supportsAddressTag(cryptoCurrency: String, tokenType: String): Boolean {
        // True only if some network matches tokenType and has addressTag set; an empty tokenType
        // is matched literally here.
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.any {
            tokenType == it.tokenType && it.addressTag
        } ?: false
    }

    // 提币精度
    fun getWithdrawPrecision(cryptoCurrency: String, tokenType: String): Int {
        // Always 5; the arguments are not read.
        return 5
    }

    // 充币精度
    fun getDepositPrecision(cryptoCurrency: String, tokenType: String): Int {
        // Always 5; the arguments are not read.
        return 5
    }

    // 币的精度
    fun getCoinPrecision(cryptoCurrency: String, tokenType: String): Int {
        // No coin entry gives 8. An empty tokenType uses the coin-level precision; otherwise the
        // matching network's value is used, falling back to the coin level when no network
        // matches.
        val coinConfig = getConfig()?.wallet?.coins?.get(cryptoCurrency) ?: return 8
        return if (tokenType.isEmpty()) {
            coinConfig.precision
        } else {
            val network = coinConfig.networks?.firstOrNull { tokenType == it.tokenType }
            network?.precision ?: coinConfig.precision
        }
    }

    // 币对的tag
    fun getSymbolTags(symbol: String): List<String> {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tags ?: emptyList()
    }

    // 是否支持杠杆交易
    fun isMarginSupported(symbol: String) : Boolean {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.marginSupport ?: false
    }

    // 杠杆倍数
    fun getLeverage(symbol: String): Int {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.leverage ?: 0
    }

    // 获取区块浏览地址
    fun getTxExplorer(cryptoCurrency: String, tokenType: String): String? {
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            tokenType == it.tokenType
        }?.txExplorer
    }

    // 合约地址
    fun getContractAddress(cryptoCurrency: String, tokenType: String): String? {
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            it.tokenType == tokenType
        }?.contractAddress
    }

    // 订单精度
    fun getQtyPrecision(symbol: String, priceType: String = "LIMIT"): Int {
        // Any priceType other than "LIMIT" reads the market fields; 8 is used when a value is
        // missing.
        val tradingPrecision = getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tradingPrecision
        return when(priceType) {
            "LIMIT" -> tradingPrecision?.limitQty ?: 8
            else -> tradingPrecision?.marketQty ?: 8
        }
    }

    // 订单限价精度
    fun getLimitPricePrecision(symbol: String): Int {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tradingPrecision?.limitPrice ?: 8
    }

    // 订单金额精度
    fun getPricePrecision(symbol: String, priceType: String = "LIMIT"): Int {
        val tradingPrecision = getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tradingPrecision
        return when(priceType) {
            "LIMIT" -> tradingPrecision?.limitAmount ?: 8
            else -> tradingPrecision?.marketAmount ?: 8
        }
    }

    // 订单数量步长
    fun getQtyStep(symbol: String): Double {
        // Falls back to a step of 0.1 when the symbol has no tradingPrecision.
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tradingPrecision?.qtyStepValue ?: 0.1
    }

    // 订单价格步长
    fun getPriceStep(symbol: String): Double {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.tradingPrecision?.priceStepValue ?: 0.1
    }

    // 获取交易对的深度价格精度
    fun getDepthPricePrecisions(symbol: String): List<Int> {
        // Returns listOf(0) when there is no entry, so callers always get at least one value.
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.depthPricePrecision ?: listOf(0)
    }

    // 获取交易对的第一个深度价格精度
    fun getFirstDepthPrecision(symbol: String): Int {
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.depthPricePrecision?.firstOrNull() ?: 0
    }

    // 获取交易对的最后一个深度价格精度
    fun getLastDepthPrecision(symbol: String): Int {
        // Defaults differ at the two ends: with no entry or an empty list, first gives 0 and last
        // gives 2.
        return getConfig()?.exchangeMarket?.symbols?.get(symbol)?.depthPricePrecision?.lastOrNull() ?: 2
    }

    fun getOrderTypes(symbol: String): List<String> =
        getConfig()?.exchangeMarket?.symbols?.get(symbol)?.orderType?: emptyList()

    /**
     * 主流币
     */
    fun getQuotes(): List<String> = getConfig()?.exchangeMarket?.quotes ?: emptyList()

    /**
     * Keeps the text after the last underscore of each margin symbol. Example: "BTC_USDT" becomes
     * "USDT"; duplicates are removed.
     */
    fun getBaseCurrencies() = getAllMarginSymbols().map { it.split("_").last() }.distinct()

    /**
     * [quote]不传返回全部
     */
    fun getSymbolsByQuote(quote: String? = null): List<String> {
        // A null or empty quote concatenates every quote's list, keeping any symbol listed under
        // several quotes more than once.
        val quoteSymbols = getConfig()?.exchangeMarket?.quoteSymbols
        return if (quote.isNullOrEmpty()) {
            quoteSymbols?.values?.flatten() ?: emptyList()
        } else {
            quoteSymbols?.get(quote) ?: emptyList()
        }
    }

    fun getMarginSymbolsByQuote(quote: String): List<String> {
        val symbols = getConfig()?.exchangeMarket?.symbols
        // Keeps the quote's symbols whose entry in symbols has marginSupport true; symbols missing
        // from that map are dropped.
        return getConfig()?.exchangeMarket?.quoteSymbols?.get(quote)?.filter {
            symbols?.get(it)?.marginSupport == true
        } ?: emptyList()
    }

    /**
     * 获取支持杠杆交易的币对
     */
    fun getAllMarginSymbols(): List<String> {
        val symbols = getConfig()?.exchangeMarket?.symbols
        // Same filter as getMarginSymbolsByQuote, applied across all quotes.
        return getConfig()?.exchangeMarket?.quoteSymbols?.values?.flatten()?.filter {
            symbols?.get(it)?.marginSupport == true
        } ?: emptyList()
    }

    // 是否提示不支持充币到智能合约
    fun isNotSupportContractTips(cryptoCurrency: String, tokenType: String): Boolean {
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            tokenType == it.tokenType
        }?.notSupportContractTips ?: false
    }

    // 区块链接
    fun getAddressExplorer(cryptoCurrency: String, tokenType: String): String? {
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            tokenType == it.tokenType
        }?.addressExplorer
    }

    // 标签名称
    fun getTagName(cryptoCurrency: String, tokenType: String): String? {
        // Only a network that matches and also has addressTag set can supply a tag name; otherwise
        // null.
        return getConfig()?.wallet?.coins?.get(cryptoCurrency)?.networks?.firstOrNull {
            tokenType == it.tokenType && it.addressTag
        }?.tagName
    }

    companion object {
        /**
         * The cache file and the bundled asset share this name.
         */
        private val fileName = "remote_config.json"
    }
}
