/*
 * Declares the user endpoints as a Retrofit interface, so Retrofit builds the implementation and
 * each method maps to a single HTTP call. Most methods return an RxJava Single of Response, and
 * the request runs only when that Single is subscribed. A few are suspend functions returning
 * ApiResponse instead, and must be called from a coroutine. Paged lists send limit and offset as
 * form fields. Actions on another user put the id into the URL path and declare Void as the
 * payload type. Headers such as NotGoLogin and Authorization are set per call rather than stored
 * here, so no state is shared between methods.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path

import com.jalnevik.brirolio.bean.user.CurrencyResponse
import com.jalnevik.brirolio.bean.user.InviterSummaryBean
import com.jalnevik.brirolio.bean.user.ReferralInfoBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.MyAdvertiserResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TrustTradeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.AuthenticationResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.NotificationSwitchResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.OtherUserProfileResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.TrustUserListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.UserProfileResponse

import io.reactivex.Single

import okhttp3.MultipartBody

/**
 * 用户相关接口
 */
interface UserApi {
    /**
     * 获取用户信息
     *
     * @return [UserProfileResponse]
     */
    @POST("v1/user/profile")
    fun getProfile(): Single<Response<UserProfileResponse>>

    /**
     * 邀请信息：邀请链接、标题和文案
     */
    @POST("user/referral/info")
    fun getReferralInfo(): Single<Response<ReferralInfoBean>>

    /**
     * 邀请成果：邀请人数和交易返佣
     */
    @POST("user/referral/summary")
    fun getInviterSummary(): Single<Response<InviterSummaryBean>>


    /**
     * 获取用户信任列表
     */
    @FormUrlEncoded
    @POST("user/trusted")
    fun getTrustedUserList(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
    ): Single<Response<TrustUserListResponse>>


    /**
     * 获取用户信任列表
     */
    @FormUrlEncoded
    @POST("user/trusting")
    fun getTrustingUserList(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
    ): Single<Response<TrustUserListResponse>>


    /**
     * 获取用户的所有广告
     *
     * @param userId 用户 id
     * @param limit   每页
     * @param offset   页码
     * @param status   广告状态
     * @param type   交易方向
     */
    @FormUrlEncoded
    @POST("v2/user/{user_id}/advertisements")
    fun getUserAdvertisements(
        @Path("user_id") userId: String,
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
        @Field("status") status: String,
        @Field("type") type: String
    ): Single<Response<MyAdvertiserResponse>>


    /**
     * 获取用户信用
     */
    @POST("user/authentication")
    fun getUserAuthentication(): Single<Response<AuthenticationResponse>>


    /**
     * 获取用户黑名单列表
     */
    @FormUrlEncoded
    @POST("user/blocking")
    fun getBlockingUserList(
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
    ): Single<Response<TrustUserListResponse>>


    /**
     * 拉黑用户
     */
    @POST("user/{userId}/block")
    fun setBlockUser(@Path("userId") userId: String): Single<Response<Void>>


    /**
     * 解除拉黑用户
     */
    @POST("user/{userId}/unblock")
    fun setUnblockUser(@Path("userId") userId: String): Single<Response<Void>>


    /**
     * 信任用户
     */
    @POST("user/{userId}/trust")
    fun setTrustUser(@Path("userId") userId: String): Single<Response<Void>>


    /**
     * 不信任用户（取消信任）
     */
    @POST("user/{userId}/distrust")
    fun setDistrustUser(@Path("userId") userId: String): Single<Response<Void>>


    /**
     * 获取用信息（特给他人查看的）
     *
     * @return [OtherUserProfileResponse]
     */
    @POST("user/{userId}/profile")
    fun getProfileByUserId(@Path("userId") userId: String): Single<Response<OtherUserProfileResponse>>


    /**
     * 设置头像
     */
    @Multipart
    @POST("v1/avatar/set")
    fun setUserAvatar(@Part img: MultipartBody.Part): Single<Response<String?>>


    /**
     * 获取与他人交易记录
     *
     * @param limit  每页条数
     * @param offset 页码
     */
    @FormUrlEncoded
    @POST("user/{id}/trades")
    fun getTradeRecordsWithUser(
        @Path("id") id: String?,
        @Field("limit") limit: Int,
        @Field("offset") offset: Int
    ): Single<Response<TrustTradeResponse>>




    /**
     * Sends the new name as the single form field name. The form-encoded mode needs this field,
     * because Retrofit rejects a form-encoded method that has no field parameters. The Void
     * payload type means the caller can only inspect the Response wrapper itself, for example to
     * check whether the rename succeeded.
     */
    @FormUrlEncoded
    @POST("user/rename")
    fun renameUser(@Field("name") name: String): Single<Response<Void>>



    /**
     * 获取当前法币标价交易币种
     */
    @FormUrlEncoded
    @POST("scene/default/fiat_currency")
    suspend fun getCurrency(@Field("scene") scene: String): ApiResponse<CurrencyResponse?>

    /**
     * Posts to the same endpoint with the same scene field as getCurrency above, but returns an
     * RxJava Single so callers outside coroutines can use it. The payload is nullable, so a reply
     * without currency data still arrives as a Response that the subscriber must check for null.
     */
    @FormUrlEncoded
    @POST("scene/default/fiat_currency")
    fun getCurrencyByRx(@Field("scene") scene: String): Single<Response<CurrencyResponse?>>


    /**
     * 设置当前法币标价交易币种
     *
     * @param currency 当前选择的币种
     */
    @FormUrlEncoded
    @POST("scene/fiat_currency/select")
    suspend fun setCurrency(
        @Field("scene") scene: String,
        @Field("currency") currency: String,
        @Header("NotGoLogin") notGoLogin: Boolean = true
    ): ApiResponse<Unit>


    /**
     * 退出登录
     *
     * @param authToken 登录凭证
     */
    @POST("user/logout")
    suspend fun signOut(@Header("Authorization") authToken: String): ApiResponse<String>


    /**
     *  其他设置
     *
     * @param status 启用/禁用
     */
    @FormUrlEncoded
    @POST("notification/switch")
    suspend fun switchNotification(
        @Field("status") status: Boolean,
        @Field("type") type: String?
    ): ApiResponse<NotificationSwitchResponse>
}
