/*
 * Exception carrying a caller-supplied message, constructible only from within this module.
 */
package com.ixsafen.android.sdk.capture.ui.camera.exception

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
class InvalidCertificateException internal constructor(
    override val message: String
) : Exception(message)
