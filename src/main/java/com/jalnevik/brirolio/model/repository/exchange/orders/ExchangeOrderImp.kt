/*
 * Implements the order contract by calling the exchange API on the IO dispatcher and turning each
 * response wrapper into either its payload or a thrown ApiResponseException. Every method follows
 * the same path: switch to Dispatchers.IO, call the matching api method, check the success flag,
 * then return the data or nothing.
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

/**
 * 交易委托订单远程实现。
 */
class ExchangeOrderImp : ExchangeOrderService {

    /**
     * Taken once from the shared RetrofitClient instance when this object is built, so all calls
     * on one instance reuse the same API interface.
     */
    private val api: ExchangeKTApi = RetrofitClient.instance.exchangeKTApi

    override suspend fun getOrderList(
        symbol: String?,
        status: String,
        role: String?,
        from: Long?,
        offset: Int,
        limit: Int,
    ): GetOrderListResponse = withContext(Dispatchers.IO) {
        // role is not sent to the API
        val wrapper = api.getOrderList(symbol, status, from, offset, limit)
        // A failed wrapper is raised as ApiResponseException, so callers handle errors with
        // try/catch rather than by checking a flag.
        if (!wrapper.success) {
            throw ApiResponseException(wrapper)
        }
        // Data is asserted non-null, so a successful list response is expected to carry a payload.
        wrapper.data!!
    }

    override suspend fun createOrder(
        symbol: String,
        side: String,
        type: String,
        amount: String?,
        price: String?,
        quantity: String?,
        userCouponId: String?,
    ): ExchangeOrderBean {
        // Only the exact string "BUY" selects the buy face-challenge prompt; any other value,
        // including "buy" in lower case, gets the sell prompt. The chosen string resource id is
        // passed to the API as faceDescResId.
        val faceScene = when (side) {
            "BUY" -> R.string.auth_face_challenge_before_operator_exchange_buy
            else -> R.string.auth_face_challenge_before_operator_exchange_sell
        }
        return withContext(Dispatchers.IO) {
            val wrapper = api.createOrder(
                symbol = symbol,
                side = side,
                type = type,
                amount = amount,
                price = price,
                quantity = quantity,
                userCouponId = userCouponId,
                faceDescResId = faceScene,
            )
            if (!wrapper.success) {
                throw ApiResponseException(wrapper)
            }
            wrapper.data!!
        }
    }

    /**
     * A null symbol is forwarded unchanged to the API; the call returns nothing on success and
     * only reports failure.
     */
    override suspend fun cancelAllOrders(symbol: String?) {
        withContext(Dispatchers.IO) {
            val wrapper = api.cancelAllOrders(symbol)
            if (!wrapper.success) {
                throw ApiResponseException(wrapper)
            }
        }
    }

    override suspend fun cancelOrder(id: String, symbol: String) {
        withContext(Dispatchers.IO) {
            val wrapper = api.cancelOrder(id, symbol)
            if (!wrapper.success) {
                throw ApiResponseException(wrapper)
            }
        }
    }

    /**
     * Returns the unwrapped detail payload for the given order id and symbol, with the same
     * success check and non-null assertion as the other calls.
     */
    override suspend fun getOrderDetails(id: String, symbol: String): ExchangeOrderDetailResponse =
        withContext(Dispatchers.IO) {
            val wrapper = api.getOrderDetails(id, symbol)
            if (!wrapper.success) {
                throw ApiResponseException(wrapper)
            }
            wrapper.data!!
        }
}
