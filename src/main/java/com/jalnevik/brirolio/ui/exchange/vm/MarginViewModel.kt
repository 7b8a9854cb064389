/*
 * Margin trading view model that takes the shared trade flow from ExchangeTradeViewModel and
 * supplies the margin asset and market repositories. On account subscription it streams the margin
 * index ticker into tickerLiveData. If that stream fails for good, a flag makes the next
 * resubscribe start it again. Asset lists are narrowed to the current symbol, and tickers are
 * accepted only for symbols that remote config marks as margin-supported.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import account.CoinAccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AccountPrefs
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.ws.response.MarginIndexTickerBean
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.exchange.orders.MarginOrdersImp
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarginViewModel : ExchangeTradeViewModel<MarginSymbolAssetBean>(MarginOrdersImp()) {

    init {
        // Fills the @Inject fields through the app component when the object is built.
        AppInjector.getAppComponent().inject(this)
    }

    @Inject
    @Named("market")
    lateinit var marketDataStore: MarketRepository

    @Inject
    lateinit var assetDataStore: MarginAssetRepository

    /**
     * Set when the margin index stream ends in error, and cleared on every value received.
     */
    private var needsResubscribe = false
    private var mutableTicker = MutableLiveData<MarginIndexTickerBean>()
    var tickerLiveData: LiveData<MarginIndexTickerBean> = mutableTicker

    override fun resubscribe(symbol: String, level: Int, pricePrecision: Int) {
        super.resubscribe(symbol, level, pricePrecision)
        if (needsResubscribe) {
            subscribeAccount(symbol)
        }
    }

    override fun subscribeAccount(symbol: String) {
        // When this pref check is false, neither the base subscription nor the margin subscription
        // runs.
        if (!AccountPrefs.isAlwaysEnabled()) return

        super.subscribeAccount(symbol)

        // The base account subscription still runs when logged out; only the margin index stream
        // needs a login.
        if (!CoinAccountManager.getInstance().isLoggedIn()) return

        viewModelScope.launch {
            walletRepository().subscribeMarginIndex(symbol)
                // retry up to three times, waiting three seconds before each attempt
                .retryWhen { _, attempt ->
                    delay(3000)
                    attempt < 3
                }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // This stage sits after flowOn(IO) and before flowOn(Main), so it runs on
                    // Main, where setting LiveData.value is allowed.
                    needsResubscribe = false
                    mutableTicker.value = it
                }.catch {
                    // This is reached once the retries are used up. Collection then stops until
                    // resubscribe sees the flag.
                    needsResubscribe = true
                    it.printStackTrace()
                }.flowOn(Dispatchers.Main)
                .collect()
        }
    }

    override fun unsubscribeAccount(symbol: String) {
        super.unsubscribeAccount(symbol)
        walletRepository().unsubscribeMarginIndex(symbol)
    }

    override fun onAssetsLoaded(assets: List<MarginSymbolAssetBean>, symbol: String) {
        // The map is built fresh on each call. If the assets are keyed [BTC, ETH] and the symbol
        // is ETH, the result is {ETH: asset}. When nothing matches, _assetMap keeps its previous
        // value.
        val assetMap: MutableMap<String, MarginSymbolAssetBean> = linkedMapOf()
        assets.find {
            it.key == symbol
        }?.let {
            assetMap[symbol] = it
            _assetMap.update { assetMap }
        }
    }

    override fun walletRepository(): MarginAssetRepository {
        return assetDataStore
    }

    override fun exchangeRepository(): MarketRepository {
        return marketDataStore
    }

    override fun acceptTicker(tickerBean: TickerBean): Boolean {
        return ConfigManager.instance.remoteConfigs.isMarginSupported(tickerBean.symbol)
    }
}
