package com.ixsafen.api.client.exception

import com.ixsafen.api.client.data.ErrorData

/**
 * An exception class that contains information about the failed API call.
 */
data class HttpParsedException(val errorData: ErrorData) : Exception()
