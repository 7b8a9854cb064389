package com.jalnevik.brirolio.model.network.ws.coroutine

import android.util.Log
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * A websocket driven by coroutines: requests go out as JSON text through the converter, every
 * event (open, message, failure, close) is offered as a flow. The socket opens on first use and,
 * after a failure, opens again after retryDelay.
 */
class CoroutineWebsocket private constructor(
    private val url: String,
    private val converterFactory: Converter.Factory,
    private val client: OkHttpClient,
) {
    /** Events of the connection; ReceivedMessage carries a received frame, FailureEvent a failure. */
    open class MessageEvent {
        class OnConnectionOpened : MessageEvent()
        class OnConnectionClosed(val code: Int, val reason: String) : MessageEvent()
    }

    /** What became of one request: sent is false when the socket refused it. */
    class Reply<T>(val request: T, val sent: Boolean)

    class CloseResponse(val code: Int, val reason: String, val closed: Boolean)

    class Builder {
        private var factory: Converter.Factory? = null
        private var client: OkHttpClient? = null

        fun converter(factory: Converter.Factory) = apply { this.factory = factory }

        fun converterFactory(factory: Converter.Factory) = converter(factory)

        fun client(client: OkHttpClient) = apply { this.client = client }

        fun url(url: String): CoroutineWebsocket = build(url)

        fun build(url: String): CoroutineWebsocket = CoroutineWebsocket(
            url,
            requireNotNull(factory) { "converter factory is required" },
            client ?: OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).build(),
        )
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connectLock = Mutex()
    private val messageLock = Mutex()
    @Volatile
    private var webSocket: WebSocket? = null
    private var closedByUser = false
    private var failures = 0

    /** The handshake response while the socket is open, null otherwise. */
    @Volatile
    var response: Response? = null

    val eventFlow = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 64)
    val messageFlow = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 256)

    /** Base wait before opening again after a failure, in milliseconds. */
    var retryInterval = 1000L

    fun log(message: String) {
        Log.d(TAG, "[$url] $message")
    }

    /** Doubles the wait with each failure in a row, up to 30 s. */
    fun retryDelay(retryInterval: Long): Long =
        (retryInterval shl (failures - 1).coerceIn(0, 5)).coerceAtMost(MAX_RETRY_DELAY)

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            failures = 0
            scope.launch { onOpenContinuation(response) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { messageLock.withLock { onMessageContinuation(text) } }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { messageLock.withLock { onBinaryMessageContinuation(bytes) } }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (this@CoroutineWebsocket.webSocket === webSocket) this@CoroutineWebsocket.webSocket = null
            response = null
            scope.launch { eventFlow.emit(MessageEvent.OnConnectionClosed(code, reason)) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            scope.launch {
                connectLock.withLock {
                    if (this@CoroutineWebsocket.webSocket !== webSocket) return@launch
                    this@CoroutineWebsocket.webSocket = null
                    failures++
                }
                onFailureContinuation(t, response)
            }
        }
    }

    private suspend fun connect() = connectLock.withLock {
        closedByUser = false
        if (webSocket == null) {
            log("connect")
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), listener)
        }
    }

    /** Opens the socket again unless close() was called. */
    suspend fun reconnect() {
        if (!closedByUser) connect()
    }

    private suspend fun awaitOpen() {
        if (response != null) return
        connectFlow().first()
    }

    /** Emits each time the socket opens (at once when it already is open). */
    fun connectFlow(): Flow<MessageEvent> = flow {
        eventFlow.onSubscription {
            if (response != null) emit(MessageEvent.OnConnectionOpened()) else connect()
        }.filterIsInstance<MessageEvent.OnConnectionOpened>().collect { emit(it) }
    }

    /** Every event and received frame; collecting opens the socket. */
    fun messages(): Flow<MessageEvent> = flow {
        messageFlow.onSubscription { connect() }.collect { emit(it) }
    }

    /** Received text frames read as T; frames that are not a T are skipped. */
    inline fun <reified T> receive(): Flow<T> {
        val type = object : TypeCapture<T>() {}.type
        return messages().filterIsInstance<ReceivedMessage>().mapNotNull { message -> decode<T>(type, message) }
    }

    /** The frame read as T, or null when it is not a T. */
    inline fun <reified T> decode(message: ReceivedMessage): T? = decode(object : TypeCapture<T>() {}.type, message)

    @Suppress("UNCHECKED_CAST")
    fun <T> decode(type: Type, message: ReceivedMessage): T? {
        val text = message.text ?: return null
        return runCatching { (converterFactory.fromStringConverter(type) as Converter<String, T>).convert(text) }.getOrNull()
    }

    /** Sends request as text once the socket is open. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> send(request: T): Reply<T> {
        connect()
        awaitOpen()
        val text = (converterFactory.toStringConverter(request.javaClass) as Converter<T, String>).convert(request)
        val sent = webSocket?.send(text) ?: false
        log("send($sent): $text")
        return Reply(request, sent)
    }

    /** Closes the socket for good (until the next use). */
    suspend fun close(code: Int, reason: String): CloseResponse = connectLock.withLock {
        closedByUser = true
        val socket = webSocket
        webSocket = null
        response = null
        CloseResponse(code, reason, socket?.close(code, reason) ?: false)
    }

    abstract class TypeCapture<T> {
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    companion object {
        private const val TAG = "CoroutineWebsocket"
        private const val MAX_RETRY_DELAY = 30_000L
    }
}

/** A received frame, text or binary. */
class ReceivedMessage private constructor(val text: String?, val bytes: ByteString?) : CoroutineWebsocket.MessageEvent() {
    constructor(text: String) : this(text, null)
    constructor(bytes: ByteString) : this(null, bytes)

    override fun toString(): String = text ?: bytes?.hex() ?: ""
}

/** The socket failed; error is what the user may be shown. */
class FailureEvent(val error: Throwable) : CoroutineWebsocket.MessageEvent()
