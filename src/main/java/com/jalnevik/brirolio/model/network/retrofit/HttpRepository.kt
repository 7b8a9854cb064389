/*
 * Runs a suspending request on a coroutine context, IO by default, and exposes its progress as
 * LiveData. The builder first emits a StartResponse and then sorts the outcome. A BaseResponse
 * with success set goes through toApiResponse to become a success or empty response. A
 * BaseResponse with success false becomes a failed response. A thrown error becomes an error
 * response.
 */
package com.jalnevik.brirolio.model.network.retrofit

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

/**
 * 网络请求通用处理
 */
open class HttpRepository {
    /**
     * Null data, or a List with no elements, counts as empty; any other value, including an empty
     * map or string, is a success.
     */
    fun <T> toApiResponse(data: T?): ApiResponse<T> {
        return if (data == null || (data is List<*> && data.isEmpty())) {
            ApiEmptyResponse()
        } else {
            ApiSuccessResponse(data = data)
        }
    }

    protected fun <T> executeHttp(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend () -> BaseResponse<T>
    ): LiveData<BaseResponse<T>> {
        return liveData(context) {
            // Catching Throwable keeps errors from block inside the stream, so observers receive
            // them as values.
            val result = try {
                emit(StartResponse())
                val response = block()
                Result.success(response)
            } catch (e: Throwable) {
                Result.failure<BaseResponse<T>>(e)
            }

            if (result.isSuccess) {
                val successResponse = result.getOrThrow()
                if (successResponse.success) {
                    emit(toApiResponse(successResponse.data))
                } else {
                    // A server-reported failure: code and message must be non-null here, while
                    // data is passed on as it came.
                    emit(
                        ApiFailedResponse(
                            successResponse.code!!,
                            successResponse.message!!,
                            successResponse.data
                        )
                    )
                }
            }

            result.exceptionOrNull()?.let { throwable ->
                if (throwable is HttpException) {
                    // Retrofit HTTP errors are rewrapped from their raw response into
                    // CCHttpException.
                    emit(ApiErrorResponse(CCHttpException(throwable.response())))
                } else {
                    emit(ApiErrorResponse(throwable))
                }
            }
        }
    }
}
