/*
 * Adapts a CoroutineWebsocket to ExchangeWebSocketApi. Each subscribe-style call waits for the
 * first emission of connectFlow, sends one "subscribe" request and returns its reply. Each paired
 * call sends the matching "unsubscribe" request at once, without waiting on the connection.
 * Streaming calls map the websocket's message flow through a conversion that is given the symbol,
 * quote currency or interval. The nested flow classes turn every socket event into a fresh
 * subscribe request and pass its reply downstream.
 */
package com.jalnevik.brirolio.model.network.ws

import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.MessageEvent
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.Reply
import com.jalnevik.brirolio.model.network.ws.request.CandlestickRequest
import com.jalnevik.brirolio.model.network.ws.request.CurrencyTickerRequest
import com.jalnevik.brirolio.model.network.ws.request.DepthRequest
import com.jalnevik.brirolio.model.network.ws.request.SymbolTickerRequest
import com.jalnevik.brirolio.model.network.ws.request.TradeRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Scoped as a singleton, so every caller that injects it from the same component shares the one
 * injected websocket.
 */
@Singleton
class CoroutineWebsocketClientImpl @Inject constructor(private val websocket: CoroutineWebsocket) : ExchangeWebSocketApi {
    override suspend fun requestSymbolInfo(symbol: String): CoroutineWebsocket.Reply<*> {
        // Sends a ticker "unsubscribe" for the symbol directly, without waiting on connectFlow as
        // the subscribe calls do.
        return websocket.send(SymbolTickerRequest("unsubscribe", symbol))
    }

    override suspend fun requestSessionToken(): CoroutineWebsocket.CloseResponse {
        // Closes the socket with code 1000, the WebSocket normal-closure code, and returns the
        // close response; no request is sent first.
        return websocket.close(1000, "CLOSE")
    }

    override fun subscribeTrades(symbol: String): Flow<List<TradeBean>> {
        // Conversion runs per message inside map, so an exception from toTradeList ends the flow
        // and is rethrown to the collector.
        return websocket.messages().map { it.toTradeList(symbol) }
    }

    override suspend fun requestRecentTrades(symbol: String): CoroutineWebsocket.Reply<*> {
        // Sends the subscription once the connection flow emits and returns the first reply
        val epl = websocket.connectFlow()
        // first() cancels connectFlow after its first element, so each call sends exactly one
        // subscribe request even if the connection flow would emit again; if connectFlow completes
        // without emitting, first() throws NoSuchElementException.
        return epl.map { websocket.send(TradeRequest("subscribe", symbol)) }.first()
    }

    override suspend fun requestMarketSummary(symbol: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(TradeRequest("unsubscribe", symbol))
    }

    override suspend fun requestDepthSnapshot(symbol: String, levels: Int, pricePrecision: Int): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        // DepthRequest takes levels, symbol and pricePrecision in the same order as in
        // requestDepthLevels below.
        return epl.map { websocket.send(DepthRequest("subscribe", levels, symbol, pricePrecision)) }.first()
    }

    override suspend fun requestDepthLevels(symbol: String, levels: Int, pricePrecision: Int): CoroutineWebsocket.Reply<*> {
        return websocket.send(DepthRequest("unsubscribe", levels, symbol, pricePrecision))
    }

    override suspend fun requestCandlestickSnapshot(interval: String, symbol: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        // CandlestickRequest takes symbol before interval, which is the reverse of this method's
        // parameter order.
        return epl.map { websocket.send(CandlestickRequest("subscribe", symbol, interval)) }.first()
    }

    override suspend fun requestCandlesticks(interval: String, symbol: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(CandlestickRequest("unsubscribe", symbol, interval))
    }

    override fun subscribeCandlesticks(interval: String, symbol: String): Flow<List<CandlestickBean>> {
        return websocket.messages().map { it.toCandlestickList(symbol, interval) }
    }

    override suspend fun requestTicker(symbol: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(SymbolTickerRequest("subscribe", symbol)) }.first()
    }

    override fun subscribeTicker(symbol: String): Flow<TickerBean> {
        // catch only sees exceptions from messages() and toTicker. It prints the trace and then
        // completes the flow normally, so the collector sees the stream end without an error and
        // receives no further tickers.
        return websocket.messages().map { it.toTicker(symbol) }.catch {
            it.printStackTrace()
        }
    }

    override suspend fun requestTickersByQuote(quoteCurrency: String): CoroutineWebsocket.Reply<*> {
        return websocket.send(CurrencyTickerRequest("unsubscribe", quoteCurrency))
    }

    override fun subscribeTickersByQuote(quoteCurrency: String): Flow<List<TickerBean>> {
        return websocket.messages().map { it.toTickerList(quoteCurrency) }
    }

    override suspend fun requestSymbolsByQuote(quoteCurrency: String): CoroutineWebsocket.Reply<*> {
        val epl = websocket.connectFlow()
        return epl.map { websocket.send(CurrencyTickerRequest("subscribe", quoteCurrency)) }.first()
    }

    override fun subscribeDepth(symbol: String, levels: Int): Flow<DepthBean> {
        return websocket.messages().map { it.toDepth() }
    }

    // Maps each socket event to the reply of a ticker subscribe request.
    class TickerSubscriptionFlow(private val source: Flow<MessageEvent>,
                                 private val client: CoroutineWebsocketClientImpl,
                                 private val symbol: String): Flow<Reply<SymbolTickerRequest>> {
        /**
         * Each collect starts its own collection of source and suspends until source completes,
         * emitting one reply per source event.
         */
        override suspend fun collect(collector: FlowCollector<Reply<SymbolTickerRequest>>) {
            source.collect(TickerSubscriptionCollector(collector, client, symbol))
        }

        /**
         * A nested class, not an inner one, has no outer instance, so the client is passed in to
         * reach the outer class's private websocket.
         */
        class TickerSubscriptionCollector<T>(private val collector: FlowCollector<Reply<SymbolTickerRequest>>,
                                             private val client: CoroutineWebsocketClientImpl,
                                             private val symbol: String): FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast throws ClassCastException for any value that is not a MessageEvent;
                // with a Flow<MessageEvent> source it always holds.
                Logger.d("CoroutineWebsocketClientApi", (value as MessageEvent).toString())
                // Sends a new subscribe request for every event. For example, three events produce
                // three requests and three replies, in order, and each send finishes before the
                // next event is taken.
                collector.emit(client.websocket.send(SymbolTickerRequest("subscribe", symbol)))
            }
        }
    }

    // Maps each socket event to the reply of a trade subscribe request.
    class TradeSubscriptionFlow(private val source: Flow<MessageEvent>,
                                private val client: CoroutineWebsocketClientImpl,
                                private val symbol: String): Flow<Reply<TradeRequest>> {
        override suspend fun collect(collector: FlowCollector<Reply<TradeRequest>>) {
            source.collect(TradeSubscriptionCollector(collector, client, symbol))
        }

        class TradeSubscriptionCollector<T>(private val collector: FlowCollector<Reply<TradeRequest>>,
                                            private val client: CoroutineWebsocketClientImpl,
                                            private val symbol: String): FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Only type-checks the event, throwing ClassCastException for other values; the
                // request below does not depend on the event's content.
                value as MessageEvent
                collector.emit(client.websocket.send(TradeRequest("subscribe", symbol)))
            }
        }
    }
}
