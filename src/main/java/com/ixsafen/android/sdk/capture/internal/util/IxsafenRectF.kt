package com.ixsafen.android.sdk.capture.internal.util

/** A plain rectangle (left, top, right, bottom), like android.graphics.RectF but a value. */
internal data class IxsafenRectF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
