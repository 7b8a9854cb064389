package com.jalnevik.brirolio.util

import android.net.Uri
import com.jalnevik.brirolio.utils.PhotoUtils
import java.io.File

/**
 * Compresses picked photos before upload, as [PhotoUtils.compressImages] does it.
 */
object ImageCompressor {
    fun compressImages(uris: List<Uri>): List<File> = PhotoUtils.compressImages(uris)
}
