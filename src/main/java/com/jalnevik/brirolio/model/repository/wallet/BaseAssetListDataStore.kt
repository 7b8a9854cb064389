/*
 * Keeps a cached, filtered and ordered map of wallet assets, fetched through the subclass's
 * fetchAssetList and handed to its saveAssets after each rebuild. fetchAssets serves the cache
 * while it is valid and otherwise asks the server; stopPolling and clear invalidate it. Adding a
 * listener starts a single polling coroutine, only while the user is logged in, that refetches
 * every 15 seconds and passes each result to all registered callbacks on the main thread. Lock and
 * unlock updates change cached assets only while the cache is valid.
 */
package com.jalnevik.brirolio.model.repository.wallet

import com.jalnevik.brirolio.bean.wallet.LockItemBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import account.CoinAccountManager
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseAssetListDataStore<Asset : IAsset> : AssetListRepository<Asset> {

    protected val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Keyed by hashCode, so two callbacks with equal hash codes replace each other and adding the
     * same callback twice keeps one entry.
     */
    protected val callbacks = mutableMapOf<Int, WalletAssetListCallback<Asset>>()
    protected var pollingJob: Job? = null
    /**
     * Counts failed polls since the last success; it picks the retry delay and resets to zero on
     * success.
     */
    private var pollCount = 0

    var assetMap: Map<String, Asset>? = null
    private var cacheValid: Boolean = false
    protected abstract fun saveAssets(assets: List<Asset>)

    private var lastRequestTime = 0L



    companion object {
        private const val POLL_INTERVAL_MS = 15_000L
        private const val RETRY_DELAY_MS = 2000L
        private const val MAX_BACKOFF_STEPS = 3
    }

    override fun startPolling() {
        launchPolling()
    }

    override fun stopPolling() {
        // Screens still listening keep their updates; a refresh only drops the kept list.
        if (callbacks.isEmpty()) pollingJob?.cancel()
        // The cache is dropped even when polling continues, so the next fetchAssets goes to the
        // server.
        cacheValid = false
        assetMap = null
    }

    override suspend fun fetchAssets(): AssetListResponse<Asset> {
        // A cache hit builds a new response from the map's values in their stored order, without a
        // network call.
        return if (cacheValid && assetMap != null) {
            AssetListResponse<Asset>().apply {
                accounts = ArrayList<Asset>().apply {
                    addAll(assetMap!!.values)
                }
            }
        } else {
            requestAssetAndCache()
        }
    }

    override fun addLockItem(lockItem: LockItemBean) {
        if (!cacheValid) {
            return
        }
        val assetsMap = assetMap ?: return
        // Only the cached asset whose key equals the item's currency is locked; an unknown
        // currency is ignored.
        assetsMap[lockItem.crypto_currency]?.lock(lockItem)
    }

    override fun addListener(callback: WalletAssetListCallback<Asset>) {
        // Starting does nothing if a poll is already running or the user is logged out, but the
        // callback is registered either way.
        launchPolling()
        callbacks[callback.hashCode()] = callback
    }

    override fun setUnlockedList(unlockedList: List<LockItemBean>) {
        val assetsMap = assetMap ?: return
        if (!cacheValid) {
            return
        }
        unlockedList.forEach {
            assetsMap[it.crypto_currency]?.unlocked(it)
        }
    }

    override fun removeListener(callback: WalletAssetListCallback<Asset>) {
        callbacks.remove(callback.hashCode())
    }

    /** Forgets the cached assets (sign-out); the next fetch asks the server again. */
    open fun clear() {
        assetMap = null
        cacheValid = false
        lastRequestTime = 0L
    }

    open fun onCleared() {
    }

    /**
     * With an empty key list, every asset is kept under its key, and a later duplicate key wins.
     * Otherwise only the listed keys are kept, in list order. For example, keys [BTC, ETH] and
     * assets ETH, XRP, BTC give a map of BTC then ETH. The map keeps insertion order, so its
     * values come out in that order.
     */
    open fun buildAssetMap(original: List<Asset>): Map<String, Asset> {
        val keys = getCurrencyList()
        return mutableMapOf<String, Asset>().also {
            if (keys.isEmpty()) {
                original.forEach { asset ->
                    it[asset.key] = asset
                }
            } else {
                original.filter { keys.contains(it.key) }
                    .sortedWith(AssetKeyOrderComparator(keys))
                    .forEach { asset ->
                        if (keys.contains(asset.key)) {
                            it[asset.key] = asset
                        }
                    }
            }
        }
    }

    private suspend fun requestAssetAndCache(): AssetListResponse<Asset> {
        lastRequestTime = System.currentTimeMillis()
        return withContext(Dispatchers.IO) {
            val response = fetchAssetList()

            if (response.success) {
                // The response's own list is replaced with the filtered, ordered list, so callers
                // see the same assets as the cache.
                val assets = response.data!!.accounts
                assetMap = buildAssetMap(assets)
                val _assets = ArrayList(assetMap!!.values)
                saveAssets(_assets)
                response.data!!.accounts.clear()
                response.data!!.accounts.addAll(_assets)
                // Set only after a successful rebuild; a failed response throws
                // ApiResponseException and leaves the earlier state as it was.
                cacheValid = true
                return@withContext response.data!!
            } else {
                throw ApiResponseException(response)
            }
        }
    }

    private fun launchPolling() {
        Logger.e("cc-wallet", "startPolling")
        // Keeps to one poll loop, so repeated addListener calls do not stack coroutines.
        if (pollingJob?.isActive == true) return

        if (!CoinAccountManager.getInstance().isLoggedIn()) {
            return
        }

        pollingJob = scope.launch {
            Logger.e("cc-wallet", "Polling start")
            while (isActive) {
                // Logging out ends the loop at the start of the next pass.
                if (!CoinAccountManager.getInstance().isLoggedIn()) {
                    break
                }
                try {
                    Logger.e("cc-wallet", "Polling in progress")
                    val assets = requestAssetAndCache()

                    withContext(Dispatchers.Main) {
                        callbacks.values.forEach { cb ->
                            cb.onAssetListLoaded(assets)
                        }
                    }

                    pollCount = 0
                    delay(POLL_INTERVAL_MS)
                } catch (ex: Throwable) {
                    Logger.e("cc-wallet", "Polling error", ex.message)
                    if (ex is HttpException && ex.code() == 401) {
                        // A 401 cancels the job, which ends the loop with no retry.
                        pollingJob?.cancel()
                    } else {
                        // Retry delays cycle with the failure count: 0, 1 and 2 give 0, 2000 and
                        // 4000 ms, and 3 wraps back to 0 ms.
                        val delay = (pollCount % MAX_BACKOFF_STEPS) * RETRY_DELAY_MS
                        delay(delay)
                        pollCount++
                    }

                }
            }
        }
    }

    /**
     * Supplies the server call; it runs on the IO dispatcher inside requestAssetAndCache.
     */
    protected abstract suspend fun fetchAssetList(): ApiResponse<AssetListResponse<Asset>>
}
