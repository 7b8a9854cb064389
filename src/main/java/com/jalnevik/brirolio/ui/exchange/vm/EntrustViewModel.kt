/*
 * Loads pages of exchange orders from the API, cancels one or all orders, and publishes the
 * results to observers through LiveData. Every request picks the margin endpoint when the business
 * type is "MARGIN" and the regular endpoint for any other value. A shared pageIndex offset is
 * reset by a refresh and grows by the size of each returned page, and lastPage is worked out from
 * the response total. All work runs in viewModelScope, and runCatching routes failures to
 * loadError or cancelError instead of letting them throw.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse
import kotlinx.coroutines.launch

class EntrustViewModel : ViewModel() {

    /**
     * Number of orders received so far, sent as the offset. A refresh sets it to 0, and each
     * successful page adds its size.
     */
    private var pageIndex: Int = 0
    
    private val mutableOrders = MutableLiveData<List<ExchangeOrderBean>>()
    /** 当前委托列表 */
    val orders: LiveData<List<ExchangeOrderBean>> = mutableOrders

    private val mutableMarginOrders = MutableLiveData<List<ExchangeOrderBean>>()
    /** 当前委托列表 */
    val marginOrders: LiveData<List<ExchangeOrderBean>> = mutableMarginOrders

    /** 是否下一页已经是最后一页 */
    private val mutableLastPage = MutableLiveData<Boolean>()
    val lastPage: LiveData<Boolean> = mutableLastPage

    /** 加载错误 */
    private val mutableLoadError = MutableLiveData<Throwable>()
    val loadError: LiveData<Throwable> = mutableLoadError

    /** 取消错误 */
    private val mutableCancelError = MutableLiveData<Throwable>()
    val cancelError: LiveData<Throwable> = mutableCancelError

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val api = RetrofitClient.instance.exchangeKTApi

    /**
     * Query settings for one list request. The defaults ask for traded regular orders of the user
     * account. The cursor is sent as from.
     */
    class OrderListParam {
        var symbol: String? = null
        var businessType: String = "EXCHANGE"
        var status: String = "TRADED"
        var accountType: String = "USER"
        var cursor: Long? = null
    }


    /**
     * Fetches one page of 20 orders at offset pageIndex. accountType reaches only the margin
     * endpoint, where it is sent as role.
     */
    private suspend fun requestOrderList(param: OrderListParam): GetOrderListResponse {

        val apiResponse = when (param.businessType) {
            "MARGIN" -> {
                api.getMarginOrderList(
                    symbol = param.symbol,
                    status = param.status,
                    role = param.accountType,
                    from = param.cursor,
                    offset = pageIndex,
                    limit = 20,
                )
            }
            else -> {
                api.getOrderList(
                    symbol = param.symbol,
                    status = param.status,
                    from = param.cursor,
                    offset = pageIndex,
                    limit = 20,
                )
            }
        }
        // The exception passes to the caller's runCatching, which posts it to loadError.
        if (!apiResponse.success) throw ApiResponseException(apiResponse)
        // A successful response with null data throws here, and that also ends up in onFailure.
        return apiResponse.data!!
    }

    /** 执行加载当前委托列表 */
    fun refreshOrderList(param: OrderListParam) {
        viewModelScope.launch {
            runCatching {
                // The reset happens inside the coroutine, so the request below always uses offset
                // 0.
                pageIndex = 0
                requestOrderList(param)
            }.onSuccess { response ->
                mutableOrders.value = response.orders
                pageIndex += response.orders.size

                // Example: with total 45, the first page of 20 gives 45 - 20 = 25, so false. Pages
                // of 20, 20 and 5 bring pageIndex to 45, and 45 - 45 = 0 gives true.
                mutableLastPage.value = response.total - pageIndex <= 0

            }.onFailure { e ->
                mutableLoadError.value = e
            }
        }
    }

    /** 加载更多委托列表 */
    fun loadMoreOrderList(param: OrderListParam) {
        viewModelScope.launch {
            runCatching {
                requestOrderList(param)
            }.onSuccess { response ->
                mutableMarginOrders.value = response.orders
                // The offset carries on from earlier pages, so after a refresh of 20 the next
                // request used offset 20.
                pageIndex += response.orders.size

                mutableLastPage.value = response.total - pageIndex <= 0
            }.onFailure { e ->
                mutableLoadError.value = e
            }
        }
    }

    /** 取消某个委托订单 */
    fun cancelOrder(id: String, symbol: String, businessType: String) {
        viewModelScope.launch {
            // Set before the request and cleared in both branches below.
            mutableLoading.value = true
            runCatching {
                val response = when (businessType) {
                    "MARGIN" -> api.cancelMarginOrder(id = id, symbol = symbol)
                    else -> api.cancelOrder(id = id, symbol = symbol)
                }

                if (!response.success) throw ApiResponseException(response)
            }.onSuccess {
                mutableLoading.value = false

                val _orders = ArrayList<ExchangeOrderBean>()
                // Keeps each order that does not match both the id and the symbol. The new list is
                // assigned afterwards so observers receive a new value.
                mutableOrders.value?.let { _orders.addAll(it.filterNot { order -> order.id == id && order.symbol == symbol }) }
                // The margin list is filtered the same way, but only when it already holds a
                // value.
                mutableMarginOrders.value?.let { mutableMarginOrders.value = it.filterNot { order -> order.id == id && order.symbol == symbol } }
                mutableOrders.value = _orders
            }.onFailure { e ->
                mutableLoading.value = false
                mutableCancelError.value = e
            }
        }

    }

    /** 取消所有委托订单 */
    fun cancelAllOrders(symbol: String?, businessType: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            runCatching {
                val response = when (businessType) {
                    "MARGIN" -> api.cancelAllMarginOrders(symbol = symbol)
                    else -> api.cancelAllOrders(symbol = symbol)
                }

                if (!response.success) throw ApiResponseException(response)
            }.onSuccess {
                mutableLoading.value = false
                // Both lists are emptied locally without reloading, and pageIndex is left as it
                // is.
                mutableOrders.value = emptyList()
                mutableMarginOrders.value = emptyList()
            }.onFailure { e ->
                mutableLoading.value = false
                mutableCancelError.value = e
            }
        }
    }
}
