package com.jalnevik.brirolio.model.repository.otc

import com.jalnevik.brirolio.bean.otc.CurrencyExchangeRateBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse

/**
 * 货币汇率仓库接口
 * 提供不同类型汇率（美元/法币、美元/加密货币）的统一访问
 */
interface CurrencyRateRepository {

    /**
     * 获取单个法币汇率
     * @param baseCurrency 基础货币代码
     * @param quoteCurrency 报价货币代码
     * @return CurrencyExchangeRateBean?
     */
    @Throws(ApiResponseException::class)
    suspend fun getExchangeRate(baseCurrency: String, quoteCurrency: String): CurrencyExchangeRateBean?

    /**
     * 获取所有法币汇率
     * @param baseCurrency 基础货币代码
     * @return Map<String, CurrencyExchangeRateBean> 法币汇率映射
     */
    @Throws(ApiResponseException::class)
    suspend fun getExchangeRates(baseCurrency: String): Map<String, CurrencyExchangeRateBean?>?

    /**
     * 获取指定加密货币的价格
     * 
     * @param currency 目标货币代码（如 "USD", "CNY"）
     * @param cryptoCurrency 加密货币代码（如 "USDT", "BTC"）
     * @return CryptoCurrencyPriceResponse 加密货币价格响应
     */
    @Throws(ApiResponseException::class)
    suspend fun getCryptoPrice(currency: String,cryptoCurrency: String): CryptoCurrencyPriceResponse?

    fun clearCache()
    
    /**
     * 释放资源
     */
    fun release()

}
