/*
 * Collects unrelated Retrofit endpoints: country code by IP, popups, remote config, home summary,
 * live news, push token reporting and attribution-ID binding. Return styles differ: most are
 * suspend calls returning ApiResponse, getCountryCodeByIp suspends but returns the Response type,
 * and getRemoteConfig does not suspend and returns a Call that the caller must execute or enqueue
 * itself.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import com.jalnevik.brirolio.bean.common.SummaryResponse
import com.jalnevik.brirolio.bean.config.RemoteConfigBean
import com.jalnevik.brirolio.bean.other.BindAppsflyerIdResponse
import com.jalnevik.brirolio.model.network.retrofit.request.AvailablePopupsRequest
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.others.AvailablePopupsResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.LiveNewsListResponse
import retrofit2.Call

interface OthersApi {

    /**
     * 通过用户 IP 获取区号
     */
    @POST("v2/ip_country_code/get")
    suspend fun getCountryCodeByIp(): Response<String>

    @POST("popups/available")
    suspend fun getAvailablePopups(@Body param: AvailablePopupsRequest): ApiResponse<AvailablePopupsResponse>

    /**
     * 控制远程配置
     */
    @GET("asset-info")
    fun getRemoteConfig(): Call<RemoteConfigBean>

    @GET("home/summary")
    suspend fun getHomeSummary(): ApiResponse<SummaryResponse>

    //Live
    @FormUrlEncoded
    @POST("lives/list")
    suspend fun getLiveNewsList(
        @Field("id") id: Int,
        @Field("limit") limit: Int,
    ): ApiResponse<LiveNewsListResponse>

    /**
     * Both channel and tokenId are non-null, so every report carries both form values.
     */
    @FormUrlEncoded
    @POST("push/report")
    suspend fun reportPushID(
        @Field("channel") channel: String,
        @Field("token_id") tokenId: String,
    ): ApiResponse<Unit>

    /**
     * Update bind Appsflyer ID state call this API
     * @param appsflyerId Appsflyer ID
     */
    @POST("appsflyer/bind")
    @FormUrlEncoded
    suspend fun bindAppsflyerId(@Field("appsflyer_id") appsflyerId: String): ApiResponse<BindAppsflyerIdResponse>

    /**
     * Same path, field and response type as bindAppsflyerId, so the two methods send identical
     * requests.
     */
    @POST("appsflyer/bind")
    @FormUrlEncoded
    suspend fun bindAppsflyerIdKT(@Field("appsflyer_id") appsflyerId: String): ApiResponse<BindAppsflyerIdResponse>
}
