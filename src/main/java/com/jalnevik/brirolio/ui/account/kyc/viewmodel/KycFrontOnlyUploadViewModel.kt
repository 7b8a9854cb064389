/*
 * Keeps the inputs for a front-side-only KYC document upload in SavedStateHandle, so they survive
 * process recreation, and turns them into one upload request. The screen must call setFrontUri and
 * set certTypeRequired before submitDocument reads them.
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

class KycFrontOnlyUploadViewModel(
    private val state: SavedStateHandle,
) : ViewModel() {

    /**
     * This reads the same saved-state key that setFrontUri writes, so observers see each new
     * image.
     */
    val frontUri: LiveData<Uri> = state.getLiveData("front_uri")

    var certTypeRequired: CertTypeRequired?
        get() = state.get<CertTypeRequired>("cert_type_required")
        set(value) {
            state["cert_type_required"] = value
        }

    fun setFrontUri(front: Uri) {
        state["front_uri"] = front
    }

    /**
     * If certTypeRequired or the front URI is unset, the !! operators throw NullPointerException.
     * subCertType is null when the cert type has no sub_type.
     */
    fun submitDocument(): LiveData<BaseResponse<KycTaskStateResponse>> {
        val uploadDocumentRequest =
            UploadDocumentRequest(
                countryCode = certTypeRequired!!.country_code,
                certType = certTypeRequired!!.cert_type.key,
                subCertType = certTypeRequired!!.cert_type.sub_type?.key,
                frontUri = frontUri.value!!,
            )
        return KycRepository.uploadDocument(uploadDocumentRequest)
    }
}
