/*
 * Streams one symbol's ticker and candles from MarketRepository to the portrait view, the
 * landscape view, or both, on the main thread. setSymbol must come before loadKLine, because the
 * candle stream reads the stored symbol. Each call cancels the earlier stream of its kind, so one
 * ticker stream and one candle stream run at a time. Each candle list becomes ChartItems, runs
 * through IndicatorCalculator, and then goes to the views. detachView cancels the scope and the
 * streams launched in it, and attachView makes a new scope.
 */
package com.jalnevik.brirolio.mvp.exchange

import com.jalnevik.brirolio.bean.exchange.CandlestickBean
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.mvp.exchange.contract.kline.KLineView
import com.jalnevik.brirolio.ui.exchange.adapter.ChartItem
import com.jalnevik.brirolio.ui.exchange.adapter.IndicatorCalculator
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.jalnevik.brirolio.mvp.exchange.contract.view.KLineView as LandscapeKLineView

/**
 * Feeds the MVP k-line screens (portrait and landscape): the symbol's ticker and its candles of
 * one interval from the market streams, the candles as chart bars with their indicators computed.
 */
class ExchangePresenter @Inject constructor(
    @Named("market") private val market: MarketRepository,
) {
    /**
     * Each attachView overload fills one of these two slots, so both views can be attached at
     * once. Every update goes to whichever slot is non-null.
     */
    private var portrait: KLineView? = null
    private var landscape: LandscapeKLineView? = null
    /**
     * attachView replaces this scope because a cancelled scope launches nothing after detachView.
     * SupervisorJob keeps a failing stream from cancelling the other one.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var tickerJob: Job? = null
    private var candleJob: Job? = null
    /**
     * setSymbol writes this and loadKLine reads it. While it is null, loadKLine does nothing.
     */
    private var symbol: String? = null

    fun attachView(view: KLineView) {
        portrait = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    fun attachView(view: LandscapeKLineView) {
        landscape = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    fun detachView() {
        portrait = null
        landscape = null
        scope.cancel()
    }

    /** Follows this symbol's ticker. */
    fun setSymbol(symbol: String) {
        this.symbol = symbol
        // Without this cancel, a symbol switch would leave the old symbol's ticks arriving next to
        // the new ones.
        tickerJob?.cancel()
        tickerJob = scope.launch {
            // catch sits before collect, so it handles errors from the subscription. The stream
            // then ends, and a missing message is shown as empty text.
            market.subscribeTicker(symbol)
                .catch { showError(it.message ?: "") }
                .collect {
                    portrait?.updateTicker(it)
                    landscape?.showTicker(it)
                }
        }
    }

    /**
     * Same as setSymbol.
     */
    fun loadSymbol(symbol: String) = setSymbol(symbol)

    /** Follows the candles of one interval ("1m", "1h", ...) of the current symbol. */
    fun loadKLine(interval: String) {
        // If no symbol is set, it returns before the spinner is turned on.
        val symbol = symbol ?: return
        candleJob?.cancel()
        // The spinner stays on until the first candle list or an error arrives.
        setLoading(true)
        candleJob = scope.launch {
            market.subscribeCandlesticks(symbol, interval)
                .catch {
                    setLoading(false)
                    showError(it.message ?: "")
                }
                .collect { candles ->
                    val items = toChartItems(candles)
                    // This runs on every emission. The first emission is the one that hides the
                    // spinner.
                    setLoading(false)
                    portrait?.updateKLineData(items)
                    landscape?.showChartItems(items)
                }
        }
    }

    /**
     * Same as loadKLine.
     */
    fun changeMinute(interval: String) = loadKLine(interval)

    private fun setLoading(loading: Boolean) {
        portrait?.setRefreshing(loading)
        landscape?.setLoading(loading)
    }

    private fun showError(message: CharSequence) {
        portrait?.showMessage(message)
        landscape?.showError(message)
    }

    /**
     * The candle fields are strings. A null or unparsable field becomes 0f. For example, high
     * "105.5" and low "99.5" give highLowDiff 6.0.
     */
    private fun toChartItems(candles: List<CandlestickBean>): List<ChartItem> {
        val items = candles.map { c ->
            ChartItem().apply {
                // Date(long) reads c.time as milliseconds since the epoch.
                time = Date(c.time)
                openPrice = c.open?.toFloatOrNull() ?: 0f
                closePrice = c.close?.toFloatOrNull() ?: 0f
                highPrice = c.high?.toFloatOrNull() ?: 0f
                lowPrice = c.low?.toFloatOrNull() ?: 0f
                volume = c.volume?.toFloatOrNull() ?: 0f
                // This must follow the high and low assignments inside apply.
                highLowDiff = highPrice - lowPrice
            }
        }
        // The return value of the call is not used, and the same list is returned after it.
        IndicatorCalculator.computeIndicators(items)
        return items
    }
}
