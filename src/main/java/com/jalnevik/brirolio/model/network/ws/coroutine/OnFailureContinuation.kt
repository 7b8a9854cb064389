/*
 * Logs a socket failure, maps it to an error emitted on both flows, clears the stored response,
 * waits retryDelay, then reconnects.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine

import com.jalnevik.brirolio.model.network.NetworkErrorMapper
import kotlinx.coroutines.delay
import okhttp3.Response

suspend fun CoroutineWebsocket.onFailureContinuation(t: Throwable, response: Response?) {
    log("onFailure(${t::class.java.simpleName}):${t.message}")
    log("onFailure: ${response?.request?.url}")
    val webSocketError = NetworkErrorMapper.mapThrowable(t)
    eventFlow.emit(FailureEvent(webSocketError))
    messageFlow.emit(FailureEvent(webSocketError))
    // The label reaches the property, because the response parameter shadows it.
    this@onFailureContinuation.response = null
    delay(retryDelay(retryInterval = retryInterval))
    reconnect()
}
