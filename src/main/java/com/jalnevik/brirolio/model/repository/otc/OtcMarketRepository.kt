/*
 * Fetches crypto prices and fiat exchange rates through the injected API and keeps them in two
 * in-memory two-level maps, so repeated lookups skip the network. Crypto prices are keyed by quote
 * currency, then crypto currency, and are reused until the price is empty or the entry reports
 * itself expired. Exchange rates are keyed by base currency, then quote currency. A rate between
 * two non-USD currencies is derived by dividing two USD rates. clearCache empties only the price
 * cache and release only the rate cache, so a caller that needs both cleared must call both.
 */
package com.jalnevik.brirolio.model.repository.otc

import android.text.TextUtils
import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse
import java.math.RoundingMode
import javax.inject.Inject

class OtcMarketRepository @Inject constructor(retrofitClient: RetrofitClient): CurrencyRateRepository {

    private val api = retrofitClient.advertiseKTApi

    private val cryptoPriceCache: MutableMap<String, MutableMap<String, CryptoCurrencyPriceResponse?>> = HashMap() // 对被报价的加密货币在指定法币上的价格的缓存
    private val exchangeRateCache: MutableMap<String, MutableMap<String, CurrencyExchangeRateBean?>> = HashMap() // 对货币汇率的缓存

    private fun findCachedExchangeRate(baseCurrency: String, quoteCurrency: String): CurrencyExchangeRateBean? {
        return exchangeRateCache[baseCurrency]?.get(quoteCurrency)
    }

    /**
     * Merges the given rates into the inner map for baseCurrency, creating that map if it is
     * absent. A rate with an existing quote currency replaces the old entry, and entries not in
     * the list are kept. It stamps base_currency on every bean and returns the cache's own map,
     * not a copy.
     */
    private fun cacheExchangeRates(baseCurrency: String, currencyExchangeRates: List<CurrencyExchangeRateBean>): MutableMap<String, CurrencyExchangeRateBean?> {
        val quoteRateMap = exchangeRateCache.getOrPut(baseCurrency) { HashMap() }
        for (currencyExchangeRate in currencyExchangeRates) {
            currencyExchangeRate.base_currency = baseCurrency
            quoteRateMap[currencyExchangeRate.quote_currency] = currencyExchangeRate
        }
        return quoteRateMap
    }

    override fun clearCache() {
        cryptoPriceCache.clear()
    }

    override suspend fun getCryptoPrice(quoteCurrency: String, cryptoCurrency: String): CryptoCurrencyPriceResponse {
        val cachedCryptoPrice = cryptoPriceCache[quoteCurrency]?.get(cryptoCurrency) // 如果缓存有数据则直接返回，减少对网络的请求
        // A cached entry is used only if its price string is non-empty and isExpired() returns
        // false; otherwise a fresh request replaces it.
        if (cachedCryptoPrice != null && !TextUtils.isEmpty(cachedCryptoPrice.price) && !cachedCryptoPrice.isExpired()) {
            return cachedCryptoPrice
        }
        val cryptoCurrencyPriceResponse = api.getCryptoCurrencyPrice(cryptoCurrency, quoteCurrency)
        if (!cryptoCurrencyPriceResponse.success) {
            throw ApiResponseException(cryptoCurrencyPriceResponse)
        }
        // The data!! assertions throw NullPointerException if a successful response carries no
        // data.
        cryptoCurrencyPriceResponse.data!!.timestamp = System.currentTimeMillis() // 记得记录数据更新的时间
        // 缓存网络获取到的数据：新建的缓存表以响应中的法币为键
        val quotePriceMap = cryptoPriceCache[quoteCurrency]
            ?: HashMap<String, CryptoCurrencyPriceResponse?>().also { cryptoPriceCache[cryptoCurrencyPriceResponse.data!!.currency] = it }
        quotePriceMap[cryptoCurrencyPriceResponse.data!!.crypto_currency] = cryptoCurrencyPriceResponse.data!!
        return cryptoCurrencyPriceResponse.data!! // 直接返回网络请求的数据
    }

    override suspend fun getExchangeRate(baseCurrency: String, quoteCurrency: String): CurrencyExchangeRateBean? {
        // This method only ever fetches the USD table, so a non-USD base is answered by dividing
        // two USD rates. For example, with USD→EUR 0.9 and USD→JPY 150, EUR→JPY is 150 / 0.9 =
        // 166.66666667 at scale 8, rounded HALF_UP.
        val cachedCurrencyExchangeRate = if (TextUtils.equals(baseCurrency, "USD")) { // USD 是基础币种，可以直接获取
            findCachedExchangeRate(baseCurrency, quoteCurrency)
        } else { // 交换获取汇率
            val baseRate = findCachedExchangeRate("USD", baseCurrency)
            val quoteRate = findCachedExchangeRate("USD", quoteCurrency)
            if (baseRate != null && quoteRate != null) {
                val currencyExchangeRateBean = CurrencyExchangeRateBean()
                currencyExchangeRateBean.exchange_rate = quoteRate.exchange_rate!!.divide(baseRate.exchange_rate, 8, RoundingMode.HALF_UP)
                currencyExchangeRateBean.base_currency = baseCurrency
                currencyExchangeRateBean.quote_currency = quoteCurrency
                currencyExchangeRateBean
            } else {
                null
            }
        }
        if (cachedCurrencyExchangeRate != null) {
            return cachedCurrencyExchangeRate // 如果缓存有数据则直接返回，减少对网络的请求
        }
        // 这里直接获取 USD 的汇率并写入缓存，再交换获取所需汇率
        val currencyExchangeRateResponse = api.getCurrencyExchangeRate("USD")
        if (!currencyExchangeRateResponse.success) {
            throw ApiResponseException(currencyExchangeRateResponse)
        }
        val quoteRateMap = cacheExchangeRates(currencyExchangeRateResponse.data!!.base_currency, currencyExchangeRateResponse.data!!.currency_exchange_rates)
        val requestCurrencyExchangeRate = if (TextUtils.equals(baseCurrency, "USD")) {
            quoteRateMap[quoteCurrency]
        } else {
            val baseRate = quoteRateMap[baseCurrency]
            val quoteRate = quoteRateMap[quoteCurrency]
            if (baseRate != null && quoteRate != null) {
                val currencyExchangeRateBean = CurrencyExchangeRateBean()
                currencyExchangeRateBean.exchange_rate = quoteRate.exchange_rate!!.divide(baseRate.exchange_rate, 8, RoundingMode.HALF_UP)
                currencyExchangeRateBean.base_currency = baseCurrency
                currencyExchangeRateBean.quote_currency = quoteCurrency
                currencyExchangeRateBean
            } else {
                null
            }
        }
        // A successful response that lacks either currency is still reported as
        // ApiResponseException. So this method never returns null, despite its nullable return
        // type.
        if (requestCurrencyExchangeRate == null) {
            throw ApiResponseException(currencyExchangeRateResponse)
        }
        return requestCurrencyExchangeRate
    }

    override suspend fun getExchangeRates(baseCurrency: String): Map<String, CurrencyExchangeRateBean?> {
        val cachedQuoteRateMap = exchangeRateCache[baseCurrency] // 如果缓存有数据则直接返回，减少对网络的请求
        // An empty inner map is treated as a miss and fetched again. The returned map is the live
        // cache entry, so later calls to cacheExchangeRates change what the caller holds.
        if (cachedQuoteRateMap != null && !cachedQuoteRateMap.isEmpty()) {
            return cachedQuoteRateMap
        }
        val currencyExchangeRateResponse = api.getCurrencyExchangeRate(baseCurrency)
        if (!currencyExchangeRateResponse.success) {
            throw ApiResponseException(currencyExchangeRateResponse)
        }
        return cacheExchangeRates(currencyExchangeRateResponse.data!!.base_currency, currencyExchangeRateResponse.data!!.currency_exchange_rates)
    }

    override fun release() {
        // Only the rate cache is cleared here; cached crypto prices survive until clearCache is
        // called.
        exchangeRateCache.clear()
    }

    /**
     * Follows the same cache-then-fetch path as getExchangeRates. A failed or data-less response
     * returns null instead of throwing, and nothing is cached.
     */
    suspend fun getCurrencyExchangeRate(baseCurrency: String): Map<String, CurrencyExchangeRateBean?>? {
        val cachedQuoteRateMap = exchangeRateCache[baseCurrency]
        if (cachedQuoteRateMap != null && !cachedQuoteRateMap.isEmpty()) {
            return cachedQuoteRateMap
        }
        val currencyExchangeRateResponse = api.getCurrencyExchangeRate(baseCurrency)
        return if (currencyExchangeRateResponse.success && currencyExchangeRateResponse.data != null) {
            cacheExchangeRates(currencyExchangeRateResponse.data!!.base_currency, currencyExchangeRateResponse.data!!.currency_exchange_rates)
        } else {
            null
        }
    }

}
