/*
 * Declares the Retrofit endpoints for publishing and editing ordinary and gift-card
 * advertisements, plus the threshold, price and detail lookups that publishing relies on. Ordinary
 * ads are sent as a form built from a caller-supplied string map, while gift-card ads are sent as
 * a request object serialized by the converter. Both publish calls attach the given Int as the
 * X-FaceChallengeDesc header; the two edit calls send no such header.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.jalnevik.brirolio.bean.otc.advertise.AccountThresholdsResponse
import com.jalnevik.brirolio.model.network.retrofit.request.AdGiftCrdPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse

interface AdvertisePublishApi {
    //获取账户风心控阈值
    @GET("ad/account/thresholds")
    suspend fun getAccountThresholds(): ApiResponse<AccountThresholdsResponse>

    //获取币种价格
    @FormUrlEncoded
    @POST("v1/price")
    suspend fun getCryptoCurrencyPrice(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("currency") currency: String
    ): ApiResponse<CryptoCurrencyPriceResponse>

    //发布广告
    @FormUrlEncoded
    @POST("v3/advertisement/publish")
    suspend fun publishAdvertisement(
        @FieldMap request: Map<String, String>,
        @Header("X-FaceChallengeDesc") descResId: Int
    ): ApiResponse<AdPublishResponse>

    //修改广告
    @FormUrlEncoded
    @POST("v3/advertisement/{id}/edit")
    suspend fun editAdvertisement(
        @Path("id") id: String,
        @FieldMap publishAdMap: Map<String, String>
    ): ApiResponse<AdPublishResponse>

    //获取广告信息
    @POST("v2/advertisement/{id}")
    suspend fun getAdvertisement(
        @Path("id") id: String?
    ): ApiResponse<AdDetailResponse>


    /**
     * Mirrors publishAdvertisement for gift cards, but the AdGiftCrdPublishRequest body goes
     * through the Retrofit converter instead of form encoding.
     */
    @POST("v1/gift_card/advertisement/publish")
    suspend fun publishGiftCardAdvertisement(
        @Body request: AdGiftCrdPublishRequest,
        @Header("X-FaceChallengeDesc") descResId: Int
    ): ApiResponse<AdPublishResponse>

    /**
     * Reuses the publish request type for edits. The ad being edited is chosen only by the id path
     * segment.
     */
    @POST("v1/gift_card/advertisement/{id}/edit")
    suspend fun editGiftCardAdvertisement(
        @Path("id") id: String,
        @Body request: AdGiftCrdPublishRequest
    ): ApiResponse<AdPublishResponse>
}
