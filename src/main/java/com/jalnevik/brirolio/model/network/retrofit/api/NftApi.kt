/*
 * Declares Retrofit endpoints for owned NFTs, NFT detail, withdrawal and its fee, asset events and
 * a share link, all suspend calls returning ApiResponse. List calls page through offset and limit
 * values chosen by the caller, single-item calls take an id, and writes go out as form fields.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.jalnevik.brirolio.bean.nft.NftEntity
import com.jalnevik.brirolio.bean.nft.NftEvent
import com.jalnevik.brirolio.bean.nft.NftWithDrawResponse
import com.jalnevik.brirolio.bean.nft.OneLinkResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse

interface NftApi {

    /**
     * offset and limit go straight into the query string; nothing here applies a default or bound,
     * so the caller sets page size and position.
     */
    @GET("nft/collected")
    suspend fun getMyNftList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<List<NftEntity>>

    @GET("nft/detail")
    suspend fun getNftDetail(
        @Query("nft_id")
        nftId: String,
    ): ApiResponse<NftEntity>

    /**
     * A null wallet is omitted from the form, while the password travels as a plain form field in
     * the POST body.
     */
    @FormUrlEncoded
    @POST("nft/withdraw")
    suspend fun withdrawNft(
        @Field("nft_id")
        nftId: String,
        @Field("address")
        address: String,
        @Field("password")
        password: String,
        @Field("wallet")
        wallet: String?,
    ): ApiResponse<Unit>

    @FormUrlEncoded
    @POST("nft/withdraw/fee")
    suspend fun getWithdrawNftFee(
        @Field("nft_id")
        nftId: String,
    ): ApiResponse<NftWithDrawResponse>

    /**
     * A null nftId drops nft_id from the query, leaving only offset and limit in the request.
     */
    @GET("nft/asset-event")
    suspend fun getNftEvent(
        @Query("nft_id")
        nftId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<List<NftEvent>>

    @GET("nft/asset-event/detail")
    suspend fun getNftEventDetail(
        @Query("id")
        id: String,
    ): ApiResponse<NftEvent>

    /**
     * All six fields are non-null and sent as given, and each parameter name matches its wire key.
     */
    @FormUrlEncoded
    @POST("appsflyer/one-link")
    suspend fun getNftShareOneLink(
        @Field("pid") pid: String,
        @Field("channel") channel: String,
        @Field("campaign") campaign: String,
        @Field("deep_link_value") deep_link_value: String,
        @Field("af_dp") af_dp: String,
        @Field("af_web_dp") af_web_dp: String,
    ): ApiResponse<OneLinkResponse>

}
