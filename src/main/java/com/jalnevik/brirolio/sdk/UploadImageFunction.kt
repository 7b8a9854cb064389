/*
 * Uploads one multipart chat image through the shared Retrofit API and returns the address the
 * server sends back; the scope argument is not used.
 */
package com.jalnevik.brirolio.sdk

import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * 上传聊天图片，返回图片地址
 */
internal class UploadImageFunction(
    private val part: MultipartBody.Part,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val response = RetrofitClient.instance.webKTApi.uploadChatImage(part)
        if (!response.success) {
            throw ApiResponseException(response)
        }
        // Reached only when success is true; a successful response with null data throws
        // NullPointerException here.
        return response.data!!
    }
}
