/*
 * Declares Retrofit calls that set the language and fetch the KYC level thresholds, both
 * suspending and returning ApiResponse.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse

interface SettingsApi {

    /**
     * The language value is sent as a single form field, and the reply is typed Unit, so it
     * carries no typed data.
     */
    @FormUrlEncoded
    @POST("language/set")
    suspend fun setLanguage(@Field("language") language: String): ApiResponse<Unit>

    /**
     * A POST with no parameters whose data is parsed as a list of KycLevelThresholdBean.
     */
    @POST("v2/user/kyc_level_threshold/get")
    suspend fun getKycLevelThreshold(): ApiResponse<List<KycLevelThresholdBean>>

}
