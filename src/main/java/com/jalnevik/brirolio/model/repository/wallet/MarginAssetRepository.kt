/*
 * Keeps the margin account asset list current for screens: a REST fetch seeds it, then a websocket
 * account stream merges per-symbol updates into the base store's assetMap. startRefreshTimer
 * registers a callback and launches the refresh chain only when no job is active and the user is
 * logged in; each resulting list is passed to every registered callback. stopRefreshTimer clears
 * the callbacks and unsubscribes the account stream. Margin index ticks and websocket disconnect
 * are passed through to the same client, launched in the store's scope.
 */
package com.jalnevik.brirolio.model.repository.wallet

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import com.jalnevik.brirolio.model.network.ws.TokenCoroutineWebsocketClient
import com.jalnevik.brirolio.model.network.ws.response.MarginIndexTickerBean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 杠杆账户
 */
@Singleton
class MarginAssetRepository @Inject constructor(
    private val retrofitClient: RetrofitClient,
    private val tokenWebSocketClient: TokenCoroutineWebsocketClient
) : BaseAssetListDataStore<MarginSymbolAssetBean>() {

    suspend fun subscribeMarginIndex(symbol: String): Flow<MarginIndexTickerBean> {
        return tokenWebSocketClient.subscribeMarginIndexTick(symbol)
    }

    fun unsubscribeMarginIndex(symbol: String) {
        // Launched in the store's scope so callers need not be inside a coroutine.
        scope.launch {
            tokenWebSocketClient.unsubscribeMarginIndex(symbol)
        }
    }

    /**
     * Guards against a second refresh chain: a new one starts only when this is null or no longer
     * active.
     */
    private var refreshJob: Job? = null
    /**
     * Keyed by hashCode, so registering the same callback twice keeps a single entry.
     */
    private val refreshCallbacks = mutableMapOf<Int, AssetListCallback<MarginSymbolAssetBean>>()

    /**
     * An empty list here turns off the symbol filter in the websocket merge below.
     */
    override fun getCurrencyList(): List<String> = ConfigManager.instance.remoteConfigs.getAllMarginSymbols()

    fun startRefreshTimer(callback: AssetListCallback<MarginSymbolAssetBean>) {
        refreshCallbacks.put(callback.hashCode(), callback)
        if (refreshJob?.isActive != true && CoinAccountManager.getInstance().isLoggedIn()) {
            refreshJob = scope.launch {
                flow {
                    val response = retrofitClient.walletKTApi.getMarginAccountList(null)
                    if (!response.success) {
                        throw ApiResponseException(response)
                    }
                    // The rebuilt entries are saved and written back into the response list, so
                    // the first emission matches what was saved.
                    val list = ArrayList(buildAssetMap(response.data!!.accounts).values)
                    saveAssets(list)
                    response.data!!.accounts.clear()
                    response.data!!.accounts.addAll(list)
                    emit(response.data!!.accounts)
                }.flatMapConcat {
                    // Each REST result switches to the account push stream; onStart emits the REST
                    // list first, so callbacks get the seed before any push.
                    tokenWebSocketClient.subscribeMarginAccount(emptyArray())
                        .map { assets: List<MarginSymbolAssetBean> ->
                            val symbols = getCurrencyList()
                            for (marginSymbolAssetBean in assets) {
                                // Only keep configured symbols, if any are configured
                                if (symbols.isNotEmpty() && !symbols.contains(marginSymbolAssetBean.key)) {
                                    continue
                                }
                                if (assetMap == null) {
                                    assetMap = HashMap()
                                }
                                // Example: if the cached entry has sequence 5, an incoming 4 is
                                // skipped while an incoming 5 replaces it.
                                val cached = assetMap!![marginSymbolAssetBean.key]
                                // Ignore updates older than the one already held
                                if (cached != null && marginSymbolAssetBean.sequence_number < cached.sequence_number) {
                                    continue
                                }
                                (assetMap as HashMap<String, MarginSymbolAssetBean>)[marginSymbolAssetBean.key] =
                                    marginSymbolAssetBean
                            }
                            // Emits every held entry, not only the symbols in this message.
                            if (assetMap == null) emptyList() else ArrayList(assetMap!!.values)
                        }
                        .onStart { emit(it) }
                }.retryWhen { cause, attempt ->
                    Logger.e("MarginAssetRepository", cause.stackTraceToString())
                    // Wait longer after each failed attempt before restarting the chain.
                    if (cause !is ApiResponseException) {
                        // Backoff grows by one second per attempt: attempt 0 waits 1s, attempt 4
                        // waits 5s, and from attempt 29 on the wait stays at 30s.
                        delay(1000L * (attempt + 1).coerceAtMost(30))
                    }
                    // An unsuccessful API response is not retried; it ends the chain and is logged
                    // by the catch below.
                    cause !is ApiResponseException
                }.flowOn(Dispatchers.IO)
                    .onEach { list ->
                        refreshCallbacks.values.forEach { it.onSuccess(list) }
                    }
                    .catch { Logger.e("MarginAssetRepository", it.stackTraceToString()) }
                    .flowOn(Dispatchers.Main)
                    .collect()
            }
        }
    }

    /**
     * Same endpoint as the first step of the refresh chain.
     */
    override suspend fun fetchAssetList(): ApiResponse<AssetListResponse<MarginSymbolAssetBean>> {
        return retrofitClient.walletKTApi.getMarginAccountList(null)
    }

    override fun saveAssets(assets: List<MarginSymbolAssetBean>) {
        // Saved assets are stored on the account manager.
        CoinAccountManager.getInstance().setMarginAssetList(assets)
    }

    fun disconnect() {
        scope.launch {
            // Disconnect failures are logged rather than thrown into the scope.
            runCatching { tokenWebSocketClient.disconnect() }.onFailure { Logger.e("MarginAssetRepository", it.stackTraceToString()) }
        }
    }

    fun stopRefreshTimer() {
        // Screens register again through startRefreshTimer when they resume.
        refreshCallbacks.clear()
        scope.launch {
            tokenWebSocketClient.unsubscribeMarginAccount(emptyArray())
        }
    }
}
