/*
 * Turns market repository flows into view calls for one symbol. attachView creates a fresh
 * main-thread scope and detachView cancels it, ending every stream, so subscribe must run again
 * after reattaching. subscribe stores the symbol that requestHistory needs. Each requestHistory
 * cancels the previous candle stream before following the new interval, while the ticker stream
 * keeps running.
 */
package com.jalnevik.brirolio.trade.kline

import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.trade.kline.contract.KLineViewContract
import com.jalnevik.brirolio.ui.exchange.adapter.IndicatorCalculator
import com.jalnevik.brirolio.ui.exchange.v2.DepthItem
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

/**
 * Feeds the landscape k-line screen: the symbol's ticker, and the candles of the interval asked
 * for by requestHistory as chart bars with their indicators computed.
 */
class KLinePresenter @Inject constructor(
    @Named("market") private val market: MarketRepository,
) {
    private var view: KLineViewContract.ViewCallback? = null
    /**
     * SupervisorJob keeps a failing ticker or candle coroutine from cancelling the other.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var candleJob: Job? = null
    private var symbol: String? = null

    fun attachView(view: KLineViewContract.ViewCallback) {
        this.view = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    fun detachView() {
        view = null
        scope.cancel()
    }

    /** Follows the symbol's ticker. */
    fun subscribe(symbol: String) {
        this.symbol = symbol
        scope.launch {
            market.subscribeTicker(symbol)
                .catch { view?.showMessage(it.message ?: "") }
                .collect { view?.showTicker(it) }
        }
    }

    /** Follows the candles of one interval ("1m", "1h", ...). */
    fun requestHistory(interval: String) {
        // Does nothing until subscribe has set a symbol.
        val symbol = symbol ?: return
        candleJob?.cancel()
        candleJob = scope.launch {
            market.subscribeCandlesticks(symbol, interval)
                .catch {
                    // catch ends the stream. The view hears a failed load first, then the error
                    // text, or an empty string when the error has no message.
                    view?.onLoadFinished(false)
                    view?.showMessage(it.message ?: "")
                }
                .collect { candles ->
                    val items = candles.map { c ->
                        DepthItem().apply {
                            time = Date(c.time)
                            // A missing or unparseable value becomes 0; for example, "12.5" gives
                            // 12.5f and "abc" gives 0f.
                            openPrice = c.open?.toFloatOrNull() ?: 0f
                            closePrice = c.close?.toFloatOrNull() ?: 0f
                            highPrice = c.high?.toFloatOrNull() ?: 0f
                            lowPrice = c.low?.toFloatOrNull() ?: 0f
                            volume = c.volume?.toFloatOrNull() ?: 0f
                            // For example, a high of 105 and a low of 100 give 5.
                            highLowDiff = highPrice - lowPrice
                        }
                    }
                    IndicatorCalculator.computeIndicators(items)
                    view?.showKLine(items)
                    // An empty candle list is still passed to showKLine and then reported as no
                    // new data.
                    view?.onLoadFinished(items.isNotEmpty())
                }
        }
    }
}
