package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.jalnevik.brirolio.bean.otc.ComplainReason
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.otc.FrequentSentenceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiseTradeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeComplainResponse

import io.reactivex.Single

import okhttp3.RequestBody

/**
 * 交易 kotlin 协程版
 */
interface TradeKTApi {
    /**
     * 获取快捷语
     *
     * @param notGoLogin   是否要登录才能拿数据，true 不需要登录
     * @param roleType   角色
     */
    @POST("v1/frequent_sentence/get")
    @FormUrlEncoded
    suspend fun getFrequentSentence(
        @Header("NotGoLogin") notGoLogin: Boolean,
        @Field("role_type") roleType: String?
    ): ApiResponse<FrequentSentenceResponse>

    /** 投诉交易  */
    @POST("v1/trade/{id}/complain")
    suspend fun complainTrade(
        @Path("id") id: String?,
        @Body reason: RequestBody
    ): ApiResponse<TradeComplainResponse?>

    /**
     * 修改快捷语
     */
    @POST("v1/frequent_sentence/modify")
    @FormUrlEncoded
    suspend fun modifyFrequentSentence(
        @Field("role_type") roleType: String,
        @FieldMap sentenceMap: MutableMap<String, String>,
    ): ApiResponse<Unit>

    /**
     * 投诉广告
     */
    @POST("user/complain")
    @FormUrlEncoded
    suspend fun complainAd(
        @Field("defendant_id") defendantId: String,
        @Field("advertisement_sn") adId: String?,
        @Field("chat_id") chatId: String?,
        @Field("trade_id") tradeId: String?,
        @Field("subject") subject: String?,
        @Field("content") content: String?
    ): ApiResponse<Unit>


    /** 拿投诉理由  */
    @GET("trade/complain-reason")
    suspend fun getComplainReasons(@Query("ad_type") adType: String, @Query("role") role: String, @Query("currency") currency: String?): ApiResponse<List<ComplainReason>>


    /** 根据id获取交易详情  */
    @POST("trade/{id}")
    suspend fun getOrderDetailByOrderId(@Path("id") tradeId: String): ApiResponse<AdvertiseTradeBean>

    /** 根据id获取交易详情  */
    @POST("trade/{id}")
    fun getOrderDetailByOrderIdRx(@Path("id") tradeId: String): Single<ApiResponse<AdvertiseTradeBean>>

    /**
     * 确认交易
     *
     * @param codeDescResId 验证码弹框提示
     * @param autoSend 是否自动触发发验证码
     * @param faceDesResId 验证人脸的文本
     */
    @POST("v2/trade/{id}/confirm")
    @FormUrlEncoded
    fun confirmTrade(
        @Path("id") id: String,
        @Field("password") password: String,
        @Header("X-CodeInputDesc") codeDescResId: Int,
        @Header("X-CodeSendAuto") autoSend: Boolean,
        @Header("X-FaceChallengeDesc") faceDesResId: Int
    ): Single<Response<AdvertiseTradeResponse>>


    /** 买方支付交易  */
    @POST("trade/{id}/paid")
    fun paidTrade(@Path("id") id: String): Single<Response<AdvertiseTradeBean?>>

}
