/*
 * Implements ExchangeOrderService for margin orders by forwarding each call to a margin endpoint
 * of the shared Retrofit API on the IO dispatcher. Every method follows the same steps: call the
 * endpoint, throw ApiResponseException with the response when success is false, otherwise return
 * the data payload. The two cancel methods return nothing on success. The api reference is the
 * only state, so the calls need no particular order.
 */
package com.jalnevik.brirolio.model.repository.exchange.orders

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.ExchangeKTApi
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.ExchangeOrderDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarginOrdersImp : ExchangeOrderService {
    /**
     * Taken from RetrofitClient.instance once, when the instance is constructed.
     */
    private val api: ExchangeKTApi = RetrofitClient.instance.exchangeKTApi

    override suspend fun getOrderList(
        symbol: String?,
        status: String,
        role: String?,
        from: Long?,
        offset: Int,
        limit: Int
    ): GetOrderListResponse = withContext(Dispatchers.IO) {
        val response = api.getMarginOrderList(symbol = symbol, status = status, role = role, from = from, offset = offset, limit = limit)
        if (!response.success) {
            throw ApiResponseException(response)
        }
        // The non-null assertion means a successful response with null data throws
        // NullPointerException instead of ApiResponseException.
        return@withContext response.data!!
    }

    override suspend fun createOrder(
        symbol: String,
        side: String,
        type: String,
        price: String?,
        quantity: String?,
        stopPrice: String?,
        timeInForce: String?
    ): ExchangeOrderBean = withContext(Dispatchers.IO) {
        // The match is exact and case-sensitive, so any side other than "BUY" (for example "buy")
        // selects the sell string resource, whose id is passed to the API with the order fields.
        val sideStringRes = if ("BUY" == side) R.string.auth_face_challenge_before_operator_exchange_buy else R.string.auth_face_challenge_before_operator_exchange_sell
        val response = api.createMarginOrder(symbol, side, type, price, quantity, stopPrice, timeInForce, sideStringRes)
        if (!response.success) {
            throw ApiResponseException(response)
        }
        return@withContext response.data!!
    }

    /**
     * A failed response is reported only by the exception thrown here.
     */
    override suspend fun cancelAllOrders(symbol: String?) = withContext(Dispatchers.IO) {
        val response = api.cancelAllMarginOrders(symbol)
        if (!response.success) {
            throw ApiResponseException(response)
        }
    }

    override suspend fun cancelOrder(id: String, symbol: String) = withContext(Dispatchers.IO){
        val response = api.cancelMarginOrder(id = id, symbol = symbol)
        if (!response.success) {
            throw ApiResponseException(response)
        }
    }

    override suspend fun getOrderDetails(id: String, symbol: String): ExchangeOrderDetailResponse = withContext(Dispatchers.IO) {
        val response = api.getMarginOrderDetails(id = id, symbol = symbol)
        if (!response.success) {
            throw ApiResponseException(response)
        }
        // Same non-null assertion on data as in getOrderList.
        response.data!!
    }
}
