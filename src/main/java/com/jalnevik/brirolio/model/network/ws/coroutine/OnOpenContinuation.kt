package com.jalnevik.brirolio.model.network.ws.coroutine

import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.MessageEvent
import okhttp3.Response

/**
 * 连接 Open 时触发
 */
suspend fun CoroutineWebsocket.onOpenContinuation(
    response: Response
) {
    log("onOpen")
    // Set before the event is emitted, so collectors find it stored.
    this@onOpenContinuation.response = response
    eventFlow.emit(MessageEvent.OnConnectionOpened())
    // messages() offers every event too: its collectors (the margin client) subscribe again on each open.
    messageFlow.emit(MessageEvent.OnConnectionOpened())
}
