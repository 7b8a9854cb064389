/*
 * Collects an identity document upload, made up of country, certificate type and front and
 * optional back image Uris, and turns it into a multipart form. Image bytes are read when the body
 * is built, not when the object is created. As a Parcelable, it writes the Uris as parcelables and
 * reads them back with this class's class loader.
 */
package com.jalnevik.brirolio.model.repository.kyc

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.utils.PickedFileReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Keep
class UploadDocumentRequest(
    private val countryCode: String,
    private val certType: String,
    private val frontUri: Uri,
    private val backUri: Uri? = null,
    private val subCertType: String?,
    private val uploadMethod:String="PHOTO_ALBUM",
): Parcelable {
    fun buildRequestBody(): RequestBody {
        // The !! throws if the front Uri's bytes cannot be read, so the front image is required.
        val front = PickedFileReader.readUriBytesWithPermission(frontUri)!!.toRequestBody("image/*".toMediaType())
        val back = PickedFileReader.readUriBytesWithPermission(backUri)?.toRequestBody("image/*".toMediaType())
        return MultipartBody.Builder().apply {
            setType("multipart/form-data".toMediaType())
            addFormDataPart("country_code", countryCode)
            addFormDataPart("cert_type", certType)
            addFormDataPart("front", PickedFileReader.getDisplayName(Utils.getContext(), frontUri), front)
            // The back part, named from backUri, is added only when back is non-null.
            back?.let { addFormDataPart("back", PickedFileReader.getDisplayName(Utils.getContext(), backUri!!), it) }
            subCertType?.let { addFormDataPart("sub_cert_type", it) }
            addFormDataPart("upload_method", uploadMethod)
        }.build()
    }

    /**
     * Naming the companion CREATOR stores its instance in a static CREATOR field, where Android
     * looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<UploadDocumentRequest> {
        override fun createFromParcel(parcel: Parcel): UploadDocumentRequest {
            // Reads values in the exact order writeToParcel writes them. The !! on the required
            // strings and the front Uri throws if any of them is absent.
            return UploadDocumentRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(UploadDocumentRequest::class.java.classLoader)!!,
                parcel.readParcelable(UploadDocumentRequest::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadDocumentRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(certType)
        dest.writeParcelable(frontUri, flags)
        dest.writeParcelable(backUri, flags)
        dest.writeString(subCertType)
        dest.writeString(uploadMethod)
    }
}
