package com.jalnevik.brirolio.lib.security

import android.app.Application

/**
 * Start-up hook of the device-security SDK. That SDK is not part of this build, so there is
 * nothing to start.
 */
object SecurityInit {
    @JvmStatic
    fun init(app: Application) {
    }
}
