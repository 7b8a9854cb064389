/*
 * Declares the trade-order HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, so each method maps its annotations to one request and returns an RxJava Single
 * that emits the parsed body or an error. The calls cover the order lifecycle: listing and
 * creating a trade, marking it paid, confirming, cancelling, restarting its timer, complaining and
 * leaving feedback. They also cover real-name sharing and stored chat sentences. Paths are
 * relative and resolve against the base URL of the Retrofit instance; some carry a version prefix
 * and some do not. The interface holds no state beyond one path constant.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean;
import com.jalnevik.brirolio.bean.otc.order.OrderCancelReason;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.login.TipResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.FrequentSentenceResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiseTradeResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdTradeListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeComplainResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface TradeApi {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * reachable without an instance. Its text is the same relative path that createTradeFromOtc
     * posts to. That annotation repeats the literal rather than referring to this constant, so
     * editing one leaves the other unchanged.
     */
    String CREATE_TRADE_API = "v1/trade/create";

    /**
     * 取消订单(取消担保订单)
     */
    @FormUrlEncoded
    @POST("v1/trade/{id}/cancel")
    Single<TipResponse<AdvertiseTradeBean>> cancelTrade(@Path("id") String tradeId, @Field("reason") OrderCancelReason cancelReason);

    /**
     * 标记为已付款
     */
    @POST("trade/{id}/paid")
    Single<Response<AdvertiseTradeBean>> paidTrade(@Path("id") String tradeId);

    /**
     * 放币
     */
    @FormUrlEncoded
    @POST("v2/trade/{id}/confirm")
    Single<Response<AdvertiseTradeResponse>> confirmTrade(@Path("id") String tradeId, @Field("password") String payPassword,
                                                          @Header("X-CodeInputDesc") int codeType,
                                                          @Header("X-CodeSendAuto") boolean codeSendAuto,
                                                          @Header("X-FaceChallengeDesc") int faceChallenge);

    /**
     * 申述
     */
    @Multipart
    @POST("v1/trade/{id}/complain")
    Single<Response<TradeComplainResponse>> complainTrade(@Path("id") String tradeId, @Part(value = "reason") RequestBody reason,
                                                          @Part @Nullable MultipartBody.Part certificate,
                                                          @Part @Nullable List<MultipartBody.Part> complainReceipt);

    /**
     * 交易留评
     */
    @FormUrlEncoded
    @POST("trade/{id}/leave_feedback")
    Single<Response<AdvertiseTradeBean>> leaveFeedbackToTrade(@Path("id") String tradeId, @Field("trust") boolean trust, @Field("feedback") String feedback);

    /**
     * 共享用户信息
     */
    @FormUrlEncoded
    @POST("v1/real_name/collect")
    Single<Response<Void>> collectRealName(@Field("trade_id") String tradeId, @Field("real_name") String userName);

    /**
     * 确认用户提交的信息
     */
    @FormUrlEncoded
    @POST("v1/real_name/confirm")
    Single<Response<Void>> confirmRealName(@Field("trade_id") String tradeId, @Field("real_name") String userName, @Field("same") boolean isSame);

    /**
     * 获取担保交易列表
     */
    @FormUrlEncoded
    @POST("v1/trade/list")
    Single<Response<AdTradeListResponse>> getAdTradeList(@Field("crypto_currency") String crypto,
                                                         @Field("limit") int pageSize,
                                                         @Field("offset") int pageNo,
                                                         @Field("stage") String stage,
                                                         @Field("type") String type);

    /**
     * 创建担保交易订单
     */
    @FormUrlEncoded
    @POST("v1/trade/create")
    Single<Response<AdvertiseTradeBean>> createTradeFromOtc(@Field("advertisement_id") String adsId,
                                                            @Field("amount") double fiatAmount,
                                                            @Field("crypto_currency") String cryptoCurrency,
                                                            @Field("message") String buyerMessage,
                                                            @Field("price") double price,
                                                            @Field("quantity") double cryptoAmount, //数字加密货币数量
                                                            @Field("user_coupon_id") @Nullable String userCouponId,
                                                            @Header("X-FaceChallengeDesc") int faceChallenge);

    /**
     * 申述广告用户
     */
    @FormUrlEncoded
    @POST("user/complain")
    Single<Response<Void>> complainAd(@Field("advertisement_sn") String complainAdSn,
                                      @Field("chat_id") String chatId,
                                      @Field("trade_id") @Nullable String tradeId,
                                      @Field("defendant_id") String complainAdAccountId,
                                      @Field("subject") String subject,
                                      @Field("content") String description);

    /**
     * 根据订单id获取订单详情
     */
    @POST("trade/{id}")
    Single<Response<AdvertiseTradeBean>> getOrderDetailByOrderId(@Path("id") String tradeId);

    /**
     * 获取常用语列表
     */
    @FormUrlEncoded
    @POST("v1/frequent_sentence/get")
    Single<Response<FrequentSentenceResponse>> getFrequentSentence(@Header("NotGoLogin") boolean notGoLoginIfFail, @Field("role_type") @Nullable String roleType);

    /**
     * 修改常用语
     */
    @FormUrlEncoded
    @POST("v1/frequent_sentence/modify")
    Single<Response<Void>> modifyFrequentSentence(@Field("role_type") String roleType, @FieldMap Map<String, String> params);

    /**
     * 订单重新计时
     */
    @POST("trade/{id}/restart")
    Single<Response<AdvertiseTradeBean>> restartTrade(@Path("id") String tradeId);

}
