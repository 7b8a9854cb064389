/*
 * Keeps one token-authenticated margin websocket that both account and index-ticker subscriptions
 * share. A token is fetched over the REST API and cached, and `connect` creates the socket once,
 * with that token in its URL, then passes on its message events. Each subscribe method sends its
 * SUBSCRIBE request whenever the connection opens and decodes received frames into API responses.
 * Their data comes out as a flow on the IO dispatcher. Any error in a subscription, a failed
 * unsubscribe or a `disconnect` closes the socket and drops the token, so the next subscription
 * starts with a fresh token and socket.
 */
package com.jalnevik.brirolio.model.network.ws

import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket
import com.jalnevik.brirolio.model.network.ws.coroutine.ReceivedMessage
import com.jalnevik.brirolio.model.network.ws.coroutine.convert.JacksonConverterFactory
import com.jalnevik.brirolio.model.network.ws.request.MarginAccountRequest
import com.jalnevik.brirolio.model.network.ws.request.MarginIndexTickerRequest
import com.jalnevik.brirolio.model.network.ws.response.MarginIndexTickerBean
import com.jalnevik.brirolio.support.toJson

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class TokenCoroutineWebsocketClient @Inject constructor() {
    /**
     * Shared by every subscription. It is null until the first `connect` and again after
     * `clearToken`.
     */
    private var socket: CoroutineWebsocket? = null
    /**
     * Cached websocket token. A null or empty value makes `doRequestToken` ask the server again.
     */
    private var token: String? = null
    /**
     * Serializes the token fetch and the socket creation so that concurrent subscribers reuse one
     * token and one socket. It is not reentrant, and `clearToken` does not take it, so calling it
     * inside the locked block cannot deadlock.
     */
    private val mutex = Mutex()

    // Returns the cached token or requests a new one; a failed request drops the token and the socket.
    private suspend fun doRequestToken(): String = mutex.withLock {
        if (token.isNullOrEmpty()) {
            try {
                val response = RetrofitClient.instance.apiService.getWebSocketToken()
                // An unsuccessful response is thrown as `ApiResponseException` so subscribers see
                // the error, and the catch below clears state again before rethrowing.
                if (!response.success) {
                    clearToken()
                    throw ApiResponseException(response)
                }
                // Stores the new token in the field as it is returned, so later calls take the
                // cached branch.
                return@withLock response.data!!.token.also { token = it }!!
            } catch (e: Exception) {
                clearToken()
                throw e
            }
        }
        token!!
    }

    /**
     * The token is resolved first, outside the socket lock, because `doRequestToken` releases the
     * mutex before `emit`. Only then is the socket looked up, so the URL below uses the token just
     * cached.
     */
    private suspend fun connect(): Flow<CoroutineWebsocket.MessageEvent> {
        return flow<String> {
            emit(doRequestToken())
        }.flatMapLatest {
            mutex.withLock {
                // The socket is created only while none exists; later subscribers get message
                // events from the same socket.
                if (socket == null) {
                    socket = CoroutineWebsocket.Builder().converter(JacksonConverterFactory.createDefault())
                        .url(AppConfig.wsUrl + "/margin?token=$token")
                }
                socket!!.messages()
            }
        }
    }

    private suspend fun clearToken() {
        try {
            // Close code 1000 is the standard normal closure. A failure here is only logged so the
            // fields below are still reset.
            socket?.close(1000, "CLOSE")
        } catch (e: Exception) {
            Logger.e("tokenWS", e.stackTraceToString())
        }
        token = null
        socket = null
    }

    suspend fun disconnect() {
        // Runs the close on the IO dispatcher, like the other socket operations.
        withContext(Dispatchers.IO) {
            clearToken()
        }
    }

    suspend fun subscribeMarginAccount(symbols: Array<String>): Flow<List<MarginSymbolAssetBean>> {
        return connect()
            .map { event ->
                if (event is CoroutineWebsocket.MessageEvent.OnConnectionOpened) {
                    // Sent on every `OnConnectionOpened` event, so a reopened connection is
                    // subscribed again.
                    socket!!.send(MarginAccountRequest("SUBSCRIBE", symbols))
                }
                event
            }.filterIsInstance<ReceivedMessage>().mapNotNull {
                // Read from the events above: a second collector started per event would miss the
                // frames that arrive before it subscribes (the reply to the subscription among them).
                socket!!.decode<ApiResponse<List<MarginSymbolAssetBean>>>(it)
            }.map {
                // A response without data throws here, which ends in the `catch` below.
                it.data!!
            }
            .catch {
                // Clears the token and socket and then completes the flow without rethrowing, so
                // the collector sees the flow end instead of an error.
                clearToken()
            }
            .flowOn(Dispatchers.IO)
    }

    suspend fun unsubscribeMarginAccount(symbols: Array<String>) {
        withContext(Dispatchers.IO) {
            // With no socket there is no subscription to cancel.
            if (socket == null) {
                return@withContext
            }
            runCatching {
                socket!!.send(MarginAccountRequest("UNSUBSCRIBE", symbols))
            }.onSuccess {
                Logger.d("tokenWS", "unsubscribe margin account[${symbols.toJson()}]")
            }.onFailure {
                // A failed send drops the socket and token, so the next subscribe reconnects with
                // a new token.
                clearToken()
                Logger.printErrStackTrace("tokenWS", it, "unsubscribe margin account[${symbols.toJson()}]:${it.message}")
            }
        }
    }


    suspend fun subscribeMarginIndexTick(symbol: String): Flow<MarginIndexTickerBean> {
        return connect()
            .map { event ->
                if (event is CoroutineWebsocket.MessageEvent.OnConnectionOpened) {
                    // As in the account subscription, this is resent each time the connection
                    // opens.
                    socket!!.send(MarginIndexTickerRequest("SUBSCRIBE", symbol))
                }
                event
            }.filterIsInstance<ReceivedMessage>().mapNotNull {
                // Read from the events above: a second collector started per event would miss the
                // frames that arrive before it subscribes (the reply to the subscription among them).
                socket!!.decode<ApiResponse<MarginIndexTickerBean>>(it)
            }.map {
                it.data!!
            }.catch {
                // Same recovery as the account flow: state is cleared and the flow completes
                // quietly.
                clearToken()
            }.flowOn(Dispatchers.IO)
    }

    suspend fun unsubscribeMarginIndex(symbol: String) {
        withContext(Dispatchers.IO) {
            if (socket == null) {
                return@withContext
            }
            runCatching {
                socket!!.send(MarginIndexTickerRequest("UNSUBSCRIBE", symbol))
            }.onSuccess {
                Logger.d("tokenWS", "unsubscribe margin index[${symbol}]")
            }.onFailure {
                // Same as the account unsubscribe: state is reset after a failed send, and the
                // error is only logged.
                clearToken()
                Logger.printErrStackTrace("tokenWS", it, "unsubscribe margin index[${symbol}]:${it.message}")
            }
        }
    }

}
