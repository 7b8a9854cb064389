package com.jalnevik.brirolio.model.network.retrofit.response

/**
 * The server's JSON envelope {success, code, message, data}; the kinds below are what the
 * repositories make of it.
 */
open class ApiResponse<T>(
    success: Boolean = false,
    code: Int? = null,
    message: String? = null,
    data: T? = null,
) : BaseResponse<T>(success, code, message, data)

class ApiSuccessResponse<T>(override val data: T) : ApiResponse<T>(true, 0, null, data)

class ApiEmptyResponse<T> : ApiResponse<T>(true)

class ApiFailedResponse<T>(override val code: Int, override val message: String, data: T?) :
    ApiResponse<T>(false, code, message, data)

class ApiErrorResponse<T>(val error: Throwable) : ApiResponse<T>(false, null, error.message)

class StartResponse<T> : BaseResponse<T>()

class FinishResponse<T> : BaseResponse<T>()

/**
 * Envelope of calls that hand out the ticket for the next try (withdrawals, red packets).
 */
open class TicketIdApiResponse<T>(
    success: Boolean = false,
    code: Int? = null,
    message: String? = null,
    data: T? = null,
    val ticket_id: String? = null,
) : ApiResponse<T>(success, code, message, data)
