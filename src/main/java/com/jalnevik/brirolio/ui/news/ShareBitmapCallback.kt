/*
 * Receives the generated QR bitmap, shows it, then triggers the activity's post-layout capture and
 * sharing.
 */
package com.jalnevik.brirolio.ui.news

import android.graphics.Bitmap
import android.widget.ImageView

import com.jalnevik.brirolio.support.LogErrorSingleObserver

internal class ShareBitmapCallback(private val view: ImageView, private val activity: LiveNewsShareActivity) : LogErrorSingleObserver<Bitmap>() {
    override fun onSuccess(bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
        activity.observeLayoutChange()
    }
}
