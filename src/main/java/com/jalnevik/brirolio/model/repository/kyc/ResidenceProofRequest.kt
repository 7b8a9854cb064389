/*
 * Builds a multipart form with residence details and the chosen proof file. The file's whole
 * content is read from its Uri into memory before the body is assembled.
 */
package com.jalnevik.brirolio.model.repository.kyc

import android.net.Uri
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.utils.PickedFileReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ResidenceProofRequest(
    private val residenceCountry: String,// 居住地国家或地区ID
    private val address: String,//详细地址
    private val residenceProofType: String,//居住证明类型
    private val residenceProofFile: Uri,//居住证明文件
    private val fileType: String,
) {
    fun buildRequestBody(): RequestBody {
        //获取uri对应的文件byte[]

        val residenceProof = if (fileType == "PDF") {
            // The !! throws if the reader returns null for this Uri, so the Uri must still be
            // readable when the body is built.
            PickedFileReader.readUriBytesWithPermission(residenceProofFile)!!.toRequestBody("application/pdf".toMediaType())
        } else {
            PickedFileReader.readUriBytesWithPermission(residenceProofFile)!!.toRequestBody("image/*".toMediaType())
        }
        return MultipartBody.Builder().apply {
            setType("multipart/form-data".toMediaType())
            addFormDataPart("residence_country", residenceCountry)
            addFormDataPart("address", address)
            addFormDataPart("residence_proof_type", residenceProofType)
            addFormDataPart("residence_proof", PickedFileReader.getDisplayName(Utils.getContext(),residenceProofFile), residenceProof)
        }.build()
    }
}
