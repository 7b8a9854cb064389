/*
 * Each reason is a singleton object, so check it with is or ==; a when over all nine needs no
 * else.
 */
package com.ixsafen.android.sdk.capture.upload

/** Why a document image was not accepted. */
sealed class ErrorType {
    object Document : ErrorType()
    object Glare : ErrorType()
    object Blur : ErrorType()
    object Barcode : ErrorType()
    object Cutoff : ErrorType()
    object PhotoOfScreen : ErrorType()
    object Screenshot : ErrorType()
    object Photocopy : ErrorType()
    object Scan : ErrorType()
}
