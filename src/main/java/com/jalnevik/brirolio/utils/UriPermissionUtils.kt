package com.jalnevik.brirolio.utils

import android.content.Intent
import android.net.Uri
import com.jalnevik.brirolio.ColaApplication

/**
 * Grants this app read access to a content uri it was handed, and takes it back.
 */
object UriPermissionUtils {
    /** True when read access was granted. */
    fun giveUriPermission(uri: Uri): Boolean {
        val context = ColaApplication.application
        return try {
            context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    fun revokeUriPermission(uri: Uri) {
        ColaApplication.application.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
