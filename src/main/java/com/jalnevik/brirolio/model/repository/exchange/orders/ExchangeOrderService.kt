/*
 * Declares the suspend operations for listing, placing, cancelling and inspecting exchange orders,
 * which ExchangeOrderImp carries out over the network.
 */
package com.jalnevik.brirolio.model.repository.exchange.orders

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.ExchangeOrderDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse

/**
 * 交易委托订单业务契约。
 */
interface ExchangeOrderService {

    /**
     * Defaults give the first page of 20 orders from offset 0, with no symbol, role or start
     * filter; status has no default and must always be passed.
     */
    suspend fun getOrderList(
        symbol: String? = null,
        status: String,
        role: String? = null,
        from: Long? = null,
        offset: Int = 0,
        limit: Int = 20,
    ): GetOrderListResponse

    suspend fun createOrder(
        symbol: String,
        side: String,
        type: String,
        amount: String?,
        price: String?,
        quantity: String?,
        userCouponId: String?,
    ): ExchangeOrderBean

    suspend fun cancelAllOrders(symbol: String?)

    suspend fun cancelOrder(id: String, symbol: String)

    suspend fun getOrderDetails(id: String, symbol: String): ExchangeOrderDetailResponse
}
