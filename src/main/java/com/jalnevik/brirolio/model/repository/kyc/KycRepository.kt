/*
 * Collects the app's identity-verification (KYC) network calls in one singleton. It covers country
 * and certificate lookups, state queries for the verification tasks, and submissions of profile,
 * occupation, residence proof, document and liveness data. Every method except getCountryList
 * wraps one kycApi call in a block passed to executeHttp from HttpRepository and returns the
 * LiveData it gives back. Submissions that need a body build a request object inside that block
 * and send its buildRequestBody() output, while the others forward their arguments to the API by
 * name. getCountryList is the only suspend function: it calls the API directly and builds the
 * BaseResponse itself. The object declares no fields of its own.
 */
package com.jalnevik.brirolio.model.repository.kyc

import android.net.Uri
import androidx.lifecycle.LiveData
import com.jalnevik.brirolio.bean.kyc.CertTypeRequiredResponse
import com.jalnevik.brirolio.bean.kyc.CountryListResponse
import com.jalnevik.brirolio.bean.kyc.DocumentSubmitResponse
import com.jalnevik.brirolio.bean.kyc.KycLevel2TaskStateResponse
import com.jalnevik.brirolio.bean.kyc.KycMultiValidate
import com.jalnevik.brirolio.bean.kyc.KycStateResponseWrapper
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.bean.kyc.LivenessSubmitResponse
import com.jalnevik.brirolio.bean.kyc.LivenessTypeResponse
import com.jalnevik.brirolio.bean.kyc.IxsafenTokenResponse
import com.jalnevik.brirolio.bean.kyc.SupportCertTypeResponse
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.model.network.retrofit.HttpRepository
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse

/**
 * Every method reads RetrofitClient.instance.kycApi inside the block it hands to executeHttp,
 * so the client is fetched only when that block runs, not when this object is loaded.
 */
object KycRepository : HttpRepository() {
    fun getCaptureToken(): LiveData<BaseResponse<IxsafenTokenResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getCaptureToken() }
    }

    /**
     * countryCode and certType must be given, but subCertType may be null and is forwarded to the
     * API unchanged.
     */
    fun getCertTypeRequired(
        countryCode: String,
        certType: String,
        subCertType: String?
    ): LiveData<BaseResponse<CertTypeRequiredResponse>> {
        return executeHttp {
            RetrofitClient.instance.kycApi.getCertTypeRequired(countryCode, certType, subCertType)
        }
    }

    /**
     * scene picks which country list the server returns; getCountryList uses the same endpoint
     * with a fixed scene but unwraps the reply differently.
     */
    fun getCountryCode(scene: String): LiveData<BaseResponse<CountryListResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getCountryCode(scene) }
    }

    /**
     * Issuing countries for KYC, fetched once (scene KYC_ISSUING_COUNTRY) and handed back as one
     * reply: success, empty, failed or error.
     */
    suspend fun getCountryList(): BaseResponse<List<CountryContainer>> {
        return try {
            // This calls the API directly rather than through executeHttp, so the request runs in
            // the caller's coroutine and any exception reaches the catch below.
            val response = RetrofitClient.instance.kycApi.getCountryCode("KYC_ISSUING_COUNTRY")
            if (response.success) {
                // Only country_codes is kept from the reply; if data is null, null is what
                // toApiResponse receives.
                toApiResponse(response.data?.country_codes)
            } else {
                // If the server omits code or message, the !! throws NullPointerException, which
                // the catch below reports as ApiErrorResponse rather than ApiFailedResponse. Any
                // country codes that did arrive are still passed along with the failure.
                ApiFailedResponse(response.code!!, response.message!!, response.data?.country_codes)
            }
        } catch (e: Throwable) {
            // Any Throwable ends up here as an ApiErrorResponse carrying the exception: network,
            // parsing, or the !! above.
            ApiErrorResponse(e)
        }
    }

    fun getKycLevel2TaskState(): LiveData<BaseResponse<KycLevel2TaskStateResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getKycLevel2TaskState() }
    }

    fun getKycMultiValidate(): LiveData<BaseResponse<KycMultiValidate>> {
        return executeHttp { RetrofitClient.instance.kycApi.getKycMultiValidate() }
    }

    fun getKycStateV1(): LiveData<BaseResponse<KycStateResponseWrapper>> {
        return executeHttp { RetrofitClient.instance.kycApi.getKycStateV1() }
    }

    fun getKycTaskState(): LiveData<BaseResponse<KycTaskStateResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getKycTaskState() }
    }

    fun getLivenessType(): LiveData<BaseResponse<LivenessTypeResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getLivenessType() }
    }

    // KYC 流程中的国家/证件类型查询接口。
    fun getSupportedCertType(countryCode: String): LiveData<BaseResponse<SupportCertTypeResponse>> {
        return executeHttp { RetrofitClient.instance.kycApi.getSupportedCertType(countryCode) }
    }

    /**
     * This shares OccupationInfoRequest with submitAdditionalPlus, but it also sends
     * residenceCountry and gets back a KycTaskStateResponse.
     */
    fun submitAdditional(
        pep: Boolean,
        industry: String,
        occupation: String,
        employStatus: String,
        sourceOfFunds: String,
        birthCountry: String,
        residenceCountry: String
    ): LiveData<BaseResponse<KycTaskStateResponse>> {
        return executeHttp {
            // The request is built inside the block, so it is only created when executeHttp runs
            // that block.
            val request = OccupationInfoRequest(
                pep = pep,
                industry = industry,
                occupation = occupation,
                employStatus = employStatus,
                sourceOfFunds = sourceOfFunds,
                birthCountry = birthCountry,
                residenceCountry = residenceCountry
            )
            RetrofitClient.instance.kycApi.submitAdditional(request.buildRequestBody())
        }
    }

    /**
     * The fields match submitAdditional minus residenceCountry, which keeps whatever default
     * OccupationInfoRequest gives it; the reply carries no data (Unit).
     */
    fun submitAdditionalPlus(
        pep: Boolean,
        industry: String,
        occupation: String,
        employStatus: String,
        sourceOfFunds: String,
        birthCountry: String
    ): LiveData<BaseResponse<Unit>> {
        return executeHttp {
            val request = OccupationInfoRequest(
                pep = pep,
                industry = industry,
                occupation = occupation,
                employStatus = employStatus,
                sourceOfFunds = sourceOfFunds,
                birthCountry = birthCountry
            )
            RetrofitClient.instance.kycApi.submitAdditionalPlus(request.buildRequestBody())
        }
    }

    fun submitDocumentCapture(
        request: SDKUploadDocumentRequest
    ): LiveData<BaseResponse<DocumentSubmitResponse>> {
        return executeHttp {
            // Each field is copied to the parameter of the same name, with two exceptions:
            // request.msg goes to message, and verify_fail_reason keeps its snake_case name.
            RetrofitClient.instance.kycApi.submitDocumentCapture(
                verifyResult = request.verifyResult,
                countryCode = request.countryCode,
                certType = request.certType,
                subCertType = request.subCertType,
                frontId = request.frontId,
                backId = request.backId,
                message = request.msg,
                verify_fail_reason = request.verify_fail_reason
            )
        }
    }

    //提交活体身份验证
    fun submitLiveness(request: LivenessRequest): LiveData<BaseResponse<LivenessSubmitResponse>> {
        return executeHttp {
            RetrofitClient.instance.kycApi.submitLiveness(request.buildRequestBody())
        }
    }

    /**
     * The file arrives as a Uri and is handed, with fileType, to ResidenceProofRequest; only the
     * body from its buildRequestBody reaches the API.
     */
    fun submitResidenceProof(
        residenceCountry: String,
        address: String,
        residenceProofType: String,
        residenceProofFile: Uri,
        fileType: String
    ): LiveData<BaseResponse<KycTaskStateResponse>> {
        return executeHttp {
            val request = ResidenceProofRequest(
                residenceCountry = residenceCountry,
                address = address,
                residenceProofType = residenceProofType,
                residenceProofFile = residenceProofFile,
                fileType = fileType
            )
            RetrofitClient.instance.kycApi.submitResidenceProof(request.buildRequestBody())
        }
    }

    /**
     * The last five parameters default to null so callers may leave them out. subCertType and
     * issuedDate are also nullable, but callers must pass them.
     */
    fun submitUserProfile(
        issuingCountry: String,
        nationality: String,
        certType: String,
        subCertType: String?,
        certNumber: String,
        issuedDate: String?,
        lastName: String,
        firstName: String,
        gender: String,
        birthDate: String,
        expiryDate: String? = null,
        fullName: String? = null,
        birthCountry: String? = null,
        residenceCountry: String? = null,
        address: String? = null
    ): LiveData<BaseResponse<KycTaskStateResponse>> {
        return executeHttp {
            // Named arguments keep each value tied to the right parameter, even though the order
            // here differs from the signature (expiryDate comes right after issuedDate).
            RetrofitClient.instance.kycApi.submitUserProfile(
                issuingCountry = issuingCountry,
                nationality = nationality,
                certType = certType,
                subCertType = subCertType,
                certNumber = certNumber,
                issuedDate = issuedDate,
                expiryDate = expiryDate,
                lastName = lastName,
                firstName = firstName,
                gender = gender,
                birthDate = birthDate,
                fullName = fullName,
                birthCountry = birthCountry,
                residenceCountry = residenceCountry,
                address = address
            )
        }
    }

    /**
     * Unlike submitResidenceProof, which builds its request here, this takes a request the caller
     * has already built and sends only its body.
     */
    fun uploadDocument(request: UploadDocumentRequest): LiveData<BaseResponse<KycTaskStateResponse>> {
        return executeHttp {
            RetrofitClient.instance.kycApi.uploadDocument(request.buildRequestBody())
        }
    }
}
