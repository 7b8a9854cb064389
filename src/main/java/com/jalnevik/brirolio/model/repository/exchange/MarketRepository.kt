/*
 * Combines one-shot REST snapshots from the exchange API with live websocket streams into market
 * Flows, and caches per-quote currency price tables and the latest ticker per symbol. Each
 * subscribe flow first sends a websocket request in onStart, then fetches a REST snapshot, emits
 * it and merges in the websocket stream for the same symbol, all upstream of
 * flowOn(Dispatchers.IO). Ticker flows attach a price from queryCurrencyPrice, which resolves the
 * wallet default currency and delegates to getCurrencyPrice and its cache. The refresh,
 * subscribeSymbol and unsubscribeSymbol methods only send one websocket request and log the
 * outcome, never throwing.
 */
package com.jalnevik.brirolio.model.repository.exchange

import android.text.TextUtils
import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.CurrencyPriceResponse
import com.jalnevik.brirolio.model.network.ws.ExchangeWebSocketApi
import com.jalnevik.brirolio.ui.exchange.adapter.IndicatorCalculator
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

interface MarketRepository {
    /**
     * All tickers for the given quote currency.
     */
    suspend fun refreshTickers(quoteCurrency: String)

    /**
     * Observe tickers for the quote currency.
     */
    fun subscribeTickersByQuote(quoteCurrency: String): Flow<List<TickerBean>>


    /**
     * Price of the crypto currency in the quote currency.
     */
    suspend fun getCurrencyPrice(
        quoteCurrency: String,
        cryptoCurrency: String
    ): CurrencyPriceBean?

    /**
     * Price for Crypto asset.
     */
    suspend fun queryCurrencyPrice(
        cryptoCurrency: String
    ): CurrencyPriceBean?


    /**
     * Get candlesticks by interval
     */
    suspend fun refreshCandlesticks(symbol: String, interval: String)


    /**
     * Get candlesticks by interval
     */
    fun subscribeCandlesticks(symbol: String, interval: String): Flow<List<CandlestickBean>>

    /**
     * Get new ticker by symbol
     */
    fun subscribeTicker(symbol: String): Flow<TickerBean>

    /**
     * get [levels] depth levels
     */
    suspend fun refreshDepth(symbol: String, levels: Int, pricePrecision: Int)

    /**
     * get [levels] depth levels
     */
    fun subscribeDepth(symbol: String, levels: Int, pricePrecision: Int): Flow<DepthBean>


    /**
     * Get recent trades by symbol
     */
    fun subscribeTrades(symbol: String, limit: Int): Flow<List<TradeBean>>

    suspend fun subscribeSymbol(symbol: String)

    suspend fun unsubscribeSymbol(symbol: String)

    fun disconnect()
}

/**
 * As a singleton, both caches are shared by every caller; they are ConcurrentHashMaps, so flows
 * collecting on Dispatchers.IO can read and write them from several threads.
 */
@Singleton
class MarketRepositoryImpl @Inject constructor(
    private val retrofitClient: RetrofitClient,
    private val coroutineWebsocketClient: ExchangeWebSocketApi
) : MarketRepository {
    // 汇率结果缓存：key 是 CurrencyPriceResponse#quoteCurrency，代表某个计价货币下的整张汇率表。
    private val currencyPriceCache = ConcurrentHashMap<String, CurrencyPriceResponse>()

    // Ticker 数据缓存
    private val tickerCache = ConcurrentHashMap<String, TickerBean>()

    /**
     * Only clears the currency price tables; tickerCache and the websocket client are left as they
     * are.
     */
    override fun disconnect() {
        currencyPriceCache.clear()
    }

    /**
     * 取消订阅 Depth
     *
     * @param symbol 交易对
     * @param levels 档位
     * @param pricePrecision 深度合并精度
     */
    override suspend fun refreshDepth(symbol: String, levels: Int, pricePrecision: Int) {
        // Any exception from the request is logged and swallowed and the returned Reply is
        // discarded; the four methods below follow the same pattern.
        runCatching {
            coroutineWebsocketClient.requestDepthLevels(symbol, levels, pricePrecision)
        }.onSuccess {
            Logger.d("cc-exchange", "unsubscribe depth symbol[$symbol]")
        }.onFailure {
            Logger.e("cc-exchange", "unsubscribe depth symbol[$symbol]:${it.message}")
        }
    }

    /**
     * 取消订阅 Kline
     *
     * @param symbol 交易对
     * @param interval 时间间隔
     */
    override suspend fun refreshCandlesticks(symbol: String, interval: String) {
        runCatching {
            // Arguments go in the interface's interval-then-symbol order, the reverse of this
            // method's parameters.
            coroutineWebsocketClient.requestCandlesticks(interval, symbol)
        }.onSuccess {
            Logger.d("cc-exchange", "unsubscribe kline symbol[$symbol]")
        }.onFailure {
            Logger.e("cc-exchange", "unsubscribe kline symbol[$symbol]:${it.message}")
        }
    }

    /**
     * 取消订阅 Trade
     *
     * @param symbol 交易对
     */
    override suspend fun subscribeSymbol(symbol: String) {
        runCatching {
            coroutineWebsocketClient.requestMarketSummary(symbol)
        }.onSuccess {
            Logger.d("cc-exchange", "unsubscribe trade symbol[$symbol]")
        }.onFailure {
            Logger.e("cc-exchange", "unsubscribe trade symbol[$symbol]:${it.message}")
        }
    }

    /**
     * 取消订阅交易对 Ticker
     *
     * @param symbol 交易对
     */
    override suspend fun unsubscribeSymbol(symbol: String) {
        runCatching {
            coroutineWebsocketClient.requestSymbolInfo(symbol)
        }.onSuccess {
            Logger.d("cc-exchange", "unsubscribe ticker symbol[$symbol]")
        }.onFailure {
            // Unlike the sibling methods, which log only the message, this failure logs the full
            // stack trace.
            Logger.printErrStackTrace("cc-exchange", it, "unsubscribe ticker symbol[$symbol]: ${it.message}")
        }
    }

    /**
     * 取消订阅计价货币下的 Tickers
     *
     * @param quoteCurrency 计价货币
     */
    override suspend fun refreshTickers(quoteCurrency: String) {
        runCatching {
            coroutineWebsocketClient.requestTickersByQuote(quoteCurrency)
        }.onSuccess {
            Logger.d("cc-exchange", "unsubscribe ticker currency[$quoteCurrency]")
        }.onFailure {
            Logger.e("cc-exchange", "unsubscribe ticker currency[$quoteCurrency]: ${it.message}")
        }
    }

    /**
     * 获取汇率结果
     *
     * @param quoteCurrency 法币符号
     * @param cryptoCurrency 加密货币符号
     */
    override suspend fun getCurrencyPrice(quoteCurrency: String, cryptoCurrency: String): CurrencyPriceBean {
        // A cached table is used only when it is present, not expired and holds a non-empty price
        // for the crypto currency; otherwise the whole table for the quote is fetched again, so a
        // fresh table lacking one coin still triggers a network call.
        val cachedCurrencyPrice = currencyPriceCache[quoteCurrency]
        if (cachedCurrencyPrice != null && !cachedCurrencyPrice.isExpired()) {
            val price = cachedCurrencyPrice.get(cryptoCurrency)
            if (!TextUtils.isEmpty(price)) {
                return CurrencyPriceBean(quoteCurrency, price)
            }
        }

        // 取汇率
        val response = retrofitClient.exchangeKTApi.queryCurrencyPrice(quoteCurrency)
        // The exception propagates to the caller; queryCurrencyPrice catches it only on its
        // fallback path, not when a stored default currency was found.
        if (!response.success) {
            throw ApiResponseException(response)
        }
        val currencyPriceResponse = response.data!!
        // The fetch time and the quote key are written onto the response before caching, replacing
        // any earlier table for the same quote.
        currencyPriceResponse.timestamp = System.currentTimeMillis()
        currencyPriceResponse.quoteCurrency = quoteCurrency
        currencyPriceCache[quoteCurrency] = currencyPriceResponse
        // The price may be empty and is returned as is; the next call then refetches because of
        // the emptiness check above.
        val price = currencyPriceResponse.get(cryptoCurrency)
        return CurrencyPriceBean(quoteCurrency, price)
    }

    /**
     * 获取 K 线
     *
     * @param symbol 交易对
     * @param interval 时间间隔
     */
    override fun subscribeCandlesticks(symbol: String, interval: String): Flow<List<CandlestickBean>> = flow {
        val result = retrofitClient.exchangeKTApi.getCandlestickList(symbol, interval, 0L, 500)
        if (!result.success) {
            throw ApiResponseException(result)
        } else {
            // The REST list is reversed in place, so the indicator overrides and the first
            // emission both see it in the opposite of the server's order.
            result.data!!.candles.reverse()

            // Its return value is not used, so overrides take effect only through changes to the
            // list passed in.
            IndicatorCalculator.applyCandlestickOverrides(
                result.data!!.candles,
                symbol,
                interval
            )
            emit(result.data!!.candles)
        }
    }.flatMapMerge { startKLines ->
        coroutineWebsocketClient.subscribeCandlesticks(interval, symbol)
            .onStart {
                // The upstream emits once, so flatMapMerge starts a single websocket subscription
                // and the REST snapshot goes out ahead of its updates.
                emit(startKLines)
            }
    }.filter { it.isNotEmpty() }
        .onStart {
            // onStart runs before the REST fetch, so this request goes over the websocket first;
            // an exception from it ends the flow. The isNotEmpty filter drops empty lists from
            // both sources, an empty REST result included.
            coroutineWebsocketClient.requestCandlestickSnapshot(interval, symbol)
        }
        .flowOn(Dispatchers.IO)

    /**
     * 获取深度信息
     *
     * @param symbol 交易对
     * @param levels 档位
     * @param pricePrecision 深度合并精度
     */
    override fun subscribeDepth(symbol: String, levels: Int, pricePrecision: Int): Flow<DepthBean> = flow {
        val result = retrofitClient.exchangeKTApi.getDepth(
            symbol,
            levels,
            pricePrecision
        )
        if (!result.success) {
            throw ApiResponseException(result)
        }
        // Stamps the requested symbol on the REST depth; the symbol filter applies only to
        // websocket items, since this snapshot is emitted by an onStart placed after it.
        result.data!!.symbol = symbol
        emit(result.data!!)
    }.flatMapMerge { startDepth ->
        coroutineWebsocketClient.subscribeDepth(symbol, levels)
            .filter { !TextUtils.isEmpty(it.symbol) }
            .onStart {
                emit(startDepth)
            }
    }.onStart {
            // Sent before the REST depth request; an exception from it is not caught and
            // terminates the flow.
            coroutineWebsocketClient.requestDepthSnapshot(symbol, levels, pricePrecision)
        }
        .flowOn(Dispatchers.IO)

    /**
     * 获取交易对 24 小时行情
     *
     * @param symbol 交易对，格式为 基础货币_计价货币
     */
    override fun subscribeTicker(symbol: String): Flow<TickerBean> {
        // Computed when subscribeTicker is called, not when collected: "btc_usdt" gives "usdt",
        // while a symbol with no underscore, or a trailing one as in "btc_", throws
        // ArrayIndexOutOfBoundsException right here.
        val quoteCurrency = symbol.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        return flow<TickerBean> {
            // The price is looked up before the REST ticker, so the first emission already carries
            // it.
            val currencyPrice = queryCurrencyPrice(quoteCurrency)
            val result = retrofitClient.exchangeKTApi.getSymbolTicker(symbol)
            if (!result.success) {
                throw ApiResponseException(result)
            }
            result.data!!.currencyPrice = currencyPrice
            emit(result.data!!)
        }.flatMapMerge { startTicker ->
            coroutineWebsocketClient.subscribeTicker(symbol)
                .onStart {
                    // The symbol filter sits after the merge, so it also drops a REST ticker whose
                    // symbol is empty.
                    emit(startTicker)
                }
        }.filter { !TextUtils.isEmpty(it.symbol) }
            .map { ticker ->
                ticker.currencyPrice = queryCurrencyPrice(quoteCurrency)
                // Every ticker, the already priced REST one included, is priced again; with a
                // stored default currency and a fresh non-empty table this is served from
                // currencyPriceCache without a network call.
                ticker
            }
            .onStart {
                // Sent over the websocket before the REST fetch; an exception from it ends the
                // flow.
                coroutineWebsocketClient.requestTicker(symbol)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取成交信息
     *
     * @param symbol 交易对
     * @param limit 成交信息尺寸
     */
    override fun subscribeTrades(symbol: String, limit: Int): Flow<List<TradeBean>> = flow {
        val response = retrofitClient.exchangeKTApi.getTradeList(symbol, limit)
        if (!response.success) {
            throw ApiResponseException(response)
        }
        // The REST batch is emitted once; the later isNotEmpty filter drops it when the list is
        // empty.
        emit(response.data!!.trades)
    }.flatMapMerge { startTrades ->
        coroutineWebsocketClient.subscribeTrades(symbol)
            .onStart { emit(startTrades) }
    }.filter { it.isNotEmpty() }
        .onStart {
            coroutineWebsocketClient.requestRecentTrades(symbol)
        }
        .flowOn(Dispatchers.IO)

    /**
     * 获取计价货币下 24 小时行情
     *
     * @param quoteCurrency 计价货币
     */
    override fun subscribeTickersByQuote(quoteCurrency: String): Flow<List<TickerBean>> {
        // Copied when the method is called, so tickers cached between this call and collection are
        // missing from the first emission; the copy holds the same bean objects.
        val prevTickerValues = ArrayList(tickerCache.values)
        // Captured here and reused to filter both the cached and the live tickers.
        val symbolConfigs = ConfigManager.instance.remoteConfigs.getSymbolsByQuote(quoteCurrency)
        return flow<List<TickerBean>> {
            // 先发出已缓存的 Ticker
            val currencyPrice = queryCurrencyPrice(quoteCurrency)
            // This mutates the shared cached beans. Cached tickers of other quotes are dropped by
            // the symbolConfigs filter first and are left untouched.
            val cachedTickers = prevTickerValues.filter { symbolConfigs.contains(it.symbol) }
            cachedTickers.forEach { it.currencyPrice = currencyPrice }
            // Emitted even when empty, because the inner onStart sits after the isNotEmpty filter,
            // so subscribers may first receive an empty list.
            emit(cachedTickers)
        }.flatMapMerge { startTickers ->
            coroutineWebsocketClient.subscribeTickersByQuote(quoteCurrency)
                .map { tickers -> tickers.filter { symbolConfigs.contains(it.symbol) } }
                .filter { it.isNotEmpty() }
                .onStart { emit(startTickers) }
        }.map { tickers ->
            val currencyPrice = queryCurrencyPrice(quoteCurrency)
            // Each ticker is priced and stored under its symbol, overwriting the previous bean,
            // and later calls to this method start from these entries.
            tickers.forEach {
                it.currencyPrice = currencyPrice
                tickerCache[it.symbol] = it
            }
            tickers
        }.onStart {
                // Sends requestSymbolsByQuote before the cached tickers are emitted; an exception
                // from it ends the flow.
                coroutineWebsocketClient.requestSymbolsByQuote(quoteCurrency)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * 获取币种在钱包默认法币下的汇率
     *
     * @param currency 交易币种
     */
    override suspend fun queryCurrencyPrice(currency: String): CurrencyPriceBean = withContext(Dispatchers.IO) {
        // The wallet default currency is read from local storage first; an exception there is
        // printed and treated as no stored value.
        val defaultSceneCurrency = try {
            GlobalDataStore.getDefaultCurrency("WALLET")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (defaultSceneCurrency != null) {
            return@withContext getCurrencyPrice(defaultSceneCurrency, currency)
        }

        try {
            val sceneCurrency = "WALLET"
            val response = retrofitClient.userApi.getCurrency(sceneCurrency)
            if (response.success) {
                val defaultCurrency = response.data!!.currency
                // Storing the fetched currency lets later calls take the stored-default branch
                // above and skip this request.
                GlobalDataStore.setDefaultCurrency(sceneCurrency, defaultCurrency)
                getCurrencyPrice(response.data!!.currency, currency)
            } else {
                throw ApiResponseException(response)
            }
        } catch (e: Exception) {
            // Any failure on this path, whether from the currency request or from
            // getCurrencyPrice, yields a CurrencyPriceBean built with its no-argument constructor
            // instead of an exception.
            CurrencyPriceBean()
        }
    }
}
