/*
 * Declares the spot and margin exchange endpoints: market data such as prices, tickers, depth,
 * recent trades and candlesticks, plus order create, list, detail and cancel calls. Every method
 * is a form-encoded POST run as a suspend function that yields an ApiResponse. Each margin call
 * has a spot twin whose path lacks the margin segment and whose parameters match, except that the
 * margin order list also takes a role. Nullable fields passed as null are left out of the form,
 * which lets one signature serve several order shapes.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.CandlestickListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.CurrencyPriceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.ExchangeOrderDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.GetOrderListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.TickersResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.TradeListResponse

/**
 * In createOrder and createMarginOrder, amount, price, quantity and user_coupon_id are sent only
 * when non-null. A caller that passes price and quantity but leaves amount and the coupon null
 * gets a body holding just those two plus symbol, side and type. The Int face argument travels as
 * the X-FaceChallengeDesc header in its decimal text. In the order lists a null symbol, role or
 * from is omitted, while status, offset and limit are always sent. In the cancel-all calls a null
 * symbol leaves the form body empty.
 */
interface ExchangeKTApi {
    //查询指定币种资产行情
    @FormUrlEncoded
    @POST("exchange/market/currency/price")
    suspend fun queryCurrencyPrice(
        @Field("quote_currency") quoteCurrency: String
    ): ApiResponse<CurrencyPriceResponse>

    // 查询币种 ticker 列表
    @FormUrlEncoded
    @POST("exchange/market/ticker/list")
    suspend fun getCurrencyTickerList(
        @Field("currency") currency: String
    ): ApiResponse<TickersResponse>

    //查询币种 ticker
    @FormUrlEncoded
    @POST("exchange/market/ticker")
    suspend fun getSymbolTicker(
        @Field("symbol") symbol: String
    ): ApiResponse<TickerBean>

    // 查询币种的深度
    @FormUrlEncoded
    @POST("exchange/market/depth")
    suspend fun getDepth(
        @Field("symbol") symbol: String,
        @Field("levels") levels: Int,
        @Field("price_precision") pricePrecision: Int
    ): ApiResponse<DepthBean>

    // 查询币种的最近成交列表
    @FormUrlEncoded
    @POST("exchange/market/latest_trade")
    suspend fun getTradeList(
        @Field("symbol") symbol: String,
        @Field("limit") limit: Int
    ): ApiResponse<TradeListResponse>

    /**
     * since is a Long written as its decimal text, so 0L is sent as since=0. interval is passed
     * through unchanged, and limit is only a form field that nothing in this interface enforces.
     */
    @FormUrlEncoded
    @POST("exchange/market/kline")
    suspend fun getCandlestickList(
        @Field("symbol") symbol: String,
        @Field("interval") interval: String,
        @Field("since") since: Long,
        @Field("limit") limit: Int
    ): ApiResponse<CandlestickListResponse>

    //创建现货交易订单
    @FormUrlEncoded
    @POST("exchange/order/create")
    suspend fun createOrder(
        @Field("symbol") symbol: String,
        @Field("side") side: String,
        @Field("type") type: String,
        @Field("amount") amount: String?,
        @Field("price") price: String?,
        @Field("quantity") quantity: String?,
        @Field("user_coupon_id") userCouponId: String?,
        @Header("X-FaceChallengeDesc") faceDescResId: Int
    ): ApiResponse<ExchangeOrderBean>

    //创建杠杠交易订单
    @FormUrlEncoded
    @POST("exchange/margin/order/create")
    suspend fun createMarginOrder(
        @Field("symbol") symbol: String,
        @Field("side") side: String,
        @Field("type") type: String,
        @Field("amount") amount: String?,
        @Field("price") price: String?,
        @Field("quantity") quantity: String?,
        @Field("user_coupon_id") userCouponId: String?,
        @Header("X-FaceChallengeDesc") faceDescResId: Int
    ): ApiResponse<ExchangeOrderBean>

    //获取现货交易订单列表
    @FormUrlEncoded
    @POST("exchange/order/list")
    suspend fun getOrderList(
        @Field("symbol") symbol: String?,
        @Field("status") status: String,
        @Field("from") from: Long?,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): ApiResponse<GetOrderListResponse>

    //获取杠杆交易订单列表
    @FormUrlEncoded
    @POST("exchange/margin/order/list")
    suspend fun getMarginOrderList(
        @Field("symbol") symbol: String?,
        @Field("status") status: String,
        @Field("role") role: String?,
        @Field("from") from: Long?,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int
    ): ApiResponse<GetOrderListResponse>

    //获取现货交易订单详情
    @FormUrlEncoded
    @POST("exchange/order/details")
    suspend fun getOrderDetails(
        @Field("id") id: String,
        @Field("symbol") symbol: String
    ): ApiResponse<ExchangeOrderDetailResponse>

    //获取杠杆交易订单详情
    @FormUrlEncoded
    @POST("exchange/margin/order/details")
    suspend fun getMarginOrderDetails(
        @Field("id") id: String,
        @Field("symbol") symbol: String
    ): ApiResponse<ExchangeOrderDetailResponse>

    //取消单个现货订单
    @FormUrlEncoded
    @POST("exchange/order/cancel")
    suspend fun cancelOrder(
        @Field("id") id: String,
        @Field("symbol") symbol: String,
    ): ApiResponse<Unit>

    //取消单个杠杠订单
    @FormUrlEncoded
    @POST("exchange/margin/order/cancel")
    suspend fun cancelMarginOrder(
        @Field("id") id: String,
        @Field("symbol") symbol: String
    ): ApiResponse<Unit>

    //取消所有现货订单
    @FormUrlEncoded
    @POST("exchange/order/cancel_all")
    suspend fun cancelAllOrders(
        @Field("symbol") symbol: String?,
    ): ApiResponse<Unit>

    //取消所有杠杠交易订单
    @FormUrlEncoded
    @POST("exchange/margin/order/cancel_all")
    suspend fun cancelAllMarginOrders(
        @Field("symbol") symbol: String?,
    ): ApiResponse<Unit>
}
