package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetTotalResponse
import com.jalnevik.brirolio.bean.wallet.TicketIdBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse

/**
 * 获取钱包相关的集合
 */
interface WalletKTApi {

    /**
     * 拿资产列表(总资产统一法币)
     */
    @FormUrlEncoded
    @POST("account/asset/total")
    suspend fun getAccountTotal(
        @Field("type") type: String,
        @Field("currency") currency: String,
        @Header("NotGoLogin") notGoLogin: Boolean = true
    ): ApiResponse<AssetTotalResponse?>


    /**
     *  拿总资产数
     *
     *  @param currency 当前法币
     */
    @GET("account/asset/list")
    suspend fun getAccountTotal(
        @Query("fiat")
        currency: String,
        @Query("types[]")
        types: List<String>?
    ): ApiResponse<AssetFiatTotal?>


    /**
     * 币币资产列表
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("exchange/account/list")
    suspend fun getExchangeAssetList(): ApiResponse<AssetListResponse<AssetItemBean>>


    /**
     * OTC资产列表
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("otc/account/list")
    suspend fun getOtcAssetList(): ApiResponse<AssetListResponse<AssetItemBean>>


    /**
     * 杠杠账户列表
     */
    @FormUrlEncoded
    @POST("exchange/margin/account/list")
    suspend fun getMarginAccountList(
        @Field("symbol") symbol: String?
    ): ApiResponse<AssetListResponse<MarginSymbolAssetBean>>


    /** 资产流水记录获取工单id  */
    @POST("ticket/id")
    suspend fun getTicketId(): ApiResponse<TicketIdBean>
}
