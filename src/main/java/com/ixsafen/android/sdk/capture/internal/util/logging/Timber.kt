package com.ixsafen.android.sdk.capture.internal.util.logging

import android.util.Log

/** The SDK's logger, with Timber's call shape, writing to logcat under one tag. */
object Timber {
    private const val TAG = "IxsafenSDK"

    fun e(t: Throwable) {
        Log.e(TAG, t.message, t)
    }
}
