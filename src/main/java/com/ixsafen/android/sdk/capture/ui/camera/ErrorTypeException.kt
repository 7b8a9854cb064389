/*
 * Wraps an ErrorType so it can travel through throw and catch paths.
 */
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.android.sdk.capture.upload.ErrorType

internal data class ErrorTypeException(val errorType: ErrorType) : Exception()
