package com.jalnevik.brirolio.model.network.retrofit.response

/**
 * Root of every reply state that a coroutine request hands to its observers: the server envelope
 * (ApiResponse) and the UI states around it (StartResponse, FinishResponse).
 */
open class BaseResponse<T>(
    open val success: Boolean = false,
    open val code: Int? = null,
    open val message: String? = null,
    open val data: T? = null,
)
