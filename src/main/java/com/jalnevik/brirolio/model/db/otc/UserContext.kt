package com.jalnevik.brirolio.model.db.otc

import android.content.Context
import android.content.ContextWrapper
import java.io.File

/**
 * The application context with database files kept apart per user (databases/<userId>/...), so
 * each account has its own conversation store.
 */
class UserContext(base: Context, private val userId: String) : ContextWrapper(base) {
    override fun getDatabasePath(name: String): File {
        val dir = File(baseContext.getDatabasePath(name).parentFile, userId)
        if (!dir.exists()) dir.mkdirs()
        return File(dir, name)
    }
}
