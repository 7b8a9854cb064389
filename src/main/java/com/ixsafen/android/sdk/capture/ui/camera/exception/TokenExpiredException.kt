/*
 * One shared exception instance; its stack trace is recorded once, at initialization.
 */
package com.ixsafen.android.sdk.capture.ui.camera.exception

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
object TokenExpiredException : Exception("token expired")
