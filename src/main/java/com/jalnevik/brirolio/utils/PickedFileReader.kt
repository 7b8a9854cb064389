package com.jalnevik.brirolio.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Reading and copying picked files, as [KTFileUtils] does it.
 */
object PickedFileReader {
    fun readUriBytesWithPermission(uri: Uri?): ByteArray? = KTFileUtils.readUriBytesWithPermission(uri)

    fun getDisplayName(context: Context, uri: Uri): String? = KTFileUtils.getDisplayName(context, uri)

    fun saveUriToFile(uri: Uri): File? = KTFileUtils.saveUriToFile(uri)
}
