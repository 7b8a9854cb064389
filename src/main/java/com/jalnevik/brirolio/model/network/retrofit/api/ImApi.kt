/*
 * Declares chat endpoints that fetch the IM token, map between user ids, chat ids and
 * advertisements, look up chat user info and page through message history. Two lookups exist both
 * as a suspend function and as an RxJava 2 Single. Each pair hits the same path and decodes the
 * same ApiResponse type.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.jalnevik.brirolio.bean.user.ChatUserBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdOrTradeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.RongMessageResponse
import io.reactivex.Single

interface ImApi {
    @POST("user/im_token")
    suspend fun getImToken(): ApiResponse<String>

    @POST("user/{id}/im_id")
    suspend fun getImIdByUserId(@Path("id") id: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("rongcloud/user_info/query")
    suspend fun getUserByImId(@Field("id") imId: String): ApiResponse<ChatUserBean>

    /**
     * Makes the same request as getUserByImId, but nothing is sent until the Single is subscribed,
     * and failures arrive as the Single's error rather than as a thrown exception.
     */
    @FormUrlEncoded
    @POST("rongcloud/user_info/query")
    fun getUserByImIdRx(@Field("id") imId: String): Single<ApiResponse<ChatUserBean>>

    @POST("advertisement/{id}/chat")
    suspend fun getChatIdByAdId(@Path("id") adId: String): ApiResponse<String>

    @POST("chat/{id}/info")
    suspend fun getAdvertisementByChatId(@Path("id") chatId: String): ApiResponse<AdOrTradeResponse>

    /**
     * Rx twin of getAdvertisementByChatId. It needs an RxJava 2 call adapter on the Retrofit
     * instance, just as getUserByImIdRx does.
     */
    @POST("chat/{id}/info")
    fun getAdvertisementByChatIdRx(@Path("id") chatId: String): Single<ApiResponse<AdOrTradeResponse>>

    /**
     * notGoLogin defaults to false, so callers that omit it send a NotGoLogin header with the
     * value false. The since value is sent as decimal text, and offset and limit are always
     * included.
     */
    @FormUrlEncoded
    @POST("rongcloud/messages/history")
    suspend fun getRongHistoryMessageV2(
        @Field("since") since: Long,
        @Field("offset") offset: Int,
        @Field("limit") limit: Int,
        @Header("NotGoLogin") notGoLogin: Boolean = false
    ): ApiResponse<RongMessageResponse>
}
