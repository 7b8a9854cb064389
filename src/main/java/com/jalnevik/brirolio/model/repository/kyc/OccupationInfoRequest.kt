/*
 * Packs a person's occupation details into a multipart form body. Every field is sent as a string
 * part except residence_country, which is left out when residenceCountry is null.
 */
package com.jalnevik.brirolio.model.repository.kyc

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OccupationInfoRequest(
    private val pep: Boolean,// pep true/false  是/否有政治敏感人员
    private val industry: String,// 行业ID
    private val occupation: String ,// 职业ID
    private val employStatus: String,// 工作状态ID
    private val sourceOfFunds: String,
    private val birthCountry: String,// 出生国家/地区ID
    private val residenceCountry:String? = null,// 住所国家/地区ID
) {
    fun buildRequestBody(): RequestBody {

        return MultipartBody.Builder().apply {
            setType("multipart/form-data".toMediaType())
            // The boolean is sent as the text "true" or "false", since form parts carry only
            // strings.
            addFormDataPart("pep", pep.toString())
            addFormDataPart("industry", industry)
            addFormDataPart("occupation", occupation)
            addFormDataPart("employ_status", employStatus)
            addFormDataPart("source_of_funds", sourceOfFunds)
            addFormDataPart("birth_country", birthCountry)
            residenceCountry?.let { addFormDataPart("residence_country", it) }
        }.build()
    }
}
