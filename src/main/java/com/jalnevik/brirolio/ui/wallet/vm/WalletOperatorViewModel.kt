package com.jalnevik.brirolio.ui.wallet.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.WalletType
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource
import com.jalnevik.brirolio.model.repository.wallet.BaseAssetListDataStore
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import com.jalnevik.brirolio.model.repository.wallet.WalletAssetListCallback
import com.jalnevik.brirolio.sdk.CrashReporter
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletOperatorViewModel(
    private val assetTotalDataStore: AssetTotalSource<AssetFiatTotal>,
    private val exchangeRepository: BaseAssetListDataStore<AssetItemBean>,
    private val otcRepository: BaseAssetListDataStore<AssetItemBean>,
    private val marginRepository: BaseAssetListDataStore<MarginSymbolAssetBean>,
    private val marketDataStore: MarketRepository,
) : ViewModel() {

    // ── Asset items ───────────────────────────────────────────────────────────

    private val _baseAsset = MutableLiveData<IAsset>()
    val baseAsset: MutableLiveData<IAsset> get() = _baseAsset

    private val _oppositeAsset = MutableLiveData<IAsset>()
    val oppositeAsset: MutableLiveData<IAsset> get() = _oppositeAsset

    private val _error = MutableLiveData<Throwable>()
    var error: LiveData<Throwable> = _error

    // ── Currency cache ────────────────────────────────────────────────────────

    private var cachedCurrency: String? = null

    // ── Listeners ────────────────────────────────────────────────────────────

    private var otcListener: WalletAssetListCallback<AssetItemBean>? = null
    private var exchangeListener: WalletAssetListCallback<AssetItemBean>? = null
    private var marginListener: WalletAssetListCallback<MarginSymbolAssetBean>? = null

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Registers a listener on the repository for [assetType] that updates [baseAsset]
     * with the asset matching [symbol] whenever the repository's asset list changes.
     */
    fun observeAssetItem(@WalletType assetType: String, symbol: String) {
        when (assetType) {
            "OTC" -> {
                // A list without an account for this symbol leaves baseAsset as it was.
                val listener = otcListener ?: WalletAssetListCallback<AssetItemBean> { assets ->
                    _baseAsset.value = assets.accounts
                        .firstOrNull { it.cryptoCurrency == symbol } ?: return@WalletAssetListCallback
                }.also { otcListener = it }
                // Each call registers the listener kept here, so calling again for the same type
                // registers the same one again, which the repository holds once.
                otcRepository.addListener(listener)
            }
            "EXCHANGE" -> {
                val listener = exchangeListener ?: WalletAssetListCallback<AssetItemBean> { assets ->
                    _baseAsset.value = assets.accounts
                        .firstOrNull { it.cryptoCurrency == symbol } ?: return@WalletAssetListCallback
                }.also { exchangeListener = it }
                exchangeRepository.addListener(listener)
            }
            "MARGIN" -> {
                val listener = marginListener ?: WalletAssetListCallback<MarginSymbolAssetBean> { assets ->
                    _baseAsset.value = assets.accounts
                        .firstOrNull { it.symbol == symbol } ?: return@WalletAssetListCallback
                }.also { marginListener = it }
                marginRepository.addListener(listener)
            }
        }
    }

    /** Stops all repository polling. */
    fun clearRepositories() {
        otcRepository.stopPolling()
        exchangeRepository.stopPolling()
        marginRepository.stopPolling()
    }

    /**
     * One-shot base asset fetch. Fetches once, fills in the fiat values of an [AssetItemBean]
     * and updates [baseAsset].
     */
    fun getBaseAssetItem(assetType: String, symbol: String) {
        viewModelScope.launch {
            runCatching {
                val asset = resolveAsset(assetType, symbol)
                // Only AssetItemBean carries fiat fields; margin results are published without
                // them, and a failed price lookup does not fail the fetch.
                if (asset is AssetItemBean) queryCurrencyPrice(asset, assetType)
                asset
            }
                .onSuccess { _baseAsset.value = it }
                .onFailure { Logger.e("WalletOperatorViewModel", it.stackTraceToString()) }
        }
    }

    /**
     * One-shot opposite asset fetch. Fetches once and updates [oppositeAsset].
     */
    fun getOppositeAssetItem(assetType: String, symbol: String) {
        viewModelScope.launch {
            runCatching { resolveAsset(assetType, symbol) }
                .onSuccess { _oppositeAsset.value = it }
                .onFailure { Logger.e("WalletOperatorViewModel", it.stackTraceToString()) }
        }
    }

    /** Removes all registered listeners from their repositories. */
    fun removeListeners() {
        // Only callbacks held in these fields are removed.
        otcListener?.let { otcRepository.removeListener(it) }
        exchangeListener?.let { exchangeRepository.removeListener(it) }
        marginListener?.let { marginRepository.removeListener(it) }
    }

    /**
     * Stops polling on the relevant repository, fetches the opposite asset once and
     * updates [oppositeAsset].
     */
    fun refreshOppositeAssetItem(assetType: String, symbol: String) {
        viewModelScope.launch {
            runCatching { refreshAndResolveAsset(assetType, symbol) }
                .onSuccess { _oppositeAsset.value = it }
                .onFailure { Logger.e("WalletOperatorViewModel", it.stackTraceToString()) }
        }
    }

    /**
     * Stops polling on the relevant repository, fetches the base asset once, fills in the
     * fiat values of an [AssetItemBean] and updates [baseAsset]. Failures are reported and
     * posted to [error].
     */
    fun refreshBaseAssetItem(assetType: String, symbol: String) {
        viewModelScope.launch {
            val result = runCatching {
                val asset = refreshAndResolveAsset(assetType, symbol)
                if (asset is AssetItemBean) queryCurrencyPrice(asset, assetType)
                asset
            }
            result.onSuccess { _baseAsset.value = it }
            // Unknown assetType and an unmatched symbol both end here, unlike the get variants,
            // which only log.
            result.onFailure { throwable ->
                CrashReporter.logException(throwable)
                _error.value = throwable
            }
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun getExchangeAssetItem(symbol: String): IAsset = withContext(Dispatchers.IO) {
        // Unlike the listener path, a missing symbol is raised as an error the caller's
        // runCatching handles.
        exchangeRepository.fetchAssets()
            .accounts
            .firstOrNull { it.cryptoCurrency == symbol }
            ?: throw Throwable("No matches to symbol Asset")
    }

    private suspend fun getMarginSymbolAssetItem(symbol: String): IAsset = withContext(Dispatchers.IO) {
        marginRepository.fetchAssets()
            .accounts
            .firstOrNull { it.symbol == symbol }
            ?: throw Throwable("No matches to symbol Asset")
    }

    private suspend fun getOtcAssetItem(symbol: String): IAsset = withContext(Dispatchers.IO) {
        otcRepository.fetchAssets()
            .accounts
            .firstOrNull { it.cryptoCurrency == symbol }
            ?: throw Throwable("No matches to symbol Asset")
    }

    /**
     * Routes by [assetType], stops polling on the relevant repository, and fetches once.
     * Used by [refreshBaseAssetItem] and [refreshOppositeAssetItem].
     */
    private suspend fun refreshAndResolveAsset(assetType: String, symbol: String): IAsset {
        // The matching repository's polling is stopped before the one-shot fetch and is not
        // restarted here; an unknown assetType throws before any repository is touched.
        return when (assetType) {
            "OTC" -> {
                otcRepository.stopPolling()
                getOtcAssetItem(symbol)
            }
            "EXCHANGE" -> {
                exchangeRepository.stopPolling()
                getExchangeAssetItem(symbol)
            }
            "MARGIN" -> {
                marginRepository.stopPolling()
                getMarginSymbolAssetItem(symbol)
            }
            else -> throw Throwable("Illegal assetType ")
        }
    }

    /** Routes by [assetType] and fetches once. */
    private suspend fun resolveAsset(assetType: String, symbol: String): IAsset {
        // Polling keeps running here, unlike refreshAndResolveAsset.
        return when (assetType) {
            "OTC" -> getOtcAssetItem(symbol)
            "EXCHANGE" -> getExchangeAssetItem(symbol)
            "MARGIN" -> getMarginSymbolAssetItem(symbol)
            else -> throw Throwable("Illegal assetType ")
        }
    }

    /**
     * Fetches the fiat currency and total portfolio value for [assetItemBean], then sets its
     * [AssetItemBean.fiat] and [AssetItemBean.fiatBalance] fields based on the given [assetType]
     * and posts it to [baseAsset]. Does nothing if the currency or the total can't be fetched.
     */
    private suspend fun queryCurrencyPrice(assetItemBean: AssetItemBean, assetType: String) {
        // Any failure to get the currency or the total, including an unsuccessful call, ends here
        // with the bean left unchanged, so the caller still publishes the asset without fiat
        // values.
        val assetTotal = runCatching {
            withContext(Dispatchers.IO) {
                val currency = getCurrency()
                // A null or empty currency gives a null result, which the `?: return` below turns
                // into an early exit.
                if (!currency.isNotNullOrEmpty()) return@withContext null
                assetTotalDataStore.getAssetTotal(currency!!)?.data
            }
        }.getOrNull() ?: return

        assetItemBean.fiat = assetTotal.fiat
        when (assetType) {
            "EXCHANGE" -> {
                // The total is keyed by symbol per wallet, e.g. an EXCHANGE "BTC" item reads
                // accountDetails.exchange["BTC"]; a missing key sets fiatBalance to null.
                assetItemBean.fiatBalance =
                    assetTotal.accountDetails.exchange[assetItemBean.cryptoCurrency]?.fiatBalance
            }
            "OTC" -> {
                assetItemBean.fiatBalance =
                    assetTotal.accountDetails.otc[assetItemBean.cryptoCurrency]?.fiatBalance
            }
        }
        // This runs back on the launching scope's main dispatcher after withContext, as
        // LiveData.value requires; the caller's onSuccess then posts the same item again.
        _baseAsset.value = assetItemBean
    }

    // ── Currency ──────────────────────────────────────────────────────────────

    /**
     * Returns the locally stored wallet currency, otherwise fetches it from the API,
     * caches and stores it. Returns null if the request fails.
     */
    suspend fun getCurrency(): String? {
        // A stored value wins, so the API is only asked when none is stored under "WALLET".
        val key = GlobalDataStore.getDefaultCurrency("WALLET")
        if (key != null) return key

        return runCatching {
            val response = RetrofitClient.instance.userApi.getCurrency("WALLET")
            // An unsuccessful response is turned into an exception so the runCatching below maps
            // it to null.
            if (!response.success) throw ApiResponseException(response)
            val currency = response.data?.currency
            cachedCurrency = currency
            // Only a non-null currency is persisted, so a null from the API leaves the store empty
            // and the next call asks again.
            currency?.let { GlobalDataStore.setDefaultCurrency("WALLET", it) }
            response.data?.currency
        }.getOrElse { null }
    }

}
