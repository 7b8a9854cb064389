/*
 * Keeps the home configuration response in memory in a lazily created singleton, backed by
 * GlobalDataStore and refreshed from the network. getHomeConfig first fills the in-memory copy
 * from local storage and, if it is still empty, starts a background request without waiting for
 * it, so an early call can return null. refreshIfStale starts a request when there is no config or
 * the last successful fetch is 30 seconds old or more. A fetched result that differs from the
 * current one replaces it, triggers a local broadcast and is saved to storage.
 */
package com.jalnevik.brirolio.model.cache

import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.support.JsonUtils
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.utils.BroadcastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.CountryPrefs
import java.util.concurrent.atomic.AtomicBoolean

class HomeConfigCache  private constructor ()  {
    companion object {
        @JvmStatic
        val instance: HomeConfigCache by lazy { HomeConfigCache() }
    }

    /**
     * The config is volatile so that writes from the IO coroutine are visible to callers on other
     * threads.
     */
    @Volatile
    private var config: HomeConfigResponse? = null
    @Volatile
    private var lastFetchTime: Long = 0
    /**
     * This flag ensures that at most one network request is in flight at a time.
     */
    private val fetching = AtomicBoolean(false)

    // 获取数据（优先返回缓存）
    suspend fun getHomeConfig(): HomeConfigResponse? {
        if(config == null) {
            // 从本地存储加载
            val stored = GlobalDataStore.getHomeConfigData()
            // The field is re-checked under the lock so a config set by a fetch in the meantime is
            // not overwritten by the stored copy.
            synchronized(this) { if (config == null) config = stored }
        }
        if(config == null) {
            // The request runs asynchronously, so this call still returns null and callers learn
            // of the result through the broadcast.
            requestOperationConfig()
        }
        return config
    }

    fun clearCache(){
        // Only the timestamp is reset and the config is kept, so the next refreshIfStale fetches
        // again while getHomeConfig still returns the old data.
        lastFetchTime = 0
    }

    // 主动刷新检查
    fun refreshIfStale(){
        if (!isCacheValid()) {
            requestOperationConfig()
        }
    }

    // 判断缓存是否有效
    private fun isCacheValid(): Boolean {
        // 检查是否第一次拉取与是否有效期
        return config != null && (System.currentTimeMillis().minus(lastFetchTime) < 30_000L)
    }
    private fun requestOperationConfig(){
        // A second caller returns immediately while a request is pending.
        if (!fetching.compareAndSet(false, true)) return
        // The flag is reset when the job completes, whether it succeeded, failed or was cancelled.
        ColaApplication.instance.appScope.launch(Dispatchers.IO) {
            val data: HomeConfigResponse? = try {
                val resp = RetrofitClient.instance.webKTApi.getHomeConfig(
                    LanguageUtils.getApiLanguage(),
                    "android",
                    CountryPrefs.getCountryCode()
                )

                if (!resp.success) {
                    throw ApiResponseException(resp)
                }
                resp.data
            } catch (e: Throwable) {
                // Network errors and unsuccessful responses leave both the config and
                // lastFetchTime unchanged.
                e.printStackTrace()
                return@launch
            }

            // 更新时间
            lastFetchTime = System.currentTimeMillis()

            // 是否有变化
            val shouldUpdateUI =
                config?.let { old ->
                    val oldStr = JsonUtils.toJson(old)
                    // A change is detected by comparing the hash codes of the old and new JSON
                    // strings, and if either serialization is null the data counts as unchanged.
                    val newStr = JsonUtils.toJson(data)
                    (oldStr != null && newStr != null && oldStr.hashCode() != newStr.hashCode() )
                } ?: true

            if (shouldUpdateUI) {
                // The write happens under the same lock used by getHomeConfig's double-check.
                synchronized(this@HomeConfigCache) { config = data }

                BroadcastUtils.sendLocalBroadcastAction(ColaApplication.appContext, "broadcast_banner_changed")

                // Only changed data is persisted, although lastFetchTime was already updated above
                // either way.
                GlobalDataStore.setHomeConfigData(config)
            }
        }.invokeOnCompletion { fetching.set(false) }

    }


}
