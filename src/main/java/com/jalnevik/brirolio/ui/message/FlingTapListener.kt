/*
 * Callback contract for fling and tap-up gestures; each method returns whether it consumed the
 * event.
 */
package com.jalnevik.brirolio.ui.message

import android.view.MotionEvent

interface FlingTapListener {
    fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) : Boolean
    fun onSingleTapUp(e: MotionEvent?) : Boolean
}
