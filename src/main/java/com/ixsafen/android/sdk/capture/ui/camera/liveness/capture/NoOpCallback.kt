/*
 * Shared stateless callback whose invocation does nothing and returns Unit.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

internal object NoOpCallback : Function0<Unit> {
    override operator fun invoke(): Unit = Unit
}
