/*
 * Decides whether the app may treat its runtime as genuine by combining a remotely configured
 * switch with the native detector's virtual environment test.
 */
package com.ixsafen.android.sdk.capture.internal.util.environment

import android.content.Context
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector

internal class EnvironmentIntegrityCheckerImpl(
    @ApplicationContext private val context: Context,
    private val nativeDetector: NativeDetector,
    private val remoteConfig: IxsafenRemoteConfig
) : EnvironmentIntegrityChecker {

    /**
     * Returns false only when the check is enabled and a virtual environment is found; with the
     * check off, && short-circuits, so the detector is never called and the result is true.
     */
    override fun hasEnvironmentIntegrity(): Boolean =
        !(
            remoteConfig.isEnvironmentIntegrityCheckEnabled() &&
                nativeDetector.isInVirtualEnvironment(context)
            )
}
