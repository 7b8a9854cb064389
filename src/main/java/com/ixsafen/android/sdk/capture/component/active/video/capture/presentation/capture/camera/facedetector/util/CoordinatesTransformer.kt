/*
 * Resizes a bitmap to a rect's width and height, truncating fractional sizes, so 99.7 becomes 99,
 * with bilinear filtering.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.util

import android.graphics.Bitmap

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

internal fun Bitmap.scaleDownTo(rect: IxsafenRectF): Bitmap {
    return Bitmap.createScaledBitmap(this, rect.width().toInt(), rect.height().toInt(), true)
}
