/*
 * Keeps the mean of the last size values, updating a running sum instead of re-adding the window.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.util

internal class MovingAverage(private val size: Int) {
    private val data: MutableList<Float> = ArrayList()
    private var sum = 0f

    fun add(value: Float): Float {
        // Once full, the oldest value leaves: window 1,2,3 plus 6 gives 11/3.
        if (data.size == size) {
            sum -= data.removeAt(0)
        }
        data.add(value)
        sum += value
        return sum / data.size
    }
}
