/*
 * Declares a model lifecycle: initialize, run on a bitmap to produce T, then close.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.tfmodel

import android.graphics.Bitmap

interface TfliteModel<T> {
    fun initialize()
    fun run(bitmap: Bitmap): T
    fun close()
}
