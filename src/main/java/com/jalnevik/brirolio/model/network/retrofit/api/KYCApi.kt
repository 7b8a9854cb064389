/*
 * Declares the Retrofit endpoints for the KYC flow in one interface, so Retrofit builds the
 * implementation and each method becomes a POST under the kyc paths, plus one under scene. Most
 * methods are suspend functions returning ApiResponse of a bean, which a coroutine caller awaits;
 * uploadKycVerifyDocumentInfo instead returns an RxJava Single of Response, so its callers
 * subscribe rather than suspend. Requests go out in three shapes: POSTs with no parameters that
 * carry a form Content-Type header, @FormUrlEncoded field lists, and RequestBody objects built by
 * the caller for uploads and submissions. The interface holds no state and enforces no call order.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import com.jalnevik.brirolio.bean.kyc.CertTypeRequiredResponse
import com.jalnevik.brirolio.bean.kyc.CountryListResponse
import com.jalnevik.brirolio.bean.kyc.DocumentSubmitResponse
import com.jalnevik.brirolio.bean.kyc.EmployStatusResponse
import com.jalnevik.brirolio.bean.kyc.IndustryTypeResponse
import com.jalnevik.brirolio.bean.kyc.KycLevel2TaskStateResponse
import com.jalnevik.brirolio.bean.kyc.KycMultiValidate
import com.jalnevik.brirolio.bean.kyc.KycStateResponse
import com.jalnevik.brirolio.bean.kyc.KycStateResponseWrapper
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.bean.kyc.LivenessSubmitResponse
import com.jalnevik.brirolio.bean.kyc.LivenessTypeResponse
import com.jalnevik.brirolio.bean.kyc.OccupationTypeResponse
import com.jalnevik.brirolio.bean.kyc.IxsafenTokenResponse
import com.jalnevik.brirolio.bean.kyc.ResidenceProofResponse
import com.jalnevik.brirolio.bean.kyc.SourceOfFundsResponse
import com.jalnevik.brirolio.bean.kyc.SupportCertTypeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import io.reactivex.Single
import okhttp3.RequestBody

/**
 * KYC 相关
 */
interface KYCApi {

    /**
     * 查询 KYC 审核任务状态
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/review_task/query")
    suspend fun getKycTaskState(): ApiResponse<KycTaskStateResponse>

    /**
     * Same query with no parameters as getKycTaskState, but on the level2 path and parsed into its
     * own response type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/level2/review_task/query")
    suspend fun getKycLevel2TaskState(): ApiResponse<KycLevel2TaskStateResponse>

    /**
     * Has no parameters, so the POST carries no form fields and the header only declares the
     * Content-Type; the three methods after it follow the same pattern and differ only in path and
     * response type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/source_of_funds")
    suspend fun getSupportedSourceOfFunds(): ApiResponse<SourceOfFundsResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/occupation")
    suspend fun getSupportedOccupation(): ApiResponse<OccupationTypeResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/industry")
    suspend fun getSupportedIndustry(): ApiResponse<IndustryTypeResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/residence_proof")
    suspend fun getSupportedResidenceProof(): ApiResponse<ResidenceProofResponse>

    @FormUrlEncoded
    @POST("kyc/cert_style/required")
    suspend fun getCertTypeRequired(
        @Field("country_code") countryCode: String,
        @Field("cert_type") certType: String,
        @Field("sub_cert_type") subCertType: String?
    ): ApiResponse<CertTypeRequiredResponse>

    /**
     * Same pattern with no parameters as the lookups above, parsed into EmployStatusResponse.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/employ_status")
    suspend fun getSupportedEmployStatus(): ApiResponse<EmployStatusResponse>

    /**
     * The caller builds requestBody, including its media type, and Retrofit sends it unchanged;
     * the reply is typed ApiResponse<Unit>, so it carries no typed data.
     */
    @POST("kyc/level2/additional/submit")
    suspend fun submitAdditionalPlus(
        @Body requestBody: RequestBody,
    ): ApiResponse<Unit>

    /**
     * Same caller-built body pattern, but the reply is parsed as KycTaskStateResponse, the type
     * that getKycTaskState, uploadDocument, submitAdditional and submitUserProfile also return.
     */
    @POST("kyc/residence_proof/submit")
    suspend fun submitResidenceProof(
        @Body requestBody: RequestBody,
    ): ApiResponse<KycTaskStateResponse>

    /**
     * scene is the only form field, and the path sits outside kyc/, so the countries returned
     * depend only on that scene value.
     */
    @FormUrlEncoded
    @POST("scene/country_code")
    suspend fun getCountryCode(@Field("scene") scene: String): ApiResponse<CountryListResponse>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/status")
    @Deprecated("Deprecated from KYC optimized version  2022-08-09")
    suspend fun getKycState(): ApiResponse<KycStateResponse>

    /**
     * Replacement for getKycState: same request with no parameters, answered as
     * KycStateResponseWrapper.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/kyc/status")
    suspend fun getKycStateV1(): ApiResponse<KycStateResponseWrapper>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/cert_type")
    suspend fun getSupportedCertType(@Field("country_code") countryCode: String): ApiResponse<SupportCertTypeResponse>

    //获取token
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("kyc/capture/token")
    suspend fun getCaptureToken(): ApiResponse<IxsafenTokenResponse>

    //上传图片
    @POST("kyc/document/upload")
    suspend fun uploadDocument(@Body requestBody: RequestBody): ApiResponse<KycTaskStateResponse>

    //获取kyc文件上传状态
    @POST("kyc/multi_validate/check")
    suspend fun getKycMultiValidate(): ApiResponse<KycMultiValidate>

    //文件明细
    @FormUrlEncoded
    @POST("kyc/document/report")
    suspend fun submitDocumentCapture(
        @Field("verify_result") verifyResult: String,
        @Field("country_code") countryCode: String,
        @Field("cert_type") certType: String,
        @Field("sub_cert_type") subCertType: String?,
        @Field("front_id") frontId: String?,
        @Field("back_id") backId: String?,
        @Field("message") message: String?,
        @Field("verify_fail_reason") verify_fail_reason: String?
    ): ApiResponse<DocumentSubmitResponse>

    //Liveness  获取活体
    @POST("kyc/liveness/type")
    suspend fun getLivenessType(): ApiResponse<LivenessTypeResponse>

    //选择活体
    @POST("kyc/liveness")
    suspend fun submitLiveness(@Body requestBody: RequestBody): ApiResponse<LivenessSubmitResponse>

    /**
     * Shares the caller-built body pattern of submitAdditionalPlus, but posts to
     * kyc/additional/submit and returns a task state instead of Unit.
     */
    @POST("kyc/additional/submit")
    suspend fun submitAdditional(@Body requestBody: RequestBody): ApiResponse<KycTaskStateResponse>

    //用户资料
    @FormUrlEncoded
    @POST("v1/kyc/user_profile/submit")
    suspend fun submitUserProfile(
        @Field("issuing_country") issuingCountry: String,
        @Field("nationality") nationality: String,
        @Field("cert_type") certType: String,
        @Field("sub_cert_type") subCertType: String?,
        @Field("cert_number") certNumber: String,
        @Field("issued_date") issuedDate: String?,
        @Field("expiry_date") expiryDate: String? = null,
        @Field("last_name") lastName: String,
        @Field("first_name") firstName: String,
        @Field("gender") gender: String,                //文档性别
        @Field("birth_date") birthDate: String,         //生日
        @Field("full_name") fullName: String? = null,
        @Field("birth_country") birthCountry: String? = null,
        @Field("residence_country") residenceCountry: String? = null,
        @Field("address") address: String? = null,
    ): ApiResponse<KycTaskStateResponse>

    /**
     * The older foreign-document step (ForeignCardPhotoActivity, KycCardPicActivity): the document's
     * name, number and photos as one multipart body; a success carries no data.
     */
    @POST("kyc/document/verify")
    fun uploadKycVerifyDocumentInfo(@Body requestBody: RequestBody): Single<Response<Void>>

}
