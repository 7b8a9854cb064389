/*
 * Declares Retrofit endpoints for sign-in, registration, profile, one-time-code events, captcha
 * config and server time, plus the biometric enable, disable, check, nonce and login calls. Every
 * method suspends, and all except getServerTime return ApiResponse of a bean; getServerTime
 * returns retrofit2.Response, so the caller can read HTTP status and headers around the envelope.
 * Besides form fields, several calls pass values as HTTP headers, one per value through @Header or
 * as a whole map through @HeaderMap in login. The biometric paths come from private constants at
 * file level, which annotations accept because they are compile-time constants.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import com.jalnevik.brirolio.bean.VerificationCodeResponse
import com.jalnevik.brirolio.bean.biometric.BiometricNonceResponse
import com.jalnevik.brirolio.bean.biometric.BiometricStateResponse
import com.jalnevik.brirolio.bean.user.CaptchaIDResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.login.LoginResponse
import com.jalnevik.brirolio.model.network.retrofit.response.login.RegisterResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.UserProfileResponse

/**
 * 登录、注册接口
 */
interface LoginRegisterKTApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("v2/user/login")
    suspend fun login(
        @Field("country_code") country_code: String?,
        @Field("mobile") mobile: String?,
        @Field("account") account: String?,
        @Field("password") password: String,
        @Field("type") type: String,
        @HeaderMap headers: Map<String, String>,
        @Header("X-CodeInputDesc") codeDescResId: Int,
        @Header("X-CodeSendAuto") autoSend: Boolean,
        @Header("X-FaceChallengeDesc") faceDescResId: Int,
    ): ApiResponse<LoginResponse>

    /**
     * 注册
     * @param email 邮箱
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("v2/user/register")
    suspend fun register(
        @Field("phone_country_code") phoneCountryCode: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("one_time_code") oneTimeCode: String,
        @Field("password") password: String,
        @Field("type") registerType: String,
        @Field("ref") refCode: String?,
    ): ApiResponse<RegisterResponse>

    @POST("v1/user/profile")
    suspend fun getProfile(): ApiResponse<UserProfileResponse>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("2fa_event/report")
    suspend fun postVerificationCodeByLogout(
        @Field("event") event: String,
        @Field("id") id: String,
        @Field("nonce") nonce: String,
        @Header("X-REQUEST-TIME") xRequestTime: String,
        @Header("X-GRC-TOKEN") grcToken: String,
        @Header("x-lot-number") lotNumber: String?,
        @Header("x-captcha-output") captchaOutput: String?,
        @Header("x-pass-token") passToken: String?,
        @Header("x-gen-time") genTime: String?,
    ): ApiResponse<VerificationCodeResponse>

    /**
     * A GET with action_type in the query string; the form Content-Type header is still sent even
     * though the request has no body.
     */
    @GET("captcha/config")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getCaptchaConfig(@Query("action_type") actionType: String): ApiResponse<CaptchaIDResponse>

    /**
     * Wrapping ApiResponse in retrofit2.Response gives the caller the raw HTTP response, headers
     * included, not just the parsed envelope.
     */
    @GET("server_time")
    suspend fun getServerTime(): retrofit2.Response<ApiResponse<Unit>>

    /**
     * pub and sign are marked encoded = true, so Retrofit puts them into the form as given and the
     * caller must pass them already URL-encoded; identifier, actionType and password are encoded
     * by Retrofit, and a null password is dropped from the form.
     */
    @FormUrlEncoded
    @POST(SETTING_PATH)
    suspend fun turnOnBiometrics(
        @Field(encoded = true, value = "pub") pub: String,
        @Field("identifier") identifier: String,
        @Field(encoded = true, value = "sign") sign: String,
        @Field("action_type") actionType: String,
        @Field("password") password: String? = null,
    ): ApiResponse<Unit>

    @HTTP(method = "DELETE", path = SETTING_PATH, hasBody = true)
    @FormUrlEncoded
    suspend fun turnOffBiometrics(@Field("action_type") actionType: String): ApiResponse<Unit>

    /**
     * A query-string GET whose result is parsed as a list of BiometricStateResponse rather than a
     * single object.
     */
    @GET(CHECK_PATH)
    suspend fun checkBiometricState(@Query("identifier") identifier: String): ApiResponse<List<BiometricStateResponse>>

    /**
     * When identifier is null, Retrofit leaves it out, so the form then carries only action_type.
     */
    @FormUrlEncoded
    @POST(NONCE_PATH)
    suspend fun getBiometricNonce(
        @Field("action_type") actionType: String,
        @Field("identifier") identifier: String?,
    ): ApiResponse<BiometricNonceResponse>

    /**
     * Unlike in turnOnBiometrics, sign here is not marked encoded, so Retrofit URL-encodes it; an
     * already encoded value would be encoded twice.
     */
    @FormUrlEncoded
    @POST(LOGIN_PATH)
    suspend fun loginByBiometric(
        @Field("identifier") identifier: String,
        @Field("sign") sign: String,
    ): ApiResponse<LoginResponse>
}

/**
 * Private top-level constants are visible only in this file and, being const, can serve as the
 * annotation paths above.
 */
private const val SETTING_PATH = "bio-auth/setting"
private const val CHECK_PATH = "bio-auth/check"
private const val BIO_AUTH_PATH = "bio-auth"
private const val NONCE_PATH = "bio-auth/nonce"
private const val LOGIN_PATH = "bio-auth/login"
