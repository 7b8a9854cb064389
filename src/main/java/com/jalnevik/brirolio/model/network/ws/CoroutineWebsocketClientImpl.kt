package com.jalnevik.brirolio.model.network.ws

import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.MessageEvent
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.Reply
import com.jalnevik.brirolio.model.network.ws.request.SymbolTickerRequest
import com.jalnevik.brirolio.model.network.ws.request.TradeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutineWebsocketClientImpl(private val websocket: CoroutineWebsocket) {
    // Maps each socket event to the reply of a ticker subscribe request.
    class TickerSubscriptionFlow(private val source: Flow<MessageEvent>,
                                 private val client: CoroutineWebsocketClientImpl,
                                 private val symbol: String): Flow<Reply<SymbolTickerRequest>> {
        override suspend fun collect(collector: FlowCollector<Reply<SymbolTickerRequest>>) {
            // Each collect starts a fresh collection of the source, so two collectors send
            // separate requests.
            source.collect(TickerSubscriptionCollector(collector, client, symbol))
        }

        class TickerSubscriptionCollector<T>(private val collector: FlowCollector<Reply<SymbolTickerRequest>>,
                                             private val client: CoroutineWebsocketClientImpl,
                                             private val symbol: String): FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast throws ClassCastException for any value that is not a MessageEvent.
                // Since the source is typed Flow<MessageEvent>, the cast always holds here.
                Logger.d("CoroutineWebsocketClientApi", (value as MessageEvent).toString())
                // Every incoming event sends another subscribe request, so three events give three
                // sends and three replies. Emit suspends until the send returns, so the next event
                // waits for it.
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
                // The result is unused. The cast only checks the type and throws if it does not
                // match.
                value as MessageEvent
                collector.emit(client.websocket.send(TradeRequest("subscribe", symbol)))
            }
        }
    }
}
