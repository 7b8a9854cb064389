/*
 * Drives a trading screen for one symbol at a time. switchSymbol tears down the old symbol's
 * ticker, depth and account subscriptions, resets depth precision, levels and order state, then
 * subscribes again and refetches assets and open orders. Market data from the subclass's
 * exchangeRepository() streams into the ticker and depth StateFlows. Balances from
 * walletRepository() reach the asset map through the abstract onAssetsLoaded or through the
 * registered account listener. Order creation and cancellation are cold flows that emit Empty and
 * then Success or Failure; on success they update locked balances and trigger fresh asset and
 * order fetches. Several methods read the current symbol from symbolLiveData, so switchSymbol must
 * run before precision changes or refreshes.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.wallet.LockItemBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.config.RemoteConfigStore
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderService
import com.jalnevik.brirolio.model.repository.wallet.AssetListRepository
import com.jalnevik.brirolio.model.repository.wallet.IAsset
import com.jalnevik.brirolio.model.repository.wallet.WalletAssetListCallback
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.base.Resource
import com.jalnevik.brirolio.utils.PopupUtils
import account.CoinAccountManager
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the two repositories and decide how fetched assets become the asset map; Asset
 * is the wallet asset type both sides share.
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST", "LABEL_NAME_CLASH")
abstract class ExchangeTradeViewModel<Asset : IAsset>(
    private val orderApi: ExchangeOrderService,
) : ViewModel() {
    /**
     * Read once from the ConfigManager singleton when the view model is built; switchSymbol takes
     * per-symbol depth precisions and levels from it.
     */
    protected val config: RemoteConfigStore = ConfigManager.instance.remoteConfigs
    /**
     * Set true only in the catch of a ticker or depth stream and cleared by every unsubscribe
     * call; resubscribe acts only while it is true.
     */
    private var subscribed = false
    /**
     * Depth level used by switchSymbol and setDepthPrecision for every depth subscribe and
     * unsubscribe they issue.
     */
    val defaultLevel: Int = 5

    /**
     * Current trading symbol, null until the first switchSymbol; it is written with setValue, so
     * writes must happen on the main thread.
     */
    private val _symbolLiveData = MutableLiveData<String?>()
    val symbolLiveData: LiveData<String?> = _symbolLiveData
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * Set back to null on each symbol switch until the new ticker stream emits.
     */
    private val _tickerFlow = MutableStateFlow<TickerBean?>(null)
    val tickerFlow: StateFlow<TickerBean?> = _tickerFlow.asStateFlow()

    private val _depthFlow = MutableStateFlow<DepthBean?>(null)
    val depthFlow: StateFlow<DepthBean?> = _depthFlow.asStateFlow()

    /**
     * Current depth price precision; several calls force-unwrap it, so it must be non-null once a
     * symbol is set.
     */
    private val _precisionFlow = MutableStateFlow<Int?>(null)
    val depthPrecisionFlow: StateFlow<Int?> = _precisionFlow.asStateFlow()

    /**
     * Precisions offered for the current symbol, replaced from remote config on each switch.
     */
    private val _levels = MutableStateFlow<List<Int>>(emptyList())
    val levelsFlow: StateFlow<List<Int>> = _levels.asStateFlow()

    /**
     * Keyed by asset key; the account listener and ExchangeViewModel fill it only with assets
     * whose key occurs in the symbol, and it is protected so subclasses can replace it.
     */
    protected val _assetMap = MutableStateFlow<Map<String, Asset>>(emptyMap())
    val assetMapFlow: StateFlow<Map<String, Asset>> = _assetMap.asStateFlow()

    /**
     * Starts as Loading and returns to Loading on a symbol switch and when refreshAccountData runs
     * while logged out.
     */
    private val orderStateFlow =
        MutableStateFlow<Resource<List<ExchangeOrderBean>>>(Resource.Loading)
    val activeOrdersFlow: StateFlow<Resource<List<ExchangeOrderBean>>> = orderStateFlow.asStateFlow()

    /**
     * Plain string: "BUY" counts as buying for isBuy, and any other value counts as selling.
     */
    private val _sideFlow = MutableStateFlow("BUY")
    val sideFlow: StateFlow<String> = _sideFlow.asStateFlow()

    private val _orderTypeFlow = MutableStateFlow("LIMIT")
    val orderTypeFlow: StateFlow<String> = _orderTypeFlow.asStateFlow()

    /**
     * Receives the full fetched asset list and the current symbol; refreshAvailableCurrency calls
     * it from Dispatchers.Default.
     */
    abstract fun onAssetsLoaded(
        assets: List<Asset>,
        symbol: String
    )

    protected abstract fun walletRepository(): AssetListRepository<Asset>
    protected abstract fun exchangeRepository(): MarketRepository

    /**
     * Turns orders into lock entries and passes the whole list to setUnlockedList. The symbol
     * splits on underscores with the base first. A buy locks the quote currency for price ×
     * quantity, rounded half-up to the price's scale: price 0.15 × quantity 2.5 gives 0.375,
     * stored as 0.38. A sell locks the base quantity. On a buy, a symbol without an underscore
     * makes index 1 throw.
     */
    private fun buildLockItems(orders: List<ExchangeOrderBean>) {
        val list = ArrayList<LockItemBean>()
        for (order in orders) {
            // Trailing empty pieces are dropped, so "btc_usdt_" still yields exactly two parts.
            val symbols = order.symbol.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() // btc_usdt
            val lockItem = LockItemBean()
            if (order.isSideBuy) {
                lockItem.crypto_currency = symbols[1]
                lockItem.quantity = order.price.multiply(BigDecimal(order.quantity))
                    .setScale(order.price.scale(), RoundingMode.HALF_UP).toPlainString()
            } else {
                lockItem.crypto_currency = symbols[0]
                lockItem.quantity = BigDecimal(order.quantity).toPlainString()
            }
            list.add(lockItem)
        }
        walletRepository().setUnlockedList(list)
    }

    /**
     * Records the lock for a newly placed order, then refetches balances. A buy limit order locks
     * price × quantity without rounding, other buy types lock the order's amount, and a sell locks
     * the base quantity.
     */
    private fun addLockItem(order: ExchangeOrderBean) {
        val lockItem = LockItemBean()
        val symbols =
            order.symbol.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (order.isSideBuy) {
            if (TextUtils.equals(order.type, "LIMIT")) {
                lockItem.crypto_currency = symbols[1]
                lockItem.quantity = order.price.multiply(BigDecimal(order.quantity)).toPlainString()
            } else {
                lockItem.crypto_currency = symbols[1]
                lockItem.quantity = BigDecimal(order.amount).toPlainString()
            }
        } else {
            lockItem.crypto_currency = symbols[0]
            lockItem.quantity = BigDecimal(order.quantity).toPlainString()
        }
        // A zero creation time is replaced on the bean itself with the current device time.
        if (order.created == 0L) {
            order.created = System.currentTimeMillis()
        }
        walletRepository().addLockItem(lockItem)
        refreshAvailableCurrency()
    }

    val isBuy: Boolean
        get() = _sideFlow.value == "BUY"

    /**
     * Keeps only assets whose key occurs in the symbol, ignoring case: for "btc_usdt", the keys
     * "BTC" and "USDT" both pass. An empty result leaves the old map in place and is reported to
     * CrashReporter; this includes the case where no symbol is set. subscribeAccount adds this
     * listener and unsubscribeAccount removes it.
     */
    private val accountListener: WalletAssetListCallback<Asset> =
        WalletAssetListCallback { response: AssetListResponse<Asset> ->
            val assets = response.accounts
            val symbol = symbolLiveData.value
            val filteredAssets = assets.filter { asset: Asset? ->
                symbol != null && symbol.contains(asset!!.key, ignoreCase = true)
            }
            val newMap =
                filteredAssets.associateBy({ it!!.key }, { v: Asset? -> v!! })
            if (newMap.isNotEmpty()) {
                _assetMap.update { newMap }
            } else {
                CrashReporter.logException(Throwable("Not found symbol(${symbolLiveData.value}) in ExchangeTradeViewModel"))
            }
        }

    /**
     * Mutable pair of an order-list response and an asset list; because it is inner, each instance
     * holds a reference to its view model.
     */
    inner class OrdersAndAssets(
        var orders: GetOrderListResponse,
        var assets: List<Asset>,
    )

    /**
     * get all available asset info from backend
     */
    fun refreshAccountData(symbol: String) {
        /**
         * When logged in, polling is stopped and replaced by a one-shot fetch; when logged out,
         * only the order state goes back to Loading.
         */
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            walletRepository().stopPolling()
            viewModelScope.launch {
                try {
                    // coroutineScope rethrows a failure of the child launch, so the surrounding
                    // try/catch logs it instead of letting it reach viewModelScope.
                    coroutineScope {
                        launch {
                            // get all available balance info without filtering specific symbol
                            val assets = walletRepository().fetchAssets() ?: return@launch
                            // This reads the current symbol from symbolLiveData, not the symbol
                            // argument.
                            val currency = symbolLiveData.value!!
                            onAssetsLoaded(assets.accounts, currency)
                        }
                    }
                } catch (e: Exception) {
                    Logger.w("cc-exchange", e.message)
                }
            }
        } else {
            orderStateFlow.update {
                Resource.Loading
            }
        }
    }

    /**
     * Loads up to 100 orders with status TRADING into activeOrdersFlow as Success or Failure;
     * logged-out users get an empty Success.
     */
    fun refreshActiveOrderList() {
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            viewModelScope.launch {
                runCatching {
                    orderApi.getOrderList(
                        status = "TRADING",
                        limit = 100
                    )
                }.onSuccess {
                    orderStateFlow.update { _ ->
                        Resource.Success(it.orders)
                    }
                }.onFailure {
                    orderStateFlow.update { _ ->
                        Resource.Failure(it)
                    }
                }
            }
        } else {
            orderStateFlow.update {
                Resource.Success(listOf())
            }
        }
    }

    /**
     * Runs on Dispatchers.Default. A null fetch result fails the !! inside runCatching and is only
     * logged, so onAssetsLoaded is not called.
     */
    fun refreshAvailableCurrency() {
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            viewModelScope.launch(Dispatchers.Default) {
                runCatching {
                    walletRepository().fetchAssets()!!.accounts
                }.onSuccess {
                    onAssetsLoaded(it, symbolLiveData.value!!)
                }.onFailure {
                    Logger.e("ExchangeTradeViewModel", it.stackTraceToString())
                }
            }
        }
    }

    /**
     * subscribe trade ticker info and market depth info again
     * call [subscribeTicker], [subscribeMarketDepth]
     *
     * @param symbol
     */
    open fun resubscribe(
        symbol: String,
        depthLevel: Int,
        depthPrecision: Int,
    ) {
        // subscribed is true only after a ticker or depth stream has ended in error with no
        // unsubscribe since, so otherwise this call does nothing.
        if (subscribed) {
            subscribeTicker(symbol)
            subscribeMarketDepth(symbol, depthLevel, depthPrecision)
        }
    }

    /**
     * switch trade symbol
     *
     * @param symbol
     */
    fun switchSymbol(symbol: String) {
        // Same symbol: nothing is torn down or refetched.
        if (symbol == symbolLiveData.value) {
            return
        }
        var oldSymbol: String? = null
        // Teardown uses the old symbol and the old precision, so it must run before either value
        // is replaced below.
        if (symbolLiveData.value != null) {
            oldSymbol = symbolLiveData.value
            unsubscribeTicker(oldSymbol!!)
            unsubscribeMarketDepth(oldSymbol, defaultLevel, depthPrecisionFlow.value!!)
            unsubscribeAccount(oldSymbol)
        }
        _symbolLiveData.value = symbol

        // The precision must be stored before the subscribe call below, which reads it back from
        // depthPrecisionFlow.
        val precision = config.getFirstDepthPrecision(symbol)
        _precisionFlow.update {
            precision
        }
        _levels.update {
            config.getDepthPricePrecisions(symbol)
        }

        _tickerFlow.update {
            null
        }
        // An empty book tagged with the new symbol and precision replaces the old one until depth
        // data arrives.
        _depthFlow.update {
            DepthBean().apply {
                this.symbol = symbol
                this.price_precision = precision
                asks = ArrayList()
                bids = ArrayList()
            }
        }
        // Orders return to Loading until refreshActiveOrderList reports.
        orderStateFlow.update {
            Resource.Loading
        }

        subscribeTicker(symbol)
        subscribeMarketDepth(symbol, defaultLevel, depthPrecisionFlow.value!!)

        refreshAvailableCurrency()

        refreshActiveOrderList()
    }

    /**
     * Acts only on an actual change. It unsubscribes depth at the old precision, shows an empty
     * book at the new one, then subscribes again. A symbol must already be set, because the final
     * call force-unwraps it.
     */
    fun setDepthPrecision(precision: Int) {
        if (depthPrecisionFlow.value == null || precision != depthPrecisionFlow.value) {
            symbolLiveData.value?.let {
                unsubscribeMarketDepth(it, defaultLevel, depthPrecisionFlow.value!!)
            }
            _depthFlow.update {
                DepthBean().apply {
                    this.symbol = symbolLiveData.value
                    this.price_precision = precision
                    asks = ArrayList()
                    bids = ArrayList()
                }
            }
            _precisionFlow.update { precision }
            subscribeMarketDepth(symbolLiveData.value!!, defaultLevel, precision)
        }
    }

    fun setOrderType(orderType: String) {
        if (_orderTypeFlow.value != orderType) {
            _orderTypeFlow.update {
                orderType
            }
        }
    }

    fun setSide(side: String) {
        if (_sideFlow.value != side) {
            _sideFlow.update {
                side
            }
        }
    }

    open fun acceptTicker(tickerBean: TickerBean): Boolean {
        return true
    }

    /**
     * listen for asset updates, set assets call-back
     *
     * @param symbol
     */
    open fun subscribeAccount(symbol: String) {
        // One shared listener is added, and only for logged-in users; the symbol argument takes no
        // part.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            walletRepository().addListener(accountListener)
        }
    }

    /**
     * stop listening for asset updates, remove assets call-back
     *
     * @param symbol
     */
    open fun unsubscribeAccount(symbol: String) {
        // Removes the listener whether or not the user is logged in.
        walletRepository().removeListener(accountListener)
    }

    /**
     * subscribe order depth info
     *
     * @param symbol
     */
    fun subscribeMarketDepth(
        symbol: String,
        level: Int,
        precision: Int,
    ) {
        // Each call starts a new collector in viewModelScope and does not keep its job, so it runs
        // until the stream ends or the view model is cleared. An IOException re-collects
        // immediately and without limit; any other error reaches catch, which sets subscribed and
        // prints the trace.
        exchangeRepository().subscribeDepth(symbol, level, precision)
            .retryWhen { cause, _ -> cause is IOException }
            .onEach { bean: DepthBean? ->
                _depthFlow.update {
                    bean
                }
            }.catch {
                subscribed = true
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    /**
     * subscribe trade ticker info
     *
     * @param symbol
     */
    fun subscribeTicker(symbol: String) {
        // Same pattern as depth, except that flowOn(Dispatchers.IO) moves the upstream, retryWhen,
        // onEach and catch onto IO threads; updating a StateFlow from there is allowed.
        exchangeRepository().subscribeTicker(symbol)
            .retryWhen { cause, _ -> cause is IOException }
            .onEach { tickerBean ->
                _tickerFlow.update {
                    tickerBean
                }
            }
            .catch {
                subscribed = true
                it.printStackTrace()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * unsubscribe trade ticker info
     *
     * @param symbol
     */
    fun unsubscribeTicker(symbol: String) {
        // The flag clears at once, while the repository call runs later in its own coroutine.
        subscribed = false
        viewModelScope.launch {
            exchangeRepository().unsubscribeSymbol(symbol)
        }
    }

    /**
     * unsubscribe market depth info
     *
     * @param symbol
     */
    fun unsubscribeMarketDepth(
        symbol: String,
        level: Int,
        precision: Int,
    ) {
        // Sends refreshDepth with the given level and precision; switchSymbol and
        // setDepthPrecision pass the values in force before their change.
        subscribed = false
        viewModelScope.launch {
            exchangeRepository().refreshDepth(
                symbol,
                level,
                precision
            )
        }
    }

    /**
     * unsubscribe trade ticker info
     *
     * @param symbol
     */
    fun unsubscribeTickerList(symbol: String?) {
        // A null or empty symbol returns before the flag is touched.
        if (symbol.isNullOrEmpty()) {
            return
        }
        subscribed = false
        viewModelScope.launch {
            exchangeRepository().refreshTickers(
                symbol,
            )
        }
    }

    /**
     * create order
     *
     * @param symbol
     * @param side
     * @param type
     * @param price
     * @param quantity
     * @param amount
     * @param clientOrderId
     * @return
     */
    fun createOrder(
        symbol: String,
        side: String,
        type: String,
        price: String?,
        quantity: String?,
        amount: String?,
        clientOrderId: String?,
    ): Flow<Resource<ExchangeOrderBean>> {
        // Cold flow: nothing is sent until it is collected, and each collection places a new
        // order. runCatching catches only the request's failure. An exception thrown after Success
        // is emitted, for example from addLockItem, propagates to the collector.
        return flow {
            // 发射加载状态
            emit(Resource.Empty)

            runCatching {
                orderApi.createOrder(
                    symbol, side, type, price = price, quantity = quantity, amount = amount, userCouponId = clientOrderId
                )
            }.onSuccess { orderBean: ExchangeOrderBean ->
                emit(Resource.Success(orderBean))
                // The local lock and balance refetch happen only after Success has reached the
                // collector.
                addLockItem(orderBean)
                PopupUtils.getAssignPopsConfig("FIRST_EXCHANGE_PLACE_ORDER")
            }.onFailure {
                emit(Resource.Failure(it))
            }
        }
    }

    /**
     * cancel all order in [symbol]
     * [Resource]
     * [String]
     * [String]
     * @return [kotlinx.coroutines.flow.Flow]
     */
    fun cancelAllOrders(symbol: String?): Flow<Resource<String?>> {
        // A null symbol is handed to the service as is, and on success the same value is emitted
        // back.
        return flow {
            // Emit loading state before the main operation
            emit(Resource.Empty)

            runCatching {
                // Perform the network request
                orderApi.cancelAllOrders(symbol)
            }.onSuccess {
                emit(Resource.Success(symbol))
                refreshAvailableCurrency()
                // withContext(IO) only changes where the launch call is made;
                // refreshActiveOrderList launches into viewModelScope, so the fetch runs on that
                // scope's dispatcher.
                withContext(Dispatchers.IO) {
                    refreshActiveOrderList()
                }
            }.onFailure {
                // Emit failure state with the error
                emit(Resource.Failure(it))
            }
        }
    }

    /**
     * cancel single order
     * [Resource]
     * [ExchangeOrderBean]
     * [ExchangeOrderBean]
     * @return [kotlinx.coroutines.flow.Flow]
     */
    fun cancelOrder(orderBean: ExchangeOrderBean): Flow<Resource<ExchangeOrderBean>> {
        // Success emits the bean that was passed in, not a server response.
        return flow {
            // Emit loading state before the main operation
            emit(Resource.Empty)

            runCatching {
                // send cancel order request
                orderApi.cancelOrder(orderBean.id, orderBean.symbol)
            }.onSuccess {
                // The cancelled order alone becomes the list passed to setUnlockedList, before
                // balances and orders are refetched.
                emit(Resource.Success(orderBean))

                // refresh assets
                buildLockItems(listOf(orderBean))

                refreshAvailableCurrency()
                withContext(Dispatchers.IO) {
                    refreshActiveOrderList()
                }
            }.onFailure {
                // Emit failure state with the error
                emit(Resource.Failure(it))
            }
        }
    }

    /**
     * Sets an empty Success, unlike the Loading set on a symbol switch.
     */
    fun resetActiveOrders() {
        orderStateFlow.update { Resource.Success(listOf()) }
    }

    open fun reset() {
        walletRepository().startPolling()
        walletRepository().stopPolling()

        _assetMap.update { emptyMap() }
    }
    // Waits three seconds and retries while fewer than three attempts were made.
    class TickerRetryPolicy {

        /**
         * With attempt counting up from 0, calls 0, 1 and 2 wait 3 s and return true; from 3 on it
         * returns false without waiting, and the collector and cause are never consulted.
         */
        suspend fun shouldRetry(
            collector: FlowCollector<TickerBean>,
            cause: Throwable,
            attempt: Long
        ): Boolean {
            return if (attempt < 3) {
                delay(3_000L);
                true;
            } else {
                false;
            }
        }
    }

    // Waits three seconds, then retries as long as at most three attempts were made.
    class DepthRetryPolicy {

        suspend fun shouldRetry(
            collector: FlowCollector<DepthBean>,
            cause: Throwable,
            attempt: Long
        ): Boolean {
            // The delay runs before the check, so even the refusing call waits 3 s; attempts 0 to
            // 3 give four retries.
            delay(3_000L);
            return attempt <= 3;
        }
    }
}
