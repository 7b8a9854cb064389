/*
 * Holds one typed config bean, read as JSON from a file in the config cache directory named after
 * the provider's name. initialize reads the cached copy once per instance. loadConfigFile takes a
 * freshly downloaded file and, when its updated_at is greater, moves it over the cached copy. Both
 * decide by updated_at, counting a missing bean as 0, and both end in applyConfig, which
 * subclasses can override.
 */
package com.jalnevik.brirolio.model.config

import android.content.Context
import com.jalnevik.brirolio.bean.config.ConfigBaseBean
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.support.JsonUtils
import java.io.File
import java.io.IOException

abstract class BaseConfig<T : ConfigBaseBean> : ConfigProvider {

    protected var isLoaded = false

    protected var config: T? = null
        private set

    abstract val configClass: Class<T>

    override fun initialize(context: Context) {
        if (isLoaded) return
        var legacyConfig: T? = null
        try {
            val configFileStream = File(PathManager.getConfigCachePath(), name)
            if (configFileStream.exists()) {
                legacyConfig = JsonUtils.objectMapper.readValue(configFileStream, configClass) as T
            }
        } catch (e: IOException) {
        }
        // Example: a cached file with updated_at 5 is applied when no config is held yet, since 5
        // > 0; a read failure leaves legacyConfig null, so nothing is applied.
        if ((legacyConfig?.updated_at ?: 0L) > (config?.updated_at ?: 0L)) {
            applyConfig(legacyConfig)
        }
        isLoaded = true
    }

    override fun loadConfigFile(configFile: File) {
        var hmxConfig: T? = null
        try {
            hmxConfig = JsonUtils.objectMapper.readValue(configFile, configClass) as T
        } catch (e: IOException) {
            Logger.w("cc-config", e.message)
        }

        // Only a newer config replaces the cached file.
        if ((hmxConfig?.updated_at ?: 0L) > (config?.updated_at ?: 0L)) {
            val configFileStream = File(PathManager.getConfigCachePath(), name)
            if (configFileStream.exists()) {
                configFileStream.delete()
            }
            // The old cached file is removed first so the downloaded file can take its name; the
            // bean is applied only if the rename succeeds, so the held config matches the cached
            // file.
            if (configFile.renameTo(configFileStream)) {
                applyConfig(hmxConfig)
            } else {
                Logger.e("cc-config", "Rename file(${configFile.name}) to (${name}) failed")
            }
        }
    }

    open fun applyConfig(config: T?) {
        this.config = config
    }
}
