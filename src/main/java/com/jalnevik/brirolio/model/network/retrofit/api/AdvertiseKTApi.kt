/*
 * Declares the Retrofit endpoints used to browse and manage advertisements, and to load the
 * currency, payment-type, price and exchange-rate data that goes with them. Every method is a
 * suspend function, so Retrofit runs the call when it is awaited and hands back the decoded
 * ApiResponse. Several methods use @FormUrlEncoded, and any nullable @Field argument passed as
 * null is left out of the form body. Paths carry no leading slash, so they resolve beneath the
 * base URL's own path.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import com.jalnevik.brirolio.bean.otc.advertise.CryptoCurrencyResponse
import com.jalnevik.brirolio.bean.otc.advertise.FiatCurrencyResponse
import com.jalnevik.brirolio.bean.otc.advertise.GeneralAdvertisement
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardAdvertisement
import com.jalnevik.brirolio.bean.otc.advertise.NewAdListResponse
import com.jalnevik.brirolio.bean.otc.advertise.PaymentMethodResponse
import com.jalnevik.brirolio.model.network.retrofit.request.GiftCardListRequest
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.CurrencyExchangeRateResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.GiftCardTagListResponse

interface AdvertiseKTApi {

    //新广告列表
    @FormUrlEncoded
    @POST("v3/advertisement/list")
    suspend fun getAdListV3(
        @Field("currency") currency: String,
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("type") type: String,
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
        @Field("sort_order") sortOrder: String,
        @Field("country_code") countryCode: String?,
        @Field("payment_provider") paymentProvider: String?,
        @Field("amount") amount: String?,
        @Field("quantity") quantity: String?
    ): ApiResponse<NewAdListResponse<GeneralAdvertisement>>

    //下架广告
    @POST("advertisement/{id}/unpublish")
    suspend fun unpublishAdvertise(
        @Path("id") id: String
    ): ApiResponse<Unit>

    //重发广告
    @POST("advertisement/{id}/republish")
    suspend fun republishAdvertise(
        @Path("id") id: String,
        @Header("X-FaceChallengeDesc") faceDescResId: Int
    ): ApiResponse<Unit>

    //获取广告信息
    @POST("v2/advertisement/{id}")
    suspend fun getAdvertisement(
        @Path("id") id: String
    ): ApiResponse<AdvertiserDetailResponse>

    //获取币种信息
    @FormUrlEncoded
    @POST("scene/crypto_currency")
    suspend fun getSupportedCryptoCurrency(
        @Field("scene") scene: String
    ): ApiResponse<CryptoCurrencyResponse>

    //获取法币信息
    @FormUrlEncoded
    @POST("scene/fiat_currency")
    suspend fun getFiatCurrency(
        @Field("scene") scene: String
    ): ApiResponse<FiatCurrencyResponse>

    //获取支付方式
    @FormUrlEncoded
    @POST("otc/payment_type")
    suspend fun getPaymentType(
        @Field("scene") scene: String
    ): ApiResponse<PaymentMethodResponse>

    //获取币种价格
    @FormUrlEncoded
    @POST("v1/price")
    suspend fun getCryptoCurrencyPrice(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("currency") currency: String
    ): ApiResponse<CryptoCurrencyPriceResponse>

    /**
     * Unlike getAdListV3, the filters travel as one GiftCardListRequest object serialized by the
     * converter the Retrofit instance was built with, not as form fields. The result list is typed
     * to GiftCardAdvertisement instead of GeneralAdvertisement.
     */
    @POST("gift_card/advertisement/list")
    suspend fun getGiftCardAdList(@Body request: GiftCardListRequest): ApiResponse<NewAdListResponse<GiftCardAdvertisement>>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("gift_card_tag/list")
    suspend fun getGiftCardTagList(): ApiResponse<GiftCardTagListResponse>

    /**
     * The parameter keeps the wire spelling base_currency. Only that base is sent, and the rates
     * come back in CurrencyExchangeRateResponse.
     */
    @FormUrlEncoded
    @POST("currency/exchange_rate")
    suspend fun getCurrencyExchangeRate(
        @Field("base_currency") base_currency: String
    ): ApiResponse<CurrencyExchangeRateResponse>
}
