/*
 * Captures the current camera preview frame as a bitmap from either of two CameraX preview view
 * types. The public getBitmap dispatches on the view's runtime type: a PreviewView goes through
 * the getFrame extension, a CameraViewfinder is read through reflection, and any other FrameLayout
 * yields null.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.widget.FrameLayout

import androidx.camera.view.PreviewView
import androidx.camera.viewfinder.CameraViewfinder

import com.ixsafen.android.sdk.capture.internal.camera.camerax.getFrame
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal class PreviewBitmapHelper {

    fun getBitmap(previewView: FrameLayout): Bitmap? {
        return when (previewView) {
            is PreviewView -> getBitmap(previewView)
            is CameraViewfinder -> getBitmap(previewView)
            else -> null
        }
    }

    private fun getBitmap(previewView: PreviewView): Bitmap? {
        return previewView.getFrame()
    }

    private fun getBitmap(viewfinder: CameraViewfinder): Bitmap? {
        return getBitmapDirectly(viewfinder)
    }

    // Reads the bitmap from the viewfinder's private implementation via reflection.
    private fun getBitmapDirectly(viewfinder: CameraViewfinder): Bitmap? {
        try {
            val field = viewfinder.javaClass.getDeclaredField("mImplementation").apply {
                isAccessible = true
            }

            val implementation = field.get(viewfinder)
            // The method is looked up on the superclass because getDeclaredMethod only finds
            // methods declared directly on the class it is called on.
            val method = implementation.javaClass.superclass.getDeclaredMethod("getBitmap").apply {
                isAccessible = true
            }

            val result = method.invoke(implementation)
            return if (result is Bitmap) result else null
        } catch (e: ReflectiveOperationException) {
            // Any reflection failure is logged and falls through to the null return.
            Timber.e(e)
        }

        return null
    }
}
