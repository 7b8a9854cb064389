/*
 * Declares the websocket operations used by the market repository. They come in two kinds:
 * non-suspending subscribe methods that return Flows of parsed beans, and suspending request
 * methods that send a message and return a nullable, untyped Reply. MarketRepositoryImpl pairs the
 * two kinds by sending a request in a flow's onStart before it collects the matching subscription.
 * It also calls some request methods on their own from its refresh and symbol methods.
 */
package com.jalnevik.brirolio.model.network.ws

import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.CloseResponse
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.Reply
import kotlinx.coroutines.flow.Flow

interface ExchangeWebSocketApi {
    suspend fun requestSessionToken(): CloseResponse?

    fun subscribeCandlesticks(interval: String, symbol: String): Flow<List<CandlestickBean>>

    /**
     * Takes interval before symbol, the reverse of MarketRepository's candlestick methods, so
     * callers must swap the arguments as MarketRepositoryImpl does.
     */
    suspend fun requestCandlesticks(interval: String, symbol: String): Reply<*>?

    suspend fun requestCandlestickSnapshot(interval: String, symbol: String): Reply<*>?

    fun subscribeTickersByQuote(quoteCurrency: String): Flow<List<TickerBean>>

    suspend fun requestTickersByQuote(quoteCurrency: String): Reply<*>?

    fun subscribeTicker(symbol: String): Flow<TickerBean>

    suspend fun requestTicker(symbol: String): Reply<*>?

    fun subscribeDepth(symbol: String, levels: Int): Flow<DepthBean>

    suspend fun requestDepthSnapshot(symbol: String, levels: Int, pricePrecision: Int): Reply<*>?

    suspend fun requestDepthLevels(symbol: String, levels: Int, pricePrecision: Int): Reply<*>?

    fun subscribeTrades(symbol: String): Flow<List<TradeBean>>

    suspend fun requestRecentTrades(symbol: String): Reply<*>?

    suspend fun requestSymbolsByQuote(quoteCurrency: String): Reply<*>?

    suspend fun requestSymbolInfo(symbol: String): Reply<*>?

    suspend fun requestMarketSummary(symbol: String): Reply<*>?
}
