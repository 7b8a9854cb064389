/*
 * Wraps an ApiResponse as an exception that carries its message and reports its code, or -1 when
 * absent.
 */
package com.jalnevik.brirolio.model.network.retrofit

import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse

class ApiResponseException(val response: ApiResponse<*>) : Exception(response.message) {

    @JvmField
    val version = 1L

    /**
     * 根据约定 code = -1， 表示未知错误
     */
    val responseCode: Int
        get() = response.code ?: -1
}
