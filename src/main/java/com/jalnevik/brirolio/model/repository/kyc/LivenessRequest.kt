/*
 * Carries a liveness-check result, turning it into a multipart upload form and passing it between
 * Android components as a Parcelable. The two required strings always become form parts, while the
 * optional ones are sent only when non-null.
 */
package com.jalnevik.brirolio.model.repository.kyc

import android.os.Parcel
import android.os.Parcelable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LivenessRequest(
    val livenessVerifyResult: String,// 必填 活体认证结果
    val liveType: String,// 必填 活体认证渠道
    private val liveDataId: String? = null,// 活体认证成功返回的数据ID
    private val message: String? = null, // 非必填认证备注
) :Parcelable {
    /**
     * With liveDataId and message both null, the body holds just two parts: liveness_verify_result
     * and live_type.
     */
    fun buildRequestBody():RequestBody{
        return MultipartBody.Builder().apply {
            setType("multipart/form-data".toMediaType())
            addFormDataPart("liveness_verify_result", livenessVerifyResult)
            addFormDataPart("live_type", liveType)
            liveDataId?.let { addFormDataPart("live_data_id", it) }
            message?.let { addFormDataPart("message", it) }
        }.build()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(livenessVerifyResult)
        parcel.writeString(liveType)
        parcel.writeString(liveDataId)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<LivenessRequest> {
        override fun createFromParcel(parcel: Parcel): LivenessRequest {
            // Reads values back in the order writeToParcel wrote them; the !! on the first two
            // reads throws if either was written as null.
            return LivenessRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LivenessRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessRequest> = Creator()
    }
}
