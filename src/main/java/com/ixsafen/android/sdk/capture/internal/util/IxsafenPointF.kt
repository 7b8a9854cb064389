package com.ixsafen.android.sdk.capture.internal.util

import android.graphics.PointF

/**
 * Example: (10, 20).convertToRectF(4) gives left 8, top 18, right 12, bottom 22.
 */
internal data class IxsafenPointF(
    val x: Float,
    val y: Float
) {
    // Builds a rectangle of the given size centered on this point
    fun convertToRectF(width: Float, height: Float = width) = IxsafenRectF(
        x - width / 2,
        y - height / 2,
        x + width / 2,
        y + height / 2
    )

    companion object {
        fun PointF.toIxsafenPointF() = IxsafenPointF(x, y)
    }
}
