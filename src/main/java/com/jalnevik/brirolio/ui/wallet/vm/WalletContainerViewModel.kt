/*
 * Holds the wallet screen's state: exchange, OTC and margin asset lists, a fiat asset total, the
 * selected currency, errors and a one-shot dialog. Each list is first filled with placeholder rows
 * built from its repository's currency list, then replaced by fetched accounts. Exchange and OTC
 * rows get fiat, usdBalance and fiatBalance copied from the asset total, matched by account key.
 * That copy happens at load time, in the repository listener callbacks, and again whenever the
 * total flow emits a total whose fiat equals the current currency. The currency is resolved from
 * the in-memory flow, then GlobalDataStore, then the server, and is written back to the stores.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.AlertDialogData
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource
import com.jalnevik.brirolio.model.repository.wallet.BaseAssetListDataStore
import com.jalnevik.brirolio.model.repository.wallet.WalletAssetListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Scene key passed to GlobalDataStore and to the user API on every currency read and write.
 */
private const val SCENE = "WALLET"

/**
 * Exchange and OTC share the AssetItemBean row type and the same fill logic, each reading its own
 * section of the total's accountDetails; margin rows never receive fiat values.
 */
class WalletContainerViewModel(
    internal val assetTotalDataStore: AssetTotalSource<AssetFiatTotal>,
    private val exchangeRepository: BaseAssetListDataStore<AssetItemBean>,
    private val otcRepository: BaseAssetListDataStore<AssetItemBean>,
    private val marginRepository: BaseAssetListDataStore<MarginSymbolAssetBean>
) : ViewModel() {
    internal val _exchangeAssetsLiveData = MutableLiveData<List<AssetItemBean>>()
    val exchangeAssetsLiveData: LiveData<List<AssetItemBean>> = _exchangeAssetsLiveData
    internal val _otcAssetsLiveData = MutableLiveData<List<AssetItemBean>>()
    val otcAssetsLiveData: LiveData<List<AssetItemBean>> = _otcAssetsLiveData
    private val _marginAssetsLiveData = MutableLiveData<List<MarginSymbolAssetBean>>()
    val marginAssetsLiveData: LiveData<List<MarginSymbolAssetBean>> = _marginAssetsLiveData
    private val _alertDialogLiveData = MutableLiveData<AlertDialogData>()
    val alertDialogLiveData: LiveData<AlertDialogData> = _alertDialogLiveData
    /**
     * True while no popup lookup is running. requestAvailableDialog clears it before launching and
     * restores it on both success and failure, so overlapping calls are dropped rather than
     * queued.
     */
    private var noneCheckTransformPopups = true

    /**
     * Stays null until a currency is resolved; getCurrency and setCurrency are the writers, and
     * getAssetTotalFlow compares emitted totals against it.
     */
    internal val _currencyFlow = MutableStateFlow<String?>(null)
    val currencyFlow: StateFlow<String?> = _currencyFlow

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> = _errorLiveData

    /**
     * Read directly by the callbacks and exposed through getAssetTotalFlow; setCurrency resets it
     * to null so totals in the old currency stop being applied.
     */
    private val _assetTotalFlow = assetTotalDataStore.getTotalFlow()

    /**
     * If a total is already held, each row gets its balances from the exchange section by key;
     * otherwise rows are posted without balances. A key missing from the map leaves both balances
     * null.
     */
    private val exchangeCallback = WalletAssetListCallback<AssetItemBean> { response ->
        val accounts = response.accounts
        viewModelScope.launch {
            _assetTotalFlow.value?.let { total ->
                accounts.forEach {
                    it.fiat = total.fiat
                    it.usdBalance = total.accountDetails.exchange[it.key]?.usdBalance
                    it.fiatBalance = total.accountDetails.exchange[it.key]?.fiatBalance
                }
            }
            _exchangeAssetsLiveData.value = accounts
        }
    }

    /**
     * Same fill as the exchange callback, but it reads the otc section of accountDetails.
     */
    private val otcCallback = WalletAssetListCallback<AssetItemBean> { response ->
        val accounts = response.accounts
        viewModelScope.launch {
            _assetTotalFlow.value?.let { total ->
                accounts.forEach {
                    it.fiat = total.fiat
                    it.usdBalance = total.accountDetails.otc[it.key]?.usdBalance
                    it.fiatBalance = total.accountDetails.otc[it.key]?.fiatBalance
                }
            }
            _otcAssetsLiveData.value = accounts
        }
    }

    /**
     * Margin rows are posted exactly as the repository delivers them, with no total applied.
     */
    private val marginCallback = WalletAssetListCallback<MarginSymbolAssetBean> {
        _marginAssetsLiveData.value = it.accounts
    }

    private fun getMarginAccountList() {
        viewModelScope.launch {
            val content = _marginAssetsLiveData.value
            // Placeholders are built only when nothing is shown yet, so a refresh keeps the
            // current rows on screen until the fetch returns.
            if (content.isNullOrEmpty()) {
                _marginAssetsLiveData.value = marginRepository.getCurrencyList().map {
                    MarginSymbolAssetBean().apply {
                        this.symbol = it
                        // A symbol such as "btc_usdt" yields base "btc" and quote "usdt"; a symbol
                        // with no underscore gives the same value for both.
                        this.base = AssetItemBean().apply { this.crypto_currency = it.split("_").first() }
                        this.quote = AssetItemBean().apply { this.crypto_currency = it.split("_").last() }
                    }
                }
            }
            // On failure the placeholder or previous rows stay, and the error goes to
            // errorLiveData.
            runCatching { marginRepository.fetchAssets() }
                .onSuccess { _marginAssetsLiveData.value = it.accounts }
                .onFailure { _errorLiveData.value = it }
        }

    }

    private fun getExchangeAccountList() {
        viewModelScope.launch {
            val content = _exchangeAssetsLiveData.value
            if (content.isNullOrEmpty()) {
                _exchangeAssetsLiveData.value = exchangeRepository.getCurrencyList().map {
                    AssetItemBean().apply { crypto_currency = it }
                }
            }
            runCatching {
                // The rows are fetched before the currency is resolved. If no currency is found,
                // or the total request is not successful, the rows are posted without balances.
                val list = exchangeRepository.fetchAssets().accounts
                val currency = getCurrency()
                if (currency != null) {
                    // The total is requested again for each list load, rather than taken from the
                    // kept total flow.
                    val resp = assetTotalDataStore.getAssetTotal(currency)
                    if (resp != null && resp.success) {
                        list.forEach {
                            it.fiat = resp.data!!.fiat
                            it.usdBalance = resp.data!!.accountDetails.exchange[it.key]?.usdBalance
                            it.fiatBalance = resp.data!!.accountDetails.exchange[it.key]?.fiatBalance

                        }
                    }
                }
                list
            }
                .onSuccess { _exchangeAssetsLiveData.value = it }
                .onFailure { _errorLiveData.value = it }
        }
    }

    private fun getOtcAccountList() {
        viewModelScope.launch {
            val contents = _otcAssetsLiveData.value
            if (contents.isNullOrEmpty()) {
                // Same placeholder rule as the exchange list: built only when the list is null or
                // empty.
                _otcAssetsLiveData.value = otcRepository.getCurrencyList().map { AssetItemBean().apply { crypto_currency = it } }
            }
            runCatching {
                val list = otcRepository.fetchAssets().accounts
                val currency = getCurrency()
                if (currency != null) {
                    // If the total response is not successful, the fetched OTC rows are still
                    // posted, just without fiat values.
                    val resp = assetTotalDataStore.getAssetTotal(currency)
                    if (resp != null && resp.success) {
                        list.forEach {
                            it.fiat = resp.data!!.fiat
                            it.usdBalance = resp.data!!.accountDetails.otc[it.key]?.usdBalance
                            it.fiatBalance = resp.data!!.accountDetails.otc[it.key]?.fiatBalance

                        }
                    }
                }
                list
            }
                .onSuccess { _otcAssetsLiveData.value = it }
                .onFailure { _errorLiveData.value = it }

        }
    }


    // A refresh drops the repository's kept list first (stopPolling), so the rows are asked again
    // as the total is.
    private fun updateExchangeAssetData() {
        exchangeRepository.stopPolling()
        this.getExchangeAccountList()
    }

    private fun updateMarginAssetData() {
        marginRepository.stopPolling()
        this.getMarginAccountList()
    }

    private fun updateOtcAssetData() {
        otcRepository.stopPolling()
        this.getOtcAccountList()
    }


    /**
     * Loads the total for the flow currency or the stored default. With neither available, it asks
     * the server, stores the answer and loads with it. Unlike getCurrency, this path never writes
     * _currencyFlow.
     */
    private fun getAssetTotal() {
        viewModelScope.launch {
            runCatching {
                var currency = _currencyFlow.value
                if (currency == null) {
                    currency = GlobalDataStore.getDefaultCurrency(SCENE)
                }
                if (currency != null) {
                    assetTotalDataStore.getAssetTotal(currency)
                } else {
                    // Failures of the currency lookup are not reported
                    runCatching {
                        val response = RetrofitClient.instance
                            .userApi.getCurrency(SCENE)
                        // An unsuccessful reply or a missing currency ends here quietly, with no
                        // total requested.
                        if (response.success && response.data?.currency != null) {
                            GlobalDataStore.setDefaultCurrency(SCENE, response.data!!.currency)
                            assetTotalDataStore.getAssetTotal(response.data!!.currency)
                        }
                    }
                }
            }.onFailure { _errorLiveData.value = it }
        }

    }

    /**
     * Entry point for the screen's manual total refresh.
     */
    fun refreshAssetTotal() {
        // The kept total is dropped first, so the total is asked again and the rows loaded with it
        // get this moment's fiat values (getAssetTotalFlow applies it to them).
        assetTotalDataStore.clearTotal()
        this.getAssetTotal()
    }

    /**
     * The onEach runs separately for each collector. Every non-null total is reapplied to the rows
     * currently shown, but only when its fiat equals the resolved currency. For example, a EUR
     * total that arrives after a switch to USD is ignored.
     */
    fun getAssetTotalFlow(): Flow<AssetFiatTotal?> {
        return _assetTotalFlow.asStateFlow()
            .onEach { data ->
                if (data == null) return@onEach
                val fiatValue = data.fiat
                if (fiatValue == getCurrency()) {
                    // map with apply changes the existing beans in place and returns a new list.
                    // Assigning that new list is what makes LiveData notify its observers.
                    val mExchange = _exchangeAssetsLiveData.value?.map { bean ->
                        bean.apply {
                            this.fiat = data.fiat
                            this.usdBalance = data.accountDetails.exchange[bean.key]?.usdBalance
                            this.fiatBalance = data.accountDetails.exchange[bean.key]?.fiatBalance
                        }
                    }

                    val mOtcItems = _otcAssetsLiveData.value?.map { bean ->
                        bean.apply {
                            this.fiat = data.fiat
                            this.usdBalance = data.accountDetails.otc[bean.key]?.usdBalance
                            this.fiatBalance = data.accountDetails.otc[bean.key]?.fiatBalance

                        }
                    }
                    // LiveData.value must be set on the main thread, and the collector may be
                    // running on another dispatcher.
                    withContext(Dispatchers.Main) {
                        if (mExchange != null) {
                            _exchangeAssetsLiveData.value = mExchange
                        }
                        if (mOtcItems != null) {
                            _otcAssetsLiveData.value = mOtcItems
                        }
                    }
                }
            }
    }

    /**
     * Resolves the wallet currency from memory, the local store or the server; null if the server lookup fails.
     */
    suspend fun getCurrency(): String? {
        // Memory comes first and the local store second; the network is used only when both are
        // null.
        val currency = _currencyFlow.value ?: GlobalDataStore.getDefaultCurrency(SCENE)
        if (currency != null) {
            // The flow is written only when the stored value differs, which spares collectors a
            // redundant emission.
            if (currency != _currencyFlow.value) {
                withContext(Dispatchers.Main) {
                    _currencyFlow.value = currency
                }
            }
            return currency
        }
        return try {
            val response = RetrofitClient.instance
                .userApi.getCurrency(SCENE)
            // A non-success reply is thrown and caught below, so the caller just gets null.
            if (!response.success) {
                throw ApiResponseException(response)
            }
            withContext(Dispatchers.Main) {
                response.data?.currency?.let { _currencyFlow.value = it }
            }
            val newCurrency = response.data?.currency
            if (newCurrency != null) {
                GlobalDataStore.setDefaultCurrency(SCENE, newCurrency)
            }
            // A successful reply with no data also lands in the catch and returns null.
            response.data!!.currency
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Returns at once while a lookup is still pending.
     */
    fun requestAvailableDialog() {
        if (noneCheckTransformPopups.not()) return
        noneCheckTransformPopups = false
        viewModelScope.launch {
            // The lookup runs on IO and yields a Result. A null bean means no dialog is shown.
            // Only the title is filled; the other three dialog fields are empty strings.
            withContext(Dispatchers.IO) { AvailablePopupLookup.lookup() }.onSuccess { bean ->
                noneCheckTransformPopups = true
                bean?.let {
                    val title = Utils.getContext().getString(R.string.otc_first_balance_prompt)
                    _alertDialogLiveData.value = (AlertDialogData(title, "", "", ""))
                }
            }.onFailure {
                it.run {
                    Logger.e("cc-popups", "Get transform popups info failed:%s", it.message)
                }
                noneCheckTransformPopups = true
            }
        }
    }

    /**
     * The currency is set before getAssetTotal runs, so that call picks up the new value. The old
     * total is cleared first, so no old-currency balances are applied in between. A failure to
     * save the choice on the server is ignored; the local store still holds it.
     */
    fun setCurrency(currency: String) {
        _currencyFlow.value = currency
        viewModelScope.launch {
            _assetTotalFlow.update {
                null
            }
            this@WalletContainerViewModel.getAssetTotal()
            GlobalDataStore.setDefaultCurrency(SCENE, currency)
            runCatching {
                RetrofitClient.instance.userApi.setCurrency(SCENE, currency)
            }
        }
    }

    /**
     * Nothing is started if no currency can be resolved. An unknown assetType still starts the
     * total refresh but adds no listener.
     */
    fun startRefreshTimer(assetType: String) {
        viewModelScope.launch {
            getCurrency()?.let { c ->
                assetTotalDataStore.startRefresh(c)
                when (assetType) {
                    "OTC" -> otcRepository.addListener(otcCallback)
                    "EXCHANGE" -> exchangeRepository.addListener(exchangeCallback)
                    "MARGIN" -> marginRepository.addListener(marginCallback)
                    "ALL" -> {
                        otcRepository.addListener(otcCallback)
                        exchangeRepository.addListener(exchangeCallback)
                        marginRepository.addListener(marginCallback)
                    }
                }
            }
        }
    }

    /**
     * Emptied lists make the next load rebuild placeholder rows from the currency lists.
     */
    fun clearAssets() {
        _otcAssetsLiveData.value = emptyList()
        _exchangeAssetsLiveData.value = emptyList()
        _marginAssetsLiveData.value = emptyList()
    }

    /**
     * Only the three single types are handled here; "ALL" or any other value loads nothing.
     */
    fun loadAccountsByType(assetType: String) {
        when (assetType) {
            "OTC" -> this.getOtcAccountList()
            "EXCHANGE" -> this.getExchangeAccountList()
            "MARGIN" -> this.getMarginAccountList()
        }
    }

    /**
     * "ALL" refreshes OTC, then exchange, then margin; each one stops its repository's polling
     * before reloading.
     */
    fun refreshByAssetType(assetType: String) {
        when (assetType) {
            "OTC" -> this.updateOtcAssetData()
            "EXCHANGE" -> this.updateExchangeAssetData()
            "MARGIN" -> this.updateMarginAssetData()
            "ALL" -> {
                this.updateOtcAssetData()
                this.updateExchangeAssetData()
                this.updateMarginAssetData()
            }
        }
    }
}
