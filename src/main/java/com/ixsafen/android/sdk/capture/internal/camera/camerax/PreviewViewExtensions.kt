package com.ixsafen.android.sdk.capture.internal.camera.camerax

import android.graphics.Bitmap
import androidx.camera.view.PreviewView

/** The frame the preview shows now, or null before the camera streams. */
internal fun PreviewView.getFrame(): Bitmap? = bitmap
