/*
 * Holds the state of a second-level KYC flow: the current step index, the task and KYC state, a
 * chosen file with its type, and the user's picks for the additional-information and
 * residence-proof forms. Each option list (industries, occupations, employment statuses, sources
 * of funds, residence proof types) is loaded through a LiveData that first emits a StartResponse
 * and then a success, failed or error response. A non-empty list is cached so later loads answer
 * at once. The submit methods read the picked fields with !!, so the screens must fill every one
 * of them, and call selectFile, before submitting.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.kyc.EmployStatusBean
import com.jalnevik.brirolio.bean.kyc.EmployStatusResponse
import com.jalnevik.brirolio.bean.kyc.IndustryTypeBean
import com.jalnevik.brirolio.bean.kyc.IndustryTypeResponse
import com.jalnevik.brirolio.bean.kyc.KycLevel2TaskStateResponse
import com.jalnevik.brirolio.bean.kyc.KycStateResponse
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.bean.kyc.OccupationTypeBean
import com.jalnevik.brirolio.bean.kyc.OccupationTypeResponse
import com.jalnevik.brirolio.bean.kyc.ResidenceProofBean
import com.jalnevik.brirolio.bean.kyc.ResidenceProofResponse
import com.jalnevik.brirolio.bean.kyc.SourceOfFundsBean
import com.jalnevik.brirolio.bean.kyc.SourceOfFundsResponse
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KycLevel2ViewModel : ViewModel() {
    /**
     * Current step of the flow, starting at 0. Screens observe it through the read-only index and
     * move it only through setIndex.
     */
    private val mutableIndex = MutableLiveData(0)
    val index = mutableIndex as LiveData<Int>
    fun setIndex(index: Int) {
        mutableIndex.value = index
    }

    var taskState: KycLevel2TaskStateResponse? = null
        private set
    /**
     * Unlike taskState, this is publicly writable and has no setter method.
     */
    var kycState: KycStateResponse? = null

    fun setKycTaskState(kycTaskStateResponse: KycLevel2TaskStateResponse) {
        taskState = kycTaskStateResponse
    }

    private val mutableFileUri = MutableLiveData<Uri>()

    val fileUri: LiveData<Uri> = mutableFileUri
    var fileType: String? = null
        private set

    var fullName: String? = null
        private set

    /**
     * Loads the task state in viewModelScope and keeps only the profile's full name. On failure,
     * or when there is no profile, fullName stays as it was. The field is not observable, so
     * readers must check it after the request has finished.
     */
    fun fetchFullName() {
        viewModelScope.launch {
            val resultTaskState =
                RetrofitClient.instance.request { getKycTaskState() }
            resultTaskState?.onSuccess {
                fullName = it.user_profile?.full_name
            }
        }
    }

    /**
     * fileType is stored before the URI is posted, so an observer of fileUri already sees the
     * matching type. Setting value means this must run on the main thread.
     */
    fun selectFile(fileUri: Uri, fileType: String) {
        this.fileType = fileType
        mutableFileUri.value = fileUri
    }

    //additional
    var country: CountryContainer? = null
    var industry: IndustryTypeBean? = null
    /**
     * Caches for the option lists. They stay null until a load succeeds.
     */
    private var industries: ArrayList<IndustryTypeBean>? = null
    var occupation: OccupationTypeBean? = null
    private var occupations: ArrayList<OccupationTypeBean>? = null
    var employStatus: EmployStatusBean? = null
    private var employStatuses: ArrayList<EmployStatusBean>? = null
    var sourceOfFunds: SourceOfFundsBean? = null
    private var sourceOfFundsList: ArrayList<SourceOfFundsBean>? = null
    var residenceCountry: CountryContainer? = null
    var agreement: Boolean? = null

    //residence
    var address: String? = null
    var residenceProof: ResidenceProofBean? = null
    private var residenceProofs: ArrayList<ResidenceProofBean>? = null


    /**
     * If the cache is null or empty, returns a liveData block on Dispatchers.IO. Otherwise returns
     * an already-filled MutableLiveData wrapping the cached list, with no StartResponse. For
     * example, a first call where the server returns three industries emits StartResponse and then
     * the success response. A second call gets those three at once. If the server returns an empty
     * list, the next call fetches again.
     */
    fun loadIndustries(): LiveData<BaseResponse<IndustryTypeResponse>> =
        if (industries.isNullOrEmpty()) liveData(Dispatchers.IO) {
            val result =
                runCatching {
                    // StartResponse is emitted inside runCatching, so a failure while emitting it
                    // is reported the same way as a failed request.
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedIndustry()
                }
            if (result.isSuccess) {
                result.getOrThrow().let {
                    // The server's success flag chooses the branch. When it is false, code and
                    // message are both read with !!, so a failed body is expected to carry both.
                    val response = if (it.success) {
                        // The list is copied into a new ArrayList, so later changes to the
                        // response's list do not reach the cache.
                        industries = it.data?.industries?.let { arrayList ->
                            ArrayList(
                                arrayList
                            )
                        }
                        KycRepository.toApiResponse(it.data)
                    } else ApiFailedResponse(it.code!!, it.message!!, it.data)
                    emit(response)
                }
            }
            // This is non-null only when runCatching caught an exception, so for any single
            // request only one of the two branches emits a result.
            result.exceptionOrNull()?.let {
                emit(ApiErrorResponse(it))
            }
        } else MutableLiveData(ApiSuccessResponse(IndustryTypeResponse(industries)))


    /**
     * Same load-and-cache flow as loadIndustries, filling the occupations cache from
     * data.occupations.
     */
    fun loadOccupations(): LiveData<BaseResponse<OccupationTypeResponse>> =
        if (occupations.isNullOrEmpty()) liveData(Dispatchers.IO) {
            val result =
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedOccupation()
                }
            if (result.isSuccess) {
                result.getOrThrow().let {
                    val response = if (it.success) {
                        occupations = it.data?.occupations?.let { arrayList ->
                            ArrayList(
                                arrayList
                            )
                        }
                        KycRepository.toApiResponse(it.data)
                    } else ApiFailedResponse(it.code!!, it.message!!, it.data)
                    emit(response)
                }
            }
            result.exceptionOrNull()?.let {
                emit(ApiErrorResponse(it))
            }
        } else MutableLiveData(ApiSuccessResponse(OccupationTypeResponse(occupations)))


    /**
     * Same load-and-cache flow, filling employStatuses from data.employ_status.
     */
    fun loadEmployStatuses(): LiveData<BaseResponse<EmployStatusResponse>> =
        if (employStatuses.isNullOrEmpty()) liveData(Dispatchers.IO) {
            val result =
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedEmployStatus()
                }
            if (result.isSuccess) {
                result.getOrThrow().let {
                    val response = if (it.success) {
                        employStatuses = it.data?.employ_status?.let { arrayList ->
                            ArrayList(
                                arrayList
                            )
                        }
                        KycRepository.toApiResponse(it.data)
                    } else ApiFailedResponse(it.code!!, it.message!!, it.data)
                    emit(response)
                }
            }
            result.exceptionOrNull()?.let {
                emit(ApiErrorResponse(it))
            }
        } else MutableLiveData(ApiSuccessResponse(EmployStatusResponse(employStatuses)))

    /**
     * Same load-and-cache flow, filling sourceOfFundsList from data.source_of_funds.
     */
    fun loadSourceOfFunds(): LiveData<BaseResponse<SourceOfFundsResponse>> =
        if (sourceOfFundsList.isNullOrEmpty()) liveData(Dispatchers.IO) {
            val result =
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedSourceOfFunds()
                }
            if (result.isSuccess) {
                result.getOrThrow().let {
                    val response = if (it.success) {
                        sourceOfFundsList = it.data?.source_of_funds?.let { arrayList ->
                            ArrayList(
                                arrayList
                            )
                        }
                        KycRepository.toApiResponse(it.data)
                    } else ApiFailedResponse(it.code!!, it.message!!, it.data)
                    emit(response)
                }
            }
            result.exceptionOrNull()?.let {
                emit(ApiErrorResponse(it))
            }
        } else MutableLiveData(ApiSuccessResponse(SourceOfFundsResponse(sourceOfFundsList)))

    /**
     * Same load-and-cache flow, filling residenceProofs from data.residence_proof_types.
     */
    fun loadResidenceProofs(): LiveData<BaseResponse<ResidenceProofResponse>> =
        if (residenceProofs.isNullOrEmpty()) liveData(Dispatchers.IO) {
            val result =
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedResidenceProof()
                }
            if (result.isSuccess) {
                result.getOrThrow().let {
                    val response = if (it.success) {
                        residenceProofs = it.data?.residence_proof_types?.let { arrayList ->
                            ArrayList(arrayList)
                        }
                        KycRepository.toApiResponse(it.data)
                    } else ApiFailedResponse(it.code!!, it.message!!, it.data)
                    emit(response)
                }
            }
            result.exceptionOrNull()?.let {
                emit(ApiErrorResponse(it))
            }
        } else MutableLiveData(ApiSuccessResponse(ResidenceProofResponse(residenceProofs)))


    /**
     * Sends the agreement flag, the keys of the chosen industry, occupation, employment status and
     * source of funds, and the country code. Each of these must be set first, or !! throws a
     * NullPointerException before any request is made.
     */
    fun submitAdditional() = KycRepository.submitAdditionalPlus(
        agreement!!,
        industry!!.key,
        occupation!!.key,
        employStatus!!.key,
        sourceOfFunds!!.key,
        country!!.code
    )


    /**
     * Needs residenceCountry, address and residenceProof set, plus a file URI and fileType from
     * selectFile. If any is missing, !! throws before the repository is called.
     */
    fun submitResidenceProof(): LiveData<BaseResponse<KycTaskStateResponse>> {
        return KycRepository.submitResidenceProof(
            residenceCountry!!.code,
            address!!,
            residenceProof!!.key,
            mutableFileUri.value!!,
            fileType!!
        )
    }

    private fun placeholder() {
    }


    /**
     * Delegates to the repository. Each call returns a fresh LiveData, so callers should observe
     * the returned one rather than keep an older one.
     */
    fun loadKycLevel2TaskState() = KycRepository.getKycLevel2TaskState()

    /**
     * Uses the repository's V1 KYC state call. Like the method above, each call returns a fresh
     * LiveData.
     */
    fun loadKycState() = KycRepository.getKycStateV1()

}
