/*
 * Keeps one StateFlow of ticker lists for each quote asset in the remote config, each created
 * empty at construction. subscribeTickerData launches one collector per quote in viewModelScope.
 * Each collector streams MarketRepository tickers on IO and writes every list into its quote's
 * flow, which the UI reads through tickerStates.
 */
package com.jalnevik.brirolio.ui.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TickerViewModel : ViewModel() {
    @Inject
    @Named("market")
    lateinit var marketDataStore: MarketRepository
    /**
     * Keys are fixed in init, so quotes missing from the config at construction never get a flow.
     */
    private val tickerFlows: MutableMap<String, MutableStateFlow<List<TickerBean>>> = mutableMapOf()
    private var subscribed: Boolean = false
    /**
     * Exposes the same map typed as read-only StateFlows, so callers can observe but not emit.
     */
    val tickerStates: Map<String, StateFlow<List<TickerBean>>>
        get() = tickerFlows

    init {
        AppInjector.getComponent().inject(this)
        ConfigManager.instance.remoteConfigs.getQuotes().forEach { quoteAsset ->
            tickerFlows[quoteAsset] = MutableStateFlow(emptyList())
        }
    }

    fun subscribeTickerData() {
        if (subscribed) return
        viewModelScope.launch {
            subscribed = true
            tickerFlows.keys.forEach { quoteAsset ->
                launch {
                    marketDataStore.subscribeTickersByQuote(quoteAsset)
                        .catch {
                            it.printStackTrace()
                            // Clearing the flag lets a later call start collection again. catch
                            // swallows the error, so it does not cancel the scope.
                            subscribed = false
                        }.flowOn(Dispatchers.IO)
                        .collect(TickerCollector(quoteAsset))
                }
            }
        }
    }

    private inner class TickerCollector(
        private val quoteAsset: String
    ) : FlowCollector<List<TickerBean>> {

        override suspend fun emit(value: List<TickerBean>) {
            // update replaces the whole list, and the safe call skips a key with no flow.
            tickerFlows[quoteAsset]?.update { value }
        }
    }
}
