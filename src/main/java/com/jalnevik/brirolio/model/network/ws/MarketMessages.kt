/*
 * Reads text frames of the market socket into exchange beans through one Jackson mapper that
 * ignores unknown fields. The private frame helper does the shared work of parsing a frame and
 * matching its channel and keys, and toList turns the matched data array into beans. The public
 * readers each pick a channel and the keys to match; toDepth parses on its own because it matches
 * the channel only.
 */
package com.jalnevik.brirolio.model.network.ws

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.model.network.ws.coroutine.CoroutineWebsocket.MessageEvent
import com.jalnevik.brirolio.model.network.ws.coroutine.ReceivedMessage

/*
 * Market socket frames: {"channel": ..., "symbol" | "quote_currency": ..., ["interval": ...,] "data": ...}.
 * Each reader gives an empty result for a frame of another channel or key, which the
 * repositories filter out.
 */
private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

/**
 * Returns the data node only when the event is a text ReceivedMessage that parses as JSON, names
 * this channel, and carries every key with the given value as text; a binary frame, bad JSON or
 * any mismatch gives null. For example, kline with interval 1m against a frame of interval 5m is
 * rejected.
 */
private fun MessageEvent.frame(channel: String, vararg keys: Pair<String, String>): JsonNode? {
    val text = (this as? ReceivedMessage)?.text ?: return null
    val node = runCatching { mapper.readTree(text) }.getOrNull() ?: return null
    // path never returns null, so a frame without a channel field fails the match here instead of
    // throwing.
    if (node.path("channel").asText() != channel) return null
    // All pairs must match; one differing value is enough to reject the frame.
    if (keys.any { (k, v) -> node.path(k).asText() != v }) return null
    return node.get("data")
}

/**
 * A null or non-array data node gives an empty list; each array element becomes one bean of cls.
 */
private fun <T> JsonNode?.toList(cls: Class<T>): List<T> =
    this?.takeIf { it.isArray }?.map { mapper.treeToValue(it, cls) } ?: emptyList()

/**
 * Gives a default TickerBean, not null, when the frame is not this symbol's ticker.
 */
fun MessageEvent.toTicker(symbol: String): TickerBean =
    frame("ticker", "symbol" to symbol)?.let { mapper.treeToValue(it, TickerBean::class.java) } ?: TickerBean()

/**
 * Matches the tickers channel by quote currency rather than by symbol.
 */
fun MessageEvent.toTickerList(quoteCurrency: String): List<TickerBean> =
    frame("tickers", "quote_currency" to quoteCurrency).toList(TickerBean::class.java)

fun MessageEvent.toTradeList(symbol: String): List<TradeBean> =
    frame("trades", "symbol" to symbol).toList(TradeBean::class.java)

/**
 * Both symbol and interval must match, so frames for another interval of the same symbol are
 * dropped.
 */
fun MessageEvent.toCandlestickList(symbol: String, interval: String): List<CandlestickBean> =
    frame("kline", "symbol" to symbol, "interval" to interval).toList(CandlestickBean::class.java)

/**
 * Checks the depth channel only, with no symbol filter, so every depth frame is read; callers must
 * tell symbols apart by the returned bean.
 */
fun MessageEvent.toDepth(): DepthBean {
    val text = (this as? ReceivedMessage)?.text ?: return DepthBean()
    val node = runCatching { mapper.readTree(text) }.getOrNull() ?: return DepthBean()
    if (node.path("channel").asText() != "depth") return DepthBean()
    // A frame without data, like any earlier rejection, falls back to an empty DepthBean.
    val depth = node.get("data")?.let { mapper.treeToValue(it, DepthBean::class.java) } ?: return DepthBean()
    // When the data object has no symbol, the frame's top-level symbol is copied in so the bean
    // still names its market.
    if (depth.symbol == null) depth.symbol = node.path("symbol").asText()
    return depth
}
