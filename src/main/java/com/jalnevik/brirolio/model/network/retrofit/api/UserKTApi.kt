package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.Part

import com.jalnevik.brirolio.bean.user.NftAvatarResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.UserProfileResponse

import okhttp3.MultipartBody

/**
 * 用户相关接口 (Kotlin 协程版)
 */
interface UserKTApi {

    /**
     * 获取用户信息
     *
     * @return [UserProfileResponse]
     */
    @POST("v1/user/profile")
    suspend fun getProfile(): ApiResponse<UserProfileResponse>


    /**
     * 设置头像
     */
    @Multipart
    @POST("v1/avatar/set")
    suspend fun setUserAvatar(@Part img: MultipartBody.Part): ApiResponse<String?>


    /**
     * 设置 nft头像
     */
    @POST("nft/set/avatar")
    @FormUrlEncoded
    suspend fun setUserNftAvatar(
        @Field("nft_id") nftId: String
    ): ApiResponse<NftAvatarResponse?>
}
