/*
 * Wraps each incoming text frame in ReceivedMessage and emits it on messageFlow.
 */
package com.jalnevik.brirolio.model.network.ws.coroutine

suspend fun CoroutineWebsocket.onMessageContinuation(
    text: String
) {
    messageFlow.emit(ReceivedMessage(text))
}
