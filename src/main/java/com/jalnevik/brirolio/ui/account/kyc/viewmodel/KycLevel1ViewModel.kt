/*
 * Holds every answer collected during the level-1 identity check and sends it to the server. The
 * answers cover issuing and residence country, nationality, document type, names, gender, dates,
 * liveness capture choice and the employment-related options. Some answers live in the
 * SavedStateHandle and survive process recreation. Others are plain fields or plain
 * MutableLiveData and are lost with the process. The init block prefetches the four option lists,
 * and each getXList method serves the cached list or fetches it again. applyTaskState refills
 * answers from a server task state, and the two submit methods read the answers back with `!!`, so
 * every required setter must run first.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.kyc.CertTypeBean
import com.jalnevik.brirolio.bean.kyc.CertTypeItem
import com.jalnevik.brirolio.bean.kyc.CertTypeRequiredResponse
import com.jalnevik.brirolio.bean.kyc.EmployStatusBean
import com.jalnevik.brirolio.bean.kyc.EmployStatusResponse
import com.jalnevik.brirolio.bean.kyc.GenderBean
import com.jalnevik.brirolio.bean.kyc.IndustryTypeBean
import com.jalnevik.brirolio.bean.kyc.IndustryTypeResponse
import com.jalnevik.brirolio.bean.kyc.KycMultiValidate
import com.jalnevik.brirolio.bean.kyc.KycStateResponse
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.bean.kyc.LivenessTypeResponse
import com.jalnevik.brirolio.bean.kyc.OccupationTypeBean
import com.jalnevik.brirolio.bean.kyc.OccupationTypeResponse
import com.jalnevik.brirolio.bean.kyc.IxsafenTokenResponse
import com.jalnevik.brirolio.bean.kyc.SourceOfFundsBean
import com.jalnevik.brirolio.bean.kyc.SourceOfFundsResponse
import com.jalnevik.brirolio.bean.kyc.SubCertTypeItem
import com.jalnevik.brirolio.bean.kyc.SupportCertTypeResponse
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.model.repository.kyc.LivenessRequest
import com.jalnevik.brirolio.model.repository.kyc.SDKUploadDocumentRequest
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.LiveDataScope
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.model.datastore.CountryDataStore
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.utils.CountryManager
import kotlinx.coroutines.withContext

class KycLevel1ViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Reads the literal "current_step", which has the same value as KEY_CURRENT_STEP. Writes from
     * setCurrentStep and nextStep therefore land in this LiveData. The default 0 is stored when
     * the key is absent.
     */
    private val currentStepLive: LiveData<Int> = savedStateHandle.getLiveData("current_step", 0)
    /**
     * Starts false, is reloaded from GlobalDataStore by the init block, and is written back to
     * that store on every setAccepted call.
     */
    private var accepted = false
    /**
     * Backed by the saved-state key, so setSupportedIssuingCountries updates observers of this
     * LiveData and the list survives process recreation.
     */
    private val supportedIssuingCountriesLive: LiveData<List<CountryContainer>> = savedStateHandle.getLiveData<List<CountryContainer>>(
        KEY_SUPPORTED_COUNTRY
    )
    /**
     * Written only through the saved-state key in selectIssuingCountry. It is separate from the
     * plain issuingCountry field, which setIssuingCountry changes on its own. submitUserProfile
     * reads this LiveData, while submitPersonalInfo reads the field.
     */
    private val selectedIssuingCountryLiveMutable: MutableLiveData<CountryContainer> = savedStateHandle.getLiveData<CountryContainer>(
        KEY_SELECTED_ISSUING_COUNTRY
    )
    private val issuingCountryLive: LiveData<CountryContainer> = selectedIssuingCountryLiveMutable

    /**
     * Filled through saveNationality, which both applyTaskState and selectIssuingCountry call.
     */
    private val nationalityLive: LiveData<CountryContainer> = savedStateHandle.getLiveData<CountryContainer>(
        KEY_SELECTED_NATIONALITY
    )
    /**
     * The liveness types the server offers, and the one the user picked. resolveFlowStep prefers
     * the picked type and otherwise falls back to the first offered type.
     */
    private var liveTypes : List<String>? = null
    private var liveType : String? = null

    /**
     * Plain field read by submitPersonalInfo. selectIssuingCountry sets it together with
     * residenceCountry, and setIssuingCountry sets it alone.
     */
    private var issuingCountry : CountryContainer? = null

    private var residenceCountry : CountryContainer? = null

    /**
     * Option lists filled by the init block or by getIndustryList. They are plain fields, so they
     * are fetched again after process recreation.
     */
    private var industryTypes : ArrayList<IndustryTypeBean>? = null

    private var industryType : IndustryTypeBean? = null

    private var occupationTypes : ArrayList<OccupationTypeBean>? = null

    private var occupationType : OccupationTypeBean? = null

    private var sourceOfFundsList : ArrayList<SourceOfFundsBean>? = null

    private var sourceOfFunds : SourceOfFundsBean? = null

    /**
     * Null until setConsentFlag is called; submitPersonalInfo requires it to be non-null.
     */
    private var consentFlag : Boolean? = null

    private var employStatuses : ArrayList<EmployStatusBean>? = null

    private var employStatus : EmployStatusBean? = null

    private var certNumber : String? = null

    /**
     * Per-country cache of document types. Only cacheCertTypes fills it, and
     * getSupportedCertTypeList reads it.
     */
    private val certTypesByCountry : ArrayMap<String, List<CertTypeBean>> = ArrayMap()

    private val certTypesLiveMutable = MutableLiveData<List<CertTypeBean>>()

    private val certTypesLive: LiveData<List<CertTypeBean>> = certTypesLiveMutable

    private val selectedCertTypeLiveMutable = savedStateHandle.getLiveData<CertTypeItem?>(
        KEY_SELECTED_CERT_TYPE
    )

    /**
     * Keyed as "<country>_<sub type or cert type>". For example, country "AB" with cert type "ID"
     * and no sub type gives "AB_ID". saveCertTypeRequired and loadCertTypeRequired build the key
     * the same way.
     */
    private val certTypeRequiredMap = ArrayMap<String, CertTypeRequiredResponse>()

    private val sdkDocumentRequestMutable = savedStateHandle.getLiveData<SDKUploadDocumentRequest?>(KEY_SDK_DOCUMENT_REQUEST)

    private val sdkDocumentRequestLive: LiveData<SDKUploadDocumentRequest?> = sdkDocumentRequestMutable

    private var firstName : String? = null

    private var middleName : String? = null

    private var lastName : String? = null

    /**
     * Gender and the three dates are plain MutableLiveData rather than saved state. Dates are
     * stored as epoch milliseconds.
     */
    private val genderMutable = MutableLiveData<GenderBean>()

    private val genderLive: LiveData<GenderBean> = genderMutable

    private val birthDateInput = MutableLiveData<Long?>()

    private val birthDateLive: LiveData<Long?> = birthDateInput

    private val issuedDateInput = MutableLiveData<Long>()

    private val issuedDateLive: LiveData<Long> = issuedDateInput

    private val expiryDateInput = MutableLiveData<Long>()

    private val expiryDateLive: LiveData<Long> = expiryDateInput

    /**
     * Saved-state LiveData that setLivenessRequest writes and getLivenessRequestLive exposes.
     */
    private val livenessRequestInput = savedStateHandle.getLiveData<LivenessRequest>(KEY_LIVENESS_REQUEST)

    private val livenessRequestLive: LiveData<LivenessRequest> = livenessRequestInput

    init {
        // The four option lists are fetched one after another on the IO dispatcher. A thrown
        // exception is swallowed by runCatching. A non-success response or null data leaves the
        // list null, so the matching getXList method fetches it later.
        viewModelScope.launch(Dispatchers.IO) {
            val employStatusResult = runCatching {
                RetrofitClient.instance.kycApi.getSupportedEmployStatus()
            }
            employStatusResult.onSuccess { response ->
                if(response.success) {
                    // `return@onSuccess` leaves only this lambda, so a null list skips the
                    // assignment but the remaining requests still run.
                    employStatuses = ArrayList(response.data?.employ_status ?: return@onSuccess)
                }
            }
            val industryTypeResult = runCatching {
                RetrofitClient.instance.kycApi.getSupportedIndustry()
            }
            industryTypeResult.onSuccess { response ->
                if(response.success) {
                    industryTypes = ArrayList(response.data?.industries ?: return@onSuccess)
                }
            }
            val sourceOfFundsResult = runCatching {
                RetrofitClient.instance.kycApi.getSupportedSourceOfFunds()
            }
            sourceOfFundsResult.onSuccess { response ->
                if(response.success) {
                    sourceOfFundsList = ArrayList(response.data?.source_of_funds ?: return@onSuccess)
                }
            }
            val occupationTypeResult = runCatching {
                RetrofitClient.instance.kycApi.getSupportedOccupation()
            }
            occupationTypeResult.onSuccess {  response ->
                if(response.success) {
                    occupationTypes = ArrayList(response.data?.occupations ?: return@onSuccess)
                }
            }
            // Reloads the stored acceptance. Because setAccepted also launches a write, the same
            // value is stored again.
            setAccepted(GlobalDataStore.isKycPrivacyPolicyAccepted())
        }
    }

    fun getKycState(): KycStateResponse? = savedStateHandle[KEY_KYC_STATE]

    fun setSourceOfFunds(s: SourceOfFundsBean?) {
        sourceOfFunds = s
    }

    fun setSupportedIssuingCountries(countries: List<CountryContainer>) {
        savedStateHandle[KEY_SUPPORTED_COUNTRY] = countries
    }

    fun setLiveTypes(liveType: List<String>?) {
        this.liveTypes = liveType
    }

    fun getKycTaskState(): KycTaskStateResponse? =
        savedStateHandle[KEY_TASK_STATE]

    fun getLastName(): String? = lastName

    fun getSelectedFlowStep(): String? = savedStateHandle[KEY_SELECTED_FLOW_STEP]

    /**
     * The response is always saved as the current task state. Answers are restored only for the
     * five listed statuses; any other status leaves them untouched. When both user_profile and
     * cert_data are present, user_profile wins. Setting LiveData values here requires the main
     * thread.
     */
    fun applyTaskState(response: KycTaskStateResponse) {
        savedStateHandle[KEY_TASK_STATE] = response
        when(response.task_status) {
            "DOCUMENT_UPLOADED", "USER_PROFILE_SUBMITTED", "ADDITIONAL_SUBMITTED" ,"LIVENESS_VERIFY_SUCCEED", "LIVENESS_VERIFY_FAILED" -> {
                // loadCountry resolves the code asynchronously. When it finds a container, it
                // later calls selectIssuingCountry on the main thread, which sets both countries
                // and nationality.
                response.country_code?.let {
                    loadCountry(it)
                }
                if (response.user_profile != null) {
                    val profile = response.user_profile!!
                    profile.issuing_country?.let {
                        loadCountry(it)
                    }
                    // Only the keys are known here, so the document type and sub type are restored
                    // with empty names.
                    profile.cert_type?.let { certType ->
                        setSelectedCertType(CertTypeItem(certType,"",profile.sub_cert_type?.let { SubCertTypeItem(it, "") }))
                    }
                    profile.nationality?.let {
                        // Saved with an empty name. If a loadCountry lookup launched above finds a
                        // container, it runs after this method returns and replaces the
                        // nationality with that country.
                        saveNationality(CountryContainer(it, ""))
                    }
                    firstName = profile.first_name
                    lastName = profile.last_name
                    certNumber = profile.cert_number
                    // Any value other than "MALE" is mapped to female.
                    profile.gender?.let { gender ->
                        if (gender == "MALE") {
                            setGender(GenderBean("MALE", R.string.kyc_gender_male))
                        } else {
                            setGender(GenderBean("FEMALE", R.string.kyc_gender_female))
                        }
                    }
                    // Dates in "yyyy-MM-dd" form are parsed in the default locale to milliseconds.
                    // One try covers all three dates, so a bad birth date stops the issued and
                    // expiry dates from being set.
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        profile.birth_date?.let {
                            birthDateInput.value = dateFormatter.parse(it)?.time
                        }
                        profile.issued_date?.let {
                            issuedDateInput.value = dateFormatter.parse(it)?.time
                        }
                        profile.expiry_date?.let {
                            expiryDateInput.value = dateFormatter.parse(it)?.time
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else if (response.cert_data != null) {
                    val certData = response.cert_data!!
                    certData.country_code?.let {
                        loadCountry(it)
                    }

                    setSelectedCertType(CertTypeItem(certData.cert_type,"",certData.sub_cert_type?.let { SubCertTypeItem(it, "") }))
                    firstName = certData.first_name
                    lastName = certData.last_name
                    certNumber = certData.cert_number
                    certData.gender?.let { gender ->
                        if (gender == "MALE") {
                            setGender(GenderBean("MALE", R.string.kyc_gender_male))
                        } else {
                            setGender(GenderBean("FEMALE", R.string.kyc_gender_female))
                        }
                    }
                    certData.nationality?.let {
                        saveNationality(CountryContainer(it, ""))
                    }

                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        certData.birth_date?.let {
                            birthDateInput.value = dateFormatter.parse(it)?.time
                        }
                        certData.issued_date?.let {
                            issuedDateInput.value = dateFormatter.parse(it)?.time
                        }
                        certData.expiry_date?.let {
                            expiryDateInput.value = dateFormatter.parse(it)?.time
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Every answer is unwrapped with `!!`, so this throws unless consent, industry, occupation,
     * employment status, source of funds and both countries were set first.
     */
    fun submitPersonalInfo() = KycRepository.submitAdditional(consentFlag!!, industryType!!.key, occupationType!!.key, employStatus!!.key, sourceOfFunds!!.key, issuingCountry!!.code, residenceCountry!!.code)

    fun getLivenessRequestLive() = livenessRequestLive

    /**
     * Country, nationality and document type come from the LiveData values, while the names come
     * from plain fields. Issued and expiry dates are optional, but the birth date is required. A
     * non-empty middle name is appended to the first name, so "Ana" and "Maria" are sent as "Ana
     * Maria".
     */
    fun submitUserProfile() = KycRepository.submitUserProfile(
        issuingCountry = issuingCountryLive.value!!.code,
        nationality = nationalityLive.value!!.code,
        certType = selectedCertTypeLiveMutable.value!!.key,
        subCertType = selectedCertTypeLiveMutable.value?.sub_type?.key,
        certNumber = certNumber!!,
        expiryDate = expiryDateInput.value?.let { TimeUtil.format(it, "yyyy-MM-dd") },
        issuedDate = issuedDateInput.value?.let { TimeUtil.format(it, "yyyy-MM-dd") },
        birthDate = TimeUtil.format(birthDateInput.value!!, "yyyy-MM-dd"),
        firstName = if(middleName.isNotNullOrEmpty()) "$firstName $middleName" else firstName!!,
        lastName = lastName!!,
        gender = genderMutable.value!!.key)

    fun getLivenessTypes() : LiveData<BaseResponse<LivenessTypeResponse>> = KycRepository.getLivenessType()

    /**
     * Null and every variant other than VIDEO and MOTION map to "PHOTO".
     */
    fun variantToLiveType(variant: FaceCaptureVariant?): String {
        return when(variant) {
            FaceCaptureVariant.VIDEO -> "VIDEO"
            FaceCaptureVariant.MOTION -> "MOTION"
            else -> "PHOTO"
        }
    }

    fun getMiddleName(): String? = middleName

    fun getOccupationType(): OccupationTypeBean? = occupationType

    /**
     * With no cached list, the returned LiveData first emits StartResponse and then fetches.
     * Success refreshes the cache and emits the converted data. A non-success response emits
     * ApiFailedResponse with the server code and message. A thrown exception emits
     * ApiErrorResponse.
     */
    fun getOccupationList() : LiveData<BaseResponse<OccupationTypeResponse>> {
        return if (occupationTypes.isNullOrEmpty()) {
            liveData(Dispatchers.IO){
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedOccupation()
                }
                    .onSuccess { response ->
                        val result = when (response.success) {
                            true -> {
                                response.data?.occupations?.let {
                                    occupationTypes = ArrayList(it)
                                }
                                KycRepository.toApiResponse(response.data)
                            }
                            false -> ApiFailedResponse(response.code!!, response.message!!, response.data)
                        }
                        emit(result)
                    }
                    .onFailure {
                        emit(ApiErrorResponse(it))
                    }
            }
        } else {
            // A cached list is returned as an already-completed success, with no StartResponse
            // first.
            MutableLiveData(ApiSuccessResponse(OccupationTypeResponse(occupationTypes)))
        }
    }

    fun getIssuingCountry() : CountryContainer? = issuingCountry

    fun getLiveType(): String? = liveType

    fun getResidenceCountry() : CountryContainer? = residenceCountry

    fun getSdkDocumentRequest(): LiveData<SDKUploadDocumentRequest?> = sdkDocumentRequestLive

    fun getIssuingCountryLive() = issuingCountryLive

    fun getSourceOfFunds(): SourceOfFundsBean? = sourceOfFunds

    /**
     * Same fetch-or-cache pattern as getOccupationList, applied to sources of funds.
     */
    fun getSourceFundsList() : LiveData<BaseResponse<SourceOfFundsResponse>> {
        return if(sourceOfFundsList.isNullOrEmpty()) {
            liveData(Dispatchers.IO) {
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedSourceOfFunds()
                }
                    .onSuccess { response ->
                        val result = when (response.success) {
                            true -> {
                                response.data?.source_of_funds?.let {
                                    sourceOfFundsList = ArrayList(it)
                                }
                                KycRepository.toApiResponse(response.data)
                            }
                            false -> ApiFailedResponse(response.code!!, response.message!!, response.data)
                        }
                        emit(result)
                    }
                    .onFailure {
                        emit(ApiErrorResponse(it))
                    }
            }
        } else {
            MutableLiveData(ApiSuccessResponse(SourceOfFundsResponse(sourceOfFundsList)))
        }
    }

    /**
     * A cache hit returns an already-completed success. A miss goes to the repository, and its
     * result is not cached here; callers store it with cacheCertTypes.
     */
    fun getSupportedCertTypeList(countryCode: String): LiveData<BaseResponse<SupportCertTypeResponse>> {
        return certTypesByCountry[countryCode]?.let {
            MutableLiveData(ApiSuccessResponse(SupportCertTypeResponse(countryCode, it)))
        } ?: KycRepository.getSupportedCertType(countryCode)
    }

    fun getSupportedIssuingCountriesLive(): LiveData<List<CountryContainer>> = supportedIssuingCountriesLive

    /**
     * Emits the repository result once, with no StartResponse before it.
     */
    fun loadCountryList() = liveData(Dispatchers.IO){
        val countryResult: BaseResponse<List<CountryContainer>> = KycRepository.getCountryList()
        emit(countryResult)
    }

    fun getLiveTypes() = liveTypes

    fun isAccepted() = accepted

    fun getConsentFlag(): Boolean? = consentFlag

    /**
     * Increments the saved step, for example from 2 to 3. The `!!` holds because the LiveData was
     * created with a default of 0.
     */
    fun nextStep() {
        savedStateHandle.set("current_step", currentStepLive.value!! + 1)
    }

    /**
     * The field changes at once, while the store write runs later on the IO dispatcher.
     */
    fun setAccepted(value: Boolean) {
        accepted = value
        viewModelScope.launch(Dispatchers.IO) {
            GlobalDataStore.setKycPrivacyPolicyAccepted(accepted)
        }
    }

    fun setIssuingCountry(country: CountryContainer?) {
        issuingCountry = country
    }

    fun setBirthDate(date: Long?) {
        birthDateInput.value = date
    }

    /**
     * Saves under the literal that equals KEY_SELECTED_CERT_TYPE_REQUIRED, which feeds
     * getSelectedCertTypeRequiredLive. It also caches the value under the key loadCertTypeRequired
     * looks up.
     */
    fun saveCertTypeRequired(certTypeRequired: CertTypeRequiredResponse) {
        savedStateHandle.set("selected_cert_type_required", certTypeRequired)
        certTypeRequiredMap["${certTypeRequired.country_code}_${certTypeRequired.sub_cert_type ?: certTypeRequired.cert_type}"] = certTypeRequired
    }

    /**
     * The list is always published to certTypesLive, but it is cached only when a country code is
     * given.
     */
    fun cacheCertTypes(countryCode: String?, certTypes: List<CertTypeBean>?) {
        certTypesLiveMutable.value = certTypes
        countryCode?.let {
            certTypesByCountry[it] = certTypes
        }
    }

    /**
     * A non-null value goes through the saved-state key, and null is set on the LiveData from
     * getLiveData. Both paths update the saved entry and its observers.
     */
    fun setSelectedCertType(certType: CertTypeItem?) {
        certType?.let {
            savedStateHandle[KEY_SELECTED_CERT_TYPE] = certType
        } ?: run {
            selectedCertTypeLiveMutable.value = null
        }
    }

    fun setCurrentStep(step: Int) {
        savedStateHandle[KEY_CURRENT_STEP] = step
    }

    fun setExpiryDate(date: Long?) {
        expiryDateInput.value = date
    }

    fun getBirthDateLive() = birthDateLive

    fun setIssuedDate(date: Long?) {
        issuedDateInput.value = date
    }

    /**
     * Once fail_times reaches fail_threshold (for example 3 of 3), only a photo step is allowed.
     * In that case the method returns null when "PHOTO" is not offered. Otherwise it uses the
     * picked liveType, then the first offered type, then null. Building a step also saves its type
     * through saveFlowStep.
     */
    fun resolveFlowStep() : FlowStep? {
        val failTimes = getKycTaskState()?.face_verify_result?.fail_times
        val failThreshold = getKycTaskState()?.face_verify_result?.fail_threshold
        return if(failTimes != null && failThreshold != null && failTimes >= failThreshold) {
            liveTypes?.let {
                if(it.contains("PHOTO")) {
                    createFlowStep("PHOTO")
                } else {
                    null
                }
            }
        } else {
            liveType?.let {
                createFlowStep(it)
            } ?: run {
                liveTypes?.firstOrNull()?.let { type ->
                    createFlowStep(type)
                }
            }
        }
    }

    // Stores the chosen liveness type and builds the matching Ixsafen face capture step; unknown types fall back to photo
    private fun createFlowStep(liveType: String): FlowStep {
        return when (liveType) {
            "VIDEO" -> {
                saveFlowStep(liveType)
                FaceCaptureStepBuilder.forVideo().build()
            }
            "MOTION" -> {
                saveFlowStep(liveType)
                FaceCaptureStepBuilder.forMotion().build()
            }
            else -> {
                saveFlowStep("PHOTO")
                FaceCaptureStepBuilder.forPhoto().build()
            }
        }
    }

    fun setEmployStatus(e: EmployStatusBean?) {
        employStatus = e
    }

    fun getIxsafenToken(): LiveData<BaseResponse<IxsafenTokenResponse>> = KycRepository.getCaptureToken()

    fun setFirstName(t: String?) {
        firstName = t
    }

    /**
     * Fed by saveCertTypeRequired under the same key.
     */
    fun getSelectedCertTypeRequiredLive(): LiveData<CertTypeRequiredResponse> =
        savedStateHandle.getLiveData(KEY_SELECTED_CERT_TYPE_REQUIRED)

    fun setGender(gender: GenderBean?) {
        genderMutable.value = gender
    }

    fun getCertTypesLive() = certTypesLive

    fun setCertNumber(x: String?) {
        certNumber = x
    }

    /**
     * Requires the issuing country LiveData and a selected document type, or the `!!` unwraps
     * throw. The cache key is built like saveCertTypeRequired's, and the repository result is not
     * cached here.
     */
    fun loadCertTypeRequired(): LiveData<BaseResponse<CertTypeRequiredResponse>> {
        return certTypeRequiredMap["${issuingCountryLive.value!!.code}_${selectedCertTypeLiveMutable.value?.sub_type?.key ?: selectedCertTypeLiveMutable.value!!.key}"]?.let {
            MutableLiveData<BaseResponse<CertTypeRequiredResponse>>(ApiSuccessResponse(it))
        } ?: KycRepository.getCertTypeRequired(issuingCountryLive.value!!.code, selectedCertTypeLiveMutable.value!!.key, selectedCertTypeLiveMutable.value?.sub_type?.key)
    }

    fun setIndustryType(i: IndustryTypeBean?) {
        industryType = i
    }

    fun getSelectedCertTypeLive(): MutableLiveData<CertTypeItem?> = selectedCertTypeLiveMutable

    /**
     * Keeps the first task state under its own key, separate from the current one that
     * applyTaskState overwrites.
     */
    fun initTaskState(it: KycTaskStateResponse) {
        savedStateHandle[KEY_INIT_TASK_STATE] = it
        applyTaskState(it)
    }

    fun getNationalityLive(): LiveData<CountryContainer> = nationalityLive

    /**
     * The country lookup runs on the IO dispatcher, and issuingCountrySetter switches to the main
     * thread to apply it.
     */
    private fun loadCountry(countryCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            issuingCountrySetter(countryCode)
        }
    }

    fun getCurrentStepLive() = currentStepLive

    fun setKycState(it: KycStateResponse) {
        savedStateHandle.set(KEY_KYC_STATE, it)
    }

    fun getExpiryDateLive() = expiryDateLive

    fun setLastName(w: String?) {
        lastName = w
    }

    fun getIssuedDateLive() = issuedDateLive

    /**
     * Read back by getSelectedFlowStep.
     */
    fun saveFlowStep(value: String?) {
        savedStateHandle[KEY_SELECTED_FLOW_STEP] = value
    }

    fun getEmployStatus() : EmployStatusBean? = employStatus

    /**
     * Same null handling as setSelectedCertType.
     */
    fun setLivenessRequest(request: LivenessRequest?) {
        request?.let {
            savedStateHandle[KEY_LIVENESS_REQUEST] = request
        } ?: run {
            livenessRequestInput.value = null
        }
    }

    /**
     * Same fetch-or-cache pattern as getOccupationList, applied to employment statuses.
     */
    fun getEmploymentStatusList() : LiveData<BaseResponse<EmployStatusResponse>> {
        return if(employStatuses.isNullOrEmpty()) {
            liveData(Dispatchers.IO){
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedEmployStatus()
                }
                    .onSuccess { response ->
                        val result = when (response.success) {
                            true -> {
                                response.data?.employ_status?.let {
                                    employStatuses = ArrayList(it)
                                }
                                KycRepository.toApiResponse(response.data)
                            }
                            false -> ApiFailedResponse(response.code!!, response.message!!, response.data)
                        }
                        emit(result)
                    }
                    .onFailure {
                        emit(ApiErrorResponse(it))
                    }
            }
        } else {
            MutableLiveData(ApiSuccessResponse(EmployStatusResponse(employStatuses)))
        }
    }

    fun setMiddleName(v: String?) {
        middleName = v
    }

    fun getFirstName(): String? = firstName

    fun saveNationality(countryContainer: CountryContainer) {
        savedStateHandle[KEY_SELECTED_NATIONALITY] = countryContainer
    }

    fun getGenderLive() = genderLive

    fun setOccupationType(o: OccupationTypeBean?) {
        occupationType = o
    }

    fun getCertNumber(): String? = certNumber

    fun setConsentFlag(b: Boolean?) {
        consentFlag = b
    }

    fun getIndustryType(): IndustryTypeBean? = industryType

    fun setLiveType(c: String?) {
        liveType = c
    }

    /**
     * Same fetch-or-cache pattern as getOccupationList, applied to industries.
     */
    fun getIndustryList() : LiveData<BaseResponse<IndustryTypeResponse>> {
        return if(industryTypes.isNullOrEmpty()) {
            liveData(Dispatchers.IO) {
                runCatching {
                    emit(StartResponse())
                    RetrofitClient.instance.kycApi.getSupportedIndustry()
                }
                    .onSuccess { response ->
                        val result = when (response.success) {
                            true -> {
                                response.data?.industries?.let {
                                    industryTypes = ArrayList(it)
                                }
                                KycRepository.toApiResponse(response.data)
                            }
                            false -> ApiFailedResponse(response.code!!, response.message!!, response.data)
                        }
                        emit(result)
                    }
                    .onFailure {
                        emit(ApiErrorResponse(it))
                    }
            }
        } else {
            MutableLiveData(ApiSuccessResponse(IndustryTypeResponse(industryTypes)))
        }
    }

    fun setResidenceCountry(s: CountryContainer?) {
        residenceCountry = s
    }

    fun getInitTaskState(): KycTaskStateResponse? = savedStateHandle[KEY_INIT_TASK_STATE]

    /**
     * Same null handling as setSelectedCertType.
     */
    fun saveSdkDocumentRequest(request: SDKUploadDocumentRequest?) {
        request?.let {
            savedStateHandle[KEY_SDK_DOCUMENT_REQUEST] = request
        } ?: run {
            sdkDocumentRequestMutable.value = null
        }
    }

    fun getMultiValidate(): LiveData<BaseResponse<KycMultiValidate>> = KycRepository.getKycMultiValidate()

    /**
     * Picking an issuing country also sets nationality and residence to that country and updates
     * the plain issuingCountry field. It must run on the main thread because it sets saved-state
     * LiveData.
     */
    fun selectIssuingCountry(country: CountryContainer) {
        savedStateHandle[KEY_SELECTED_ISSUING_COUNTRY] = country
        saveNationality(country)
        issuingCountry = country
        residenceCountry = country
    }

    // A cached list is emitted at once and then refreshed from the server; without one, the server result is emitted
    private suspend fun LiveDataScope<BaseResponse<List<CountryContainer>>>.supportedCountryListBlock() {
        val scene = SCENE_ISSUING_COUNTRY
        emit(StartResponse())
        val languageCode = LanguageUtils.getLanguageCode(ColaApplication.instance)
        // For example, with language code "en" the key is "KYC_ISSUING_COUNTRY_en", so cached
        // lists are kept apart per language.
        val memoryKey = "${scene}_$languageCode"
        val cachedList = CountryDataStore.getCountryList(memoryKey)
        if (!cachedList.isNullOrEmpty()) {
            emit(ApiSuccessResponse(cachedList))
            // The refreshed list is only written to CountryDataStore and is not emitted, so it is
            // seen on the next call. A failed refresh is ignored.
            runCatching { RetrofitClient.instance.kycApi.getCountryCode(scene) }.getOrNull()?.let {
                if (it.success) {
                    it.data?.country_codes?.let { countryCodes ->
                        val countryCodeList = ArrayList(countryCodes)
                        countryCodeList.sortWith(CountryCodeComparator)
                        CountryDataStore.setCountryList(memoryKey, countryCodeList)
                    }
                }
            }
            return
        }
        // Without a cache, the result is emitted but not stored in CountryDataStore. A successful
        // empty list becomes ApiEmptyResponse.
        val httpRequest = runCatching { RetrofitClient.instance.kycApi.getCountryCode(scene) }
        httpRequest.getOrNull()?.let {
            val response: BaseResponse<List<CountryContainer>> = if (it.success) {
                val countryCodes = it.data?.country_codes
                if (countryCodes.isNullOrEmpty()) {
                    ApiEmptyResponse()
                } else {
                    val countryCodeList = ArrayList(countryCodes)
                    countryCodeList.sortWith(CountryCodeComparator)
                    ApiSuccessResponse(countryCodeList)
                }
            } else {
                ApiFailedResponse(it.code!!, it.message!!, it.data?.country_codes)
            }
            emit(response)
        }
        httpRequest.exceptionOrNull()?.let {
            emit(ApiErrorResponse(it))
        }
    }

    /**
     * An unknown code leaves every country and the nationality unchanged.
     */
    private suspend fun issuingCountrySetter(countryCode: String) {
        val countryContainer = CountryManager.getCountryContainer(countryCode)
        if (countryContainer != null) {
            withContext(Dispatchers.Main) {
                selectIssuingCountry(countryContainer)
            }
        }
    }

    /**
     * The literal strings used elsewhere in this class, "current_step" and
     * "selected_cert_type_required", equal constants here, so they address the same saved entries.
     */
    companion object {
        private const val SCENE_ISSUING_COUNTRY = "KYC_ISSUING_COUNTRY"

        private object CountryCodeComparator : Comparator<CountryContainer> {
            /**
             * Compares only the first character of the code, so "BR" and "BE" tie. The stable list
             * sort keeps tied entries in server order.
             */
            override fun compare(a: CountryContainer, b: CountryContainer) = a.code[0].compareTo(b.code[0])
        }

        private const val KEY_SUPPORTED_COUNTRY = "supported_issuing_country"

        private const val KEY_SELECTED_CERT_TYPE = "selected_cert_type"

        private const val KEY_SELECTED_CERT_TYPE_REQUIRED = "selected_cert_type_required"

        private const val KEY_SDK_DOCUMENT_REQUEST = "sdk_document_request"

        private const val KEY_SELECTED_ISSUING_COUNTRY = "selected_issuing_country"

        private const val KEY_SELECTED_NATIONALITY = "selected_nationality"

        private const val KEY_INIT_TASK_STATE = "kyc_init_task_state_response"

        private const val KEY_TASK_STATE = "kyc_task_state_response"

        private const val KEY_CURRENT_STEP = "current_step"

        private const val KEY_KYC_STATE = "kyc_state_response"

        private const val KEY_SELECTED_FLOW_STEP = "selected_flow_step"

        private const val KEY_LIVENESS_REQUEST = "sdk_liveness_request"
    }
}
