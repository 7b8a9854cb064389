/*
 * Forwards each camera frame to the fragment's onNextFrame as a one-argument function.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

private class NextFrameCallback(private val receiver: LivenessCaptureFragment) :
    Function1<Any, Unit> {
    override operator fun invoke(frame: Any): Unit = receiver.onNextFrame(frame)
}
