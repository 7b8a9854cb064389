package com.jalnevik.brirolio.utils

import android.net.Uri
import java.io.File

/**
 * Size and copy of a picked image, as [KTFileUtils] does it.
 */
object ImageUriReader {
    /** Bytes available from the uri, 0 when it cannot be read. */
    fun getUriSize(uri: Uri?): Int = KTFileUtils.getUriSize(uri)

    fun saveUriToFile(uri: Uri, target: File): File? = KTFileUtils.saveUriToFile(uri, target)
}
