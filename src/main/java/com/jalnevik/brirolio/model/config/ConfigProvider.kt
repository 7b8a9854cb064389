/*
 * Declares what a named, versioned configuration source must offer: context initialization and
 * file loading.
 */
package com.jalnevik.brirolio.model.config

import android.content.Context
import java.io.File

interface ConfigProvider {
    val name: String
    val version: Long

    fun initialize(context: Context)
    fun loadConfigFile(configFile: File)
}
