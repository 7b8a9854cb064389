/*
 * Keeps the front and back document images and the required document description in saved state,
 * then builds the upload request from them. submitDocuments needs all three values stored first,
 * or its `!!` unwraps throw.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnevik.brirolio.bean.kyc.CertTypeRequired
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.model.repository.kyc.UploadDocumentRequest

/**
 * The front URI is exposed as a plain getter, while the back URI is exposed as LiveData. Both are
 * written under saved-state keys, so both survive process recreation.
 */
class KycUploadViewModel( private val state: SavedStateHandle) : ViewModel() {

    fun setFrontUri(value: Uri?) = state.set("front_uri", value)

    val backUri: LiveData<Uri> = state.getLiveData<Uri>("back_uri")
    fun setBackUri(back: Uri) = state.set("back_uri", back)

    val frontUri: Uri?
        get() = state.get("front_uri")

    val certTypeRequired: CertTypeRequired?
        get() = state.get("cert_type_required")
    fun setCertTypeRequired(value: CertTypeRequired?) = state.set("cert_type_required", value)

    /**
     * Country code, document type and sub type all come from certTypeRequired, and the result
     * LiveData is whatever KycRepository.uploadDocument returns.
     */
    fun submitDocuments(): LiveData<BaseResponse<KycTaskStateResponse>> {
        val uploadDocumentRequest = UploadDocumentRequest(
            countryCode = certTypeRequired!!.country_code,
            certType = certTypeRequired!!.cert_type.key,
            subCertType = certTypeRequired!!.cert_type.sub_type?.key,
            frontUri = frontUri!!,
            backUri = backUri.value!!,
        )
        return KycRepository.uploadDocument(uploadDocumentRequest)
    }
}
