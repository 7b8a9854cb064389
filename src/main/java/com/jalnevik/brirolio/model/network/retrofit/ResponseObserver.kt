/*
 * Routes each BaseResponse that LiveData delivers to a typed callback. A StartResponse calls
 * onStart and returns early, so onFinish does not run for it. Every other value, including null or
 * an unmatched subtype, gets at most one outcome callback and then onFinish. Implementers must
 * supply all six callbacks, because only onChanged has a default body.
 */
package com.jalnevik.brirolio.model.network.retrofit

import androidx.lifecycle.Observer

import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse

interface ResponseObserver<T> : Observer<BaseResponse<T>> {

    fun onStart()

    /**
     * Dispatches each response type to its matching callback.
     */
    override fun onChanged(response: BaseResponse<T>?) {
        if (response is StartResponse) {
            onStart()
            return
        }

        when (response) {
            is ApiSuccessResponse -> {
                onSuccess(response.data)
            }

            is ApiEmptyResponse -> {
                onEmpty()
            }

            is ApiErrorResponse -> {
                onError(response.error)
            }

            is ApiFailedResponse -> {
                onFailed(
                    code = response.code,
                    message = response.message,
                    data = response.data
                )
            }
        }

        onFinish()
    }

    fun onSuccess(data: T)

    fun onEmpty()

    /**
     * data may be null because a failed response passes on whatever data came with it.
     */
    fun onFailed(code: Int, message: String, data: T?)

    fun onError(e: Throwable)

    fun onFinish()
}
