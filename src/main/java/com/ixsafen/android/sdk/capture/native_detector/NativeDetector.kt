package com.ixsafen.android.sdk.capture.native_detector

import android.content.Context

/**
 * Tells whether the app runs inside a virtual (cloned) app container. Such containers run the app
 * from their own data directory, so the app's data directory does not belong to its package.
 */
class NativeDetector {
    fun isInVirtualEnvironment(context: Context): Boolean =
        !context.applicationInfo.dataDir.orEmpty().contains(context.packageName)
}
