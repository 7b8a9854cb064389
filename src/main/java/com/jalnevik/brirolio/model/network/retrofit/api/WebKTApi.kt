package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Query

import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.UpgradeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.PopImageConfigResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.UpdateModulesResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 手机的配置接口集合
 */
interface WebKTApi {

    /**
     * 获取app 首页的配置
     */
    @GET("w/v1/wrapper/mobile_config")
    suspend fun getHomeConfig(
        @Query("lang") language: String,
        @Query("platform") platform: String,
        @Query("country_code") countryCode: String
    ): ApiResponse<HomeConfigResponse?>

    /** 获取启屏页和活动图  */
    @GET("w/wrapper/splash_and_popup_config")
    suspend fun getPopsConfig(@Query("lang") language: String): ApiResponse<PopImageConfigResponse>


    /**
     * 获取登录和首页的资源更新(逻辑页)
     */
    @GET("w/hybrid/resource")
    suspend fun getUpdateModules(): ApiResponse<UpdateModulesResponse>


    /**
     * 获取版本更新
     */
    @POST("w/android/version")
    suspend fun getNewVersionInfo(@Body requestBody: RequestBody): ApiResponse<UpgradeResponse>


    /**
     * 上传图片
     */
    @Multipart
    @POST("w/upload/image/chat")
    suspend fun uploadChatImage(@Part image: MultipartBody.Part): ApiResponse<String>
}
