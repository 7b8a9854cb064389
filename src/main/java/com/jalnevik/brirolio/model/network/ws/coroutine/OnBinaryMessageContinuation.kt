package com.jalnevik.brirolio.model.network.ws.coroutine

import okio.ByteString

suspend fun CoroutineWebsocket.onBinaryMessageContinuation(
    message: ByteString
) {
    // Binary frames use the same ReceivedMessage wrapper as text frames.
    messageFlow.emit(ReceivedMessage(message))
}
