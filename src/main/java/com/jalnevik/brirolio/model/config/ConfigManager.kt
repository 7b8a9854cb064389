/*
 * A lazily created process-wide singleton that owns the local platform config store and the remote
 * config store. init, meant for a worker thread, preloads the remote store, then initializes the
 * local store, marks the manager initialized and sends a local broadcast to announce that configs
 * are ready.
 */
package com.jalnevik.brirolio.model.config

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.common.config.AdConfigManager
import com.jalnevik.brirolio.utils.BroadcastUtils

class ConfigManager private constructor() {
    private var initialized = false

    val localConfigs = PlatformDynamicConfigStore()

    val remoteConfigs = RemoteConfigStore()

    @WorkerThread
    fun init(context: Context) {
        remoteConfigs.preload()
        localConfigs.initialize(context)
        // The flag is set before the broadcast goes out, so receivers already see isInitialized as
        // true.
        initialized = true
        BroadcastUtils.sendLocalBroadcastAction(ColaApplication.getInstance(), "broadcast_config_initialized")
        Log.d("ConfigManager", "init")
    }

    val isInitialized: Boolean
        get() = initialized

    /** The ad publishing limits (the publish screens' balance check). */
    fun getAdConfig(): AdConfigManager = AdConfigManager.getInstance()

    companion object {
        @JvmStatic
        val instance by lazy {
            ConfigManager()
        }
    }
}
