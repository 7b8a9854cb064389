/*
 * Works out which crypto currency codes each scene type supports and which one is its default,
 * using a list cached in CryptoCurrencyDateStore and a network call. getDefaultCryptoCurrency
 * reads the stored default and checks it against the supported list, storing the first supported
 * code whenever the stored one is absent or unsupported.
 */
package com.jalnevik.brirolio.utils

import com.jalnevik.brirolio.model.datastore.CryptoCurrencyDateStore
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient

object CryptoCurrencyManager {

    /**
     * Refreshes the cache from the network; request errors and unsuccessful responses are
     * swallowed, leaving the old cache in place.
     */
    private suspend fun updateCryptoCurrencyCache(sceneType:String) {
        runCatching {
            RetrofitClient.instance.advertiseKTApi.getSupportedCryptoCurrency(sceneType)
        }.onSuccess { response ->
            if (response.success) {
                response.data?.crypto_currencies?.let { cryptoCurrencies ->
                    CryptoCurrencyDateStore.setSupportedCryptoCurrencyList(
                        sceneType,
                        cryptoCurrencies.map { it.code }
                    )
                }
            }
        }
    }

    suspend fun getDefaultCryptoCurrency(sceneType:String): String {
        // 获取默认加密货币
        val defaultCryptoCurrency =
            GlobalDataStore.getDefaultCryptoCurrency(sceneType)
        val supportedCryptoCurrencyList = getSupportedCryptoCurrencyList(sceneType)
        // A null default is never contained, so it also lands here, which makes the later non-null
        // assertion hold.
        if (!supportedCryptoCurrencyList.contains(defaultCryptoCurrency)) {
            // Cannot fail on an empty list, since the supported list is non-empty or the call has
            // thrown.
            val firstCryptoCurrency = supportedCryptoCurrencyList.first()

            GlobalDataStore.setDefaultCryptoCurrency(
                sceneType,
                firstCryptoCurrency
            )

            return firstCryptoCurrency
        }

        return defaultCryptoCurrency!!
    }

    suspend fun getSupportedCryptoCurrencyList(sceneType:String): List<String> {

        val cryptoCurrencyCache = CryptoCurrencyDateStore
            .getSupportedCryptoCurrencyList(sceneType)
        if (!cryptoCurrencyCache.isNullOrEmpty()) {
            // 有缓存时，先更新缓存再返回
            updateCryptoCurrencyCache(sceneType)
            return cryptoCurrencyCache
        }

        // 如果缓存为空，等待更新
        val response =
            RetrofitClient.instance.advertiseKTApi.getSupportedCryptoCurrency(sceneType)

        val result = response.data?.crypto_currencies

        if (response.success && !result.isNullOrEmpty()) {
            val value = result.map { it.code }

            CryptoCurrencyDateStore.setSupportedCryptoCurrencyList(
                sceneType,
                value,
            )

            return value
        }

        // Reached when the response failed or held no currencies; network errors propagate before
        // this.
        throw ApiResponseException(response)
    }
}
