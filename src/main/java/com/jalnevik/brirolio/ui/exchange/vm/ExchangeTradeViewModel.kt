package com.jalnevik.brirolio.ui.exchange.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderService
import com.jalnevik.brirolio.model.repository.wallet.AssetListDataStore
import com.jalnevik.brirolio.support.base.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ExchangeTradeViewModel(private val orderRepository: ExchangeOrderService) :
    ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    protected val assetMap = MutableStateFlow<Map<String, AssetItemBean>>(mapOf())

    protected abstract fun exchangeRepository(): MarketRepository

    protected abstract fun walletRepository(): AssetListDataStore

    abstract fun onAssetsLoaded(assets: List<AssetItemBean>, symbol: String)

    /**
     * Stays null until the first refresh in which both orders and assets load.
     */
    private val activeOrders = MutableStateFlow<Resource<*>?>(null)

    private fun cancelAllOrdersLoading() {
        loading.value = true
    }

    private fun cancelOrderLoading() {
        loading.value = true
    }

    /**
     * Fetches trading orders and assets in parallel. A failed fetch is logged as null instead of
     * cancelling its sibling.
     */
    private suspend fun refreshAccountData(symbol: String) {
        coroutineScope {
            val orderDeferred = async {
                try {
                    orderRepository.getOrderListWithDefaults(state = "TRADING");
                } catch (e: Exception) {
                    Logger.w("cc-exchange", e.message);
                    null;
                }
            }
            val assetDeferred = async {
                try {
                    walletRepository().fetchAssets();
                } catch (e: Exception) {
                    Logger.w("cc-exchange", e.message);
                    null;
                }
            }

            val orderResponse = orderDeferred.await();
            val assetResponse = assetDeferred.await();
            // If either fetch fails, nothing is published, so orders and assets never update
            // separately.
            if (orderResponse == null || assetResponse == null) {
                return@coroutineScope;
            }
            val response = OrdersAndAssets(orderResponse, assetResponse.accounts);
            activeOrders.value = Resource.Success(response.orders.orders)
            onAssetsLoaded(response.accounts, symbol);
        }
    }

    // Waits three seconds and retries while fewer than three attempts were made.
    class TickerRetryPolicy {

        suspend fun shouldRetry(
            collector: FlowCollector<TickerBean>,
            cause: Throwable,
            attempt: Long
        ): Boolean {
            // Attempts 0, 1 and 2 wait three seconds and retry. From 3 on, it stops at once
            // without waiting.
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
            // The delay runs before the check, so even the final refusal at attempt 4 waits three
            // seconds. Attempts 0 to 3 retry, four in all.
            delay(3_000L);
            return attempt <= 3;
        }
    }

    inner class OrdersAndAssets(
        val orders: GetOrderListResponse,
        val accounts: List<AssetItemBean>
    )

}
