package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import androidx.annotation.RawRes

/** Reads a raw resource (e.g. the bundled JSON lists) as UTF-8 text. */
class RawResourceReader(private val context: Context) {
    fun read(@RawRes resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
