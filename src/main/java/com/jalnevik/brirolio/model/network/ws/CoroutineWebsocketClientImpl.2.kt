package com.jalnevik.brirolio.model.network.ws

import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket
import com.jalnevik.brirolio.model.network.ws.request.CandlestickRequest
import com.jalnevik.brirolio.model.network.ws.request.CurrencyTickerRequest
import com.jalnevik.brirolio.model.network.ws.request.DepthRequest
import com.jalnevik.brirolio.model.network.ws.request.SymbolTickerRequest
import com.jalnevik.brirolio.model.network.ws.request.TradeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoroutineWebsocketClientImpl @Inject constructor(private val websocket: CoroutineWebsocket) : ExchangeWebSocketApi {
    override suspend fun requestSymbolInfo(symbol: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(SymbolTickerRequest("unsubscribe", symbol))
    }

    override suspend fun requestSessionToken(): CoroutineWebsocket.CloseResponse {
        return websocket.close(1000, "CLOSE")
    }

    /**
     * No catch here, unlike the ticker subscription, so an exception thrown while converting a
     * message reaches the collector.
     */
    override fun subscribeTradeFlow(symbol: String): Flow<List<TradeBean>> {
        return websocket.messages().map { it.toTradeList(symbol) }
    }

    override suspend fun requestTradeChannelFlow(symbol: String): CoroutineWebsocket.Reply<*> {
        // Sends the subscription once the connection flow emits and returns the first reply
        val epl = websocket.connectFlow()
        // first() cancels the connect flow after its first emission, so exactly one subscribe
        // request is sent even if connectFlow emits again later. If that flow completes without
        // emitting, first() throws NoSuchElementException.
        return epl.map { websocket.send(TradeRequest("subscribe", symbol)) }.first()
    }

    /**
     * Unsubscribe calls send directly without waiting on connectFlow, unlike the request*Flow
     * methods.
     */
    override suspend fun unsubscribeTradeChannel(symbol: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(TradeRequest("unsubscribe", symbol))
    }

    override suspend fun requestDepthChannelFlow(symbol: String, levels: Int, pricePrecision: Int): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(DepthRequest("subscribe", levels, symbol, pricePrecision)) }.first()
    }

    override suspend fun unsubscribeDepthChannel(symbol: String, levels: Int, pricePrecision: Int): CoroutineWebsocket.Reply<*> {
        return websocket.send(DepthRequest("unsubscribe", levels, symbol, pricePrecision))
    }

    override suspend fun requestCandlestickFlow(interval: String, symbol: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(CandlestickRequest("subscribe", symbol, interval)) }.first()
    }

    override suspend fun unsubscribeCandlestickChannel(interval: String, symbol: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(CandlestickRequest("unsubscribe", symbol, interval))
    }

    override fun subscribeCandlestickFlow(interval: String, symbol: String): Flow<List<CandlestickBean>> {
        return websocket.messages().map { it.toCandlestickList(symbol, interval) }
    }

    override suspend fun requestTickerChannelFlow(symbol: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(SymbolTickerRequest("subscribe", symbol)) }.first()
    }

    override fun subscribeTickerSubscriptionFlow(symbol: String): Flow<TickerBean> {
        // catch only logs. After an upstream or toTicker exception, this flow completes normally
        // and emits no further tickers. Collectors must resubscribe to get updates again.
        return websocket.messages().map { it.toTicker(symbol) }.catch {
            it.printStackTrace()
        }
    }

    override suspend fun requestCurrencyTicker(quoteCurrency: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(CurrencyTickerRequest("unsubscribe", quoteCurrency))
    }

    override fun subscribeCurrencyTicker(quoteCurrency: String): Flow<List<TickerBean>> {
        return websocket.messages().map { it.toTickerList(quoteCurrency) }
    }

    override suspend fun requestCurrencyTickerFlow(quoteCurrency: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(CurrencyTickerRequest("subscribe", quoteCurrency)) }.first()
    }

    override fun subscribeDepthFlow(symbol: String, levels: Int): Flow<DepthBean> {
        return websocket.messages().map { it.toDepth() }
    }
}
