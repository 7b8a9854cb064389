package com.jalnevik.brirolio.model.repository.exchange

import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import kotlinx.coroutines.flow.Flow

/**
 * Refresh functions suspend and return nothing. Subscribe functions return Flows that callers
 * collect.
 */
interface MarketRepository {
    /**
     * All tickers for the given quote currency.
     */
    suspend fun refreshTickers(quoteCurrency: String)

    /**
     * Observe tickers for the quote currency.
     */
    fun subscribeTickersByQuote(quoteCurrency: String): Flow<List<TickerBean>>


    /**
     * Price of the crypto currency in the quote currency.
     */
    suspend fun getCurrencyPrice(
        quoteCurrency: String,
        cryptoCurrency: String
    ): CurrencyPriceBean?

    /**
     * Price for Crypto asset.
     */
    suspend fun queryCurrencyPrice(
        cryptoCurrency: String
    ): CurrencyPriceBean?


    /**
     * Get candlesticks by interval
     */
    suspend fun refreshCandlesticks(symbol: String, interval: String)


    /**
     * Get candlesticks by interval
     */
    fun subscribeCandlesticks(symbol: String, interval: String): Flow<List<CandlestickBean>>

    /**
     * Get new ticker by symbol
     */
    fun subscribeTicker(symbol: String): Flow<TickerBean>

    /**
     * get [levels] depth levels
     */
    suspend fun refreshDepth(symbol: String, levels: Int, pricePrecision: Int)

    /**
     * get [levels] depth levels
     */
    fun subscribeDepth(symbol: String, levels: Int, pricePrecision: Int): Flow<DepthBean>


    /**
     * Get recent trades by symbol
     */
    fun subscribeTrades(symbol: String, limit: Int): Flow<List<TradeBean>>

    suspend fun subscribeSymbol(symbol: String)

    suspend fun unsubscribeSymbol(symbol: String)

    /**
     * Not suspending, unlike subscribeSymbol and unsubscribeSymbol.
     */
    fun disconnect()
}
