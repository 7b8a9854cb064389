/*
 * Holds a document-check outcome so it can be passed between Android components as a Parcelable;
 * it builds no form itself. Fields are written to the parcel in declaration order and read back
 * positionally into the constructor. Adding, removing or reordering a field therefore means
 * changing writeToParcel and createFromParcel together.
 */
package com.jalnevik.brirolio.model.repository.kyc

import android.os.Parcel
import android.os.Parcelable

data class SDKUploadDocumentRequest(
    val verifyResult: String,
    val countryCode: String,
    val certType: String,
    val subCertType: String?,
    val frontId: String? = null,
    val backId: String? = null,
    val msg: String? = null,
    val verify_fail_reason: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyResult)
        parcel.writeString(countryCode)
        parcel.writeString(certType)
        parcel.writeString(subCertType)
        parcel.writeString(frontId)
        parcel.writeString(backId)
        parcel.writeString(msg)
        parcel.writeString(verify_fail_reason)
    }

    class Creator : Parcelable.Creator<SDKUploadDocumentRequest> {
        override fun createFromParcel(parcel: Parcel): SDKUploadDocumentRequest {
            // The first three reads use !!, so a parcel holding null where verifyResult,
            // countryCode or certType belongs throws here.
            return SDKUploadDocumentRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SDKUploadDocumentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDKUploadDocumentRequest> =
            Creator()
    }
}
