package com.jalnevik.brirolio.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * This uses the system display metrics, not a context's, and truncates the result, so 1.5 px
 * becomes 1.
 */
fun Number.dpToPx(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

/** [dp] in whole pixels, truncated as [dpToPx] does. */
fun dpToPx(dp: Float): Int = dp.dpToPx()

/** [dp] in exact (untruncated) pixels of the system display. */
fun dpToPxNumber(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
)
