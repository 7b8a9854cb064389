/*
 * Declares coupon endpoints for listing the user's coupons, finding coupons usable for an OTC or
 * exchange trade, and binding a coupon to a trade. Each call returns an RxJava 2 Single, so the
 * Retrofit instance needs an RxJava 2 call adapter, and nothing is sent until the Single is
 * subscribed.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.CouponListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.SceneCouponResponse
import io.reactivex.Single

/**
 * notGoLogin defaults to false, so callers that omit it still send a NotGoLogin header with the
 * value false.
 */
interface CouponApi {
    //获取优惠券列表
    @FormUrlEncoded
    @POST("coupon/me")
    fun getCouponList(
        @Field("status") status: String,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
        @Header("NotGoLogin") notGoLogin: Boolean = false,
    ): Single<Response<CouponListResponse>>

    @FormUrlEncoded
    @POST("coupon/otc")
    fun queryOtcSceneCoupon(
        @Field("ad_id") adId: String?,
        @Field("trade_quantity") tradeQuantity: String?,
        @Field("trade_amount") tradeAmount: String?,
        @Field("trade_id") tradeId: String?,
    ): Single<Response<SceneCouponResponse>>

    @FormUrlEncoded
    @POST("coupon/exchange")
    fun queryExchangeSceneCoupon(
        @Field("symbol") symbol: String,
        @Field("side") side: String,
        @Field("type") type: String,
        @Field("trade_amount") tradeAmount: String?,
        @Field("trade_quantity") tradeQuantity: String?,
        @Field("price") price: String?,
    ): Single<Response<SceneCouponResponse>>

    /**
     * Only user_coupon_id may be omitted; operation_type and trade_id are always sent.
     */
    @FormUrlEncoded
    @POST("coupon/bind")
    fun tradeCouponOperation(
        @Field("operation_type") operationType: String,
        @Field("trade_id") tradeId: String,
        @Field("user_coupon_id") userCouponId: String?,
    ): Single<Response<Unit>>
}
