/*
 * Streams ticker and candlestick data for one market symbol from MarketRepository into state flows
 * and converts each candle list into chart entries with indicators. initialize has to run first,
 * because it fills the lateinit symbol, business type, interval and both indicators from
 * AppOperatePrefs. resubscribe then starts both streams. switchSymbol and switchInterval release
 * the old repository subscription in a coroutine before subscribing again. Each subscribe call
 * cancels its own previous collection job. Loading and error text go out through LiveData, while
 * chart entries and tickers go out through StateFlows.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppOperatePrefs
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.ui.exchange.adapter.IndicatorCalculator
import com.jalnevik.brirolio.ui.exchange.adapter.KlineEntry
import java.util.Date
import kline.KlineIndicator
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KLineViewModel : ViewModel() {
    /**
     * Injection runs in init so that marketDataStore is set before any subscribe or unsubscribe
     * call reads it.
     */
    init {
        AppInjector.component().inject(this)
    }

    @Inject
    @Named("market")
    lateinit var marketDataStore: MarketRepository
    /**
     * Set synchronously by initialize and switchSymbol. Running flows compare each item against
     * this current value, so a symbol change drops their later emissions.
     */
    lateinit var symbol: String
        private set
    lateinit var interval: String
        private set
    private lateinit var mainIndicatorValue: KlineIndicator
    private lateinit var childIndicatorValue: KlineIndicator
    lateinit var businessType: String
    /**
     * switchInterval reads this job's isActive flag to decide whether it can skip a new
     * subscription.
     */
    private var candlestickJob: Job? = null
    private var tickerJob: Job? = null

    /**
     * An empty KLineWrapper is published to clear the chart whenever a new subscription starts.
     */
    private val mutableKlineState = MutableStateFlow(KLineWrapper())
    val klineState: StateFlow<KLineWrapper> = mutableKlineState.asStateFlow()
    private val mutableTickerFlow = MutableStateFlow<TickerBean?>(null)
    val tickerFlow: StateFlow<TickerBean?> = mutableTickerFlow.asStateFlow()

    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = mutableLoading

    private val mutableMessage = MutableLiveData<String?>(null)
    val message: LiveData<String?>
        get() = mutableMessage

    val mainIndicator: KlineIndicator
        get() = mainIndicatorValue

    val childIndicator: KlineIndicator
        get() = childIndicatorValue
    /**
     * The choice is persisted so that the next initialize restores it.
     */
    fun setChildIndicator(indicator: KlineIndicator) {
        childIndicatorValue = indicator
        AppOperatePrefs.setKlineChildIndicator(indicator)
    }

    fun switchInterval(interval: String) {
        if (interval == this.interval && candlestickJob?.isActive == true) {
            // Already subscribed to this interval: publish the current data again
            if (interval == this.interval) {
                mutableKlineState.value = KLineWrapper(mutableKlineState.value.data)
            }
            return
        }

        // refreshCandlesticks receives the old symbol and interval because the interval field is
        // only overwritten after that suspend call returns.
        viewModelScope.launch {
            unsubscribeCandlestick(this@KLineViewModel.symbol, this@KLineViewModel.interval)

            this@KLineViewModel.interval = interval
            subscribeCandlestick(this@KLineViewModel.symbol, interval)
        }
    }

    fun setMainIndicator(indicator: KlineIndicator) {
        mainIndicatorValue = indicator
        AppOperatePrefs.setKlineMainIndicator(indicator)
    }

    fun switchSymbol(symbol: String) {
        if (symbol == this.symbol && tickerJob?.isActive == true) {
            return
        }
        // The old symbol is captured before reassignment so the coroutine releases the previous
        // subscriptions and not the new ones.
        val preSymbol = this.symbol
        this.symbol = symbol
        viewModelScope.launch {
            unsubscribeTicker(preSymbol)
            unsubscribeCandlestick(preSymbol, this@KLineViewModel.interval)
            subscribeTicker(symbol)
            subscribeCandlestick(symbol, this@KLineViewModel.interval)
        }
    }

    fun unsubscribe() {
        viewModelScope.launch {
            unsubscribeTicker(this@KLineViewModel.symbol)
            unsubscribeCandlestick(this@KLineViewModel.symbol, this@KLineViewModel.interval)
        }
    }

    /**
     * Must run before any other member is used, otherwise reading the lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(symbol: String, businessType: String) {
        this.symbol = symbol
        this.businessType = businessType
        this.interval = AppOperatePrefs.getKlineTimeInterval().interval
        this.mainIndicatorValue = AppOperatePrefs.getKlineMainIndicator()
        this.childIndicatorValue = AppOperatePrefs.getKlineChildIndicator()
    }

    /**
     * Nothing is unsubscribed here, but each subscribe call cancels its own earlier job first.
     */
    fun resubscribe() {
        subscribeTicker(symbol)
        subscribeCandlestick(symbol, interval)
    }

    private suspend fun unsubscribeCandlestick(
        symbol: String,
        interval: String,
    ) {
        marketDataStore.refreshCandlesticks(symbol, interval)
    }

    private suspend fun unsubscribeTicker(symbol: String) {
        marketDataStore.unsubscribeSymbol(symbol)
    }

    private fun subscribeCandlestick(
        symbol: String,
        interval: String,
    ) {
        // Loading stays true until the first candle list arrives or the flow fails.
        mutableLoading.value = true
        mutableKlineState.value = KLineWrapper()
        candlestickJob?.cancel()

        viewModelScope.launch {
            // The job is assigned inside a launched coroutine, so it stays stale until that
            // coroutine runs. Because of the first flowOn, conversion and the state update run on
            // Dispatchers.IO, while onEach and catch run on Main.
            candlestickJob =
                marketDataStore
                    .subscribeCandlesticks(symbol, interval)
                    .filter { symbol == this@KLineViewModel.symbol }
                    .map { KLineWrapper(toEntries(it)) }
                    .map { mutableKlineState.value = it }
                    .flowOn(Dispatchers.IO)
                    .onEach { mutableLoading.value = false }
                    .catch { error ->
                        mutableLoading.value = false
                        // After catch the flow is complete, so no more candles arrive until a new
                        // subscription is made.
                        mutableMessage.value = error.message
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(viewModelScope)
        }
    }

    private fun subscribeTicker(symbol: String) {
        // Clearing the chart here means that a symbol switch blanks the chart twice, once from
        // each subscribe call.
        mutableKlineState.value = KLineWrapper()
        mutableTickerFlow.value = null
        tickerJob?.cancel()
        viewModelScope.launch {
            tickerJob =
                marketDataStore
                    .subscribeTicker(symbol)
                    .filter { it.symbol == this@KLineViewModel.symbol }
                    .flowOn(Dispatchers.IO)
                    .catch { error -> mutableMessage.value = error.message }
                    .onEach { mutableTickerFlow.value = it }
                    .flowOn(Dispatchers.Main)
                    .launchIn(viewModelScope)
        }
    }

    /** Chart entries for candles from the market stream, oldest first, with their indicators. */
    private fun toEntries(candles: List<CandlestickBean>): List<KlineEntry> {
        // Holds the entry built just before this one, so that each candle can compute its change
        // against the prior close.
        var previous: KlineEntry? = null
        val entries = candles.map { c ->
            KlineEntry().apply {
                // c.time is read as epoch milliseconds by Date.
                time = Date(c.time)
                openPrice = c.open?.toFloatOrNull() ?: 0f
                closePrice = c.close?.toFloatOrNull() ?: 0f
                highPrice = c.high?.toFloatOrNull() ?: 0f
                lowPrice = c.low?.toFloatOrNull() ?: 0f
                volume = c.volume?.toFloatOrNull() ?: 0f
                highLowDiff = highPrice - lowPrice
                // For example, a previous close of 100 and a close of 105 give (105 - 100) / 100 =
                // 0.05, a fraction rather than a percent. The first entry, and any entry that
                // follows a zero close, keeps its default value. Prices that fail to parse count
                // as 0.
                previous?.let { p -> if (p.closePrice != 0f) changePercent = (closePrice - p.closePrice) / p.closePrice }
                previous = this
            }
        }
        // The indicator calculation receives the whole list at once, after every entry has its
        // prices.
        IndicatorCalculator.computeIndicators(entries)
        return entries
    }
}
