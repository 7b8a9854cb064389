/*
 * Exposes a single accessor through which callers obtain a CoroutineWebsocket.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine

interface WebSocketApiProvider {
    fun getWsApi(): CoroutineWebsocket
}
