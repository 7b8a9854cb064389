/*
 * Keeps the account's fiat total in a state flow and fills it in two ways: a one-shot fetch that
 * reuses the cached value when its fiat matches, and a polling loop that refetches while the user
 * is logged in. Both paths record currentCurrency and drop any response whose fiat no longer
 * matches it.
 */
package com.jalnevik.brirolio.model.repository.wallet

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

class AssetTotalRepository @Inject constructor() : AssetTotalSource<AssetFiatTotal> {

    companion object {
        private const val REFRESH_DELAY_MS = 15000L
        private const val RETRY_BASE_DELAY_MS = 2000L
        private const val RETRY_CYCLE = 3
    }

    /**
     * Counts consecutive polling failures to pick the retry delay; any success or the end of the
     * loop resets it.
     */
    private var failureCount = 0

    private var refreshJob: Job? = null
    /**
     * Holds the last currency asked for by getAssetTotal or startRefresh; totals whose fiat
     * differs are discarded.
     */
    private var currentCurrency: String? = null

    private val totalFlow = MutableStateFlow<AssetFiatTotal?>(null)

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @Throws(Exception::class)
    override suspend fun getAssetTotal(currency: String): ApiResponse<AssetFiatTotal>? {
        currentCurrency = currency

        // 缓存的货币一致时直接返回，避免重复请求
        val current = totalFlow.value
        if (currency == current?.fiat) {
            return ApiSuccessResponse(current)
        }

        val result = RetrofitClient.instance
            .walletKTApi
            .getAccountTotal(currency = currency, types = null)
        if (!result.success) {
            throw ApiResponseException(result)
        }

        // The check runs after the request returns, since currentCurrency may have changed while
        // the request was in flight.
        withContext(Dispatchers.Main) {
            if (currentCurrency == result.data?.fiat) {
                totalFlow.update { result.data }
            }
        }

        @Suppress("UNCHECKED_CAST")
        return result as ApiResponse<AssetFiatTotal>
    }

    override fun getTotalFlow(): MutableStateFlow<AssetFiatTotal?> = totalFlow

    override fun clearTotal() {
        // Null also empties the cache, so the next getAssetTotal goes to the network.
        totalFlow.update { null }
    }

    override fun startRefresh(currency: String) {
        // 未在轮询且已登录，或货币变化时才重启
        if (refreshJob?.isActive != true && CoinAccountManager.getInstance().isLoggedIn() ||
            currency != currentCurrency) {
            // Because && binds tighter than ||, a currency change restarts polling even while a
            // job is running, so the old job is cancelled first.
            refreshJob?.cancel()
            currentCurrency = currency

            Logger.w("AssetTotalRepository", "开始轮询")

            refreshJob = scope.launch {
                // Logged-in state is rechecked on each pass, so logging out ends the loop after
                // the current wait.
                while (isActive && CoinAccountManager.getInstance().isLoggedIn()) {
                    Logger.w("AssetTotalRepository", "轮询中")
                    runCatching {
                        val res =
                            RetrofitClient.instance.walletKTApi.getAccountTotal(
                                currency = currentCurrency!!,
                                types = null
                            )
                        if (!res.success) {
                            throw ApiResponseException(res)
                        }
                        res.data!!
                    }.onSuccess { total ->
                        withContext(Dispatchers.Main) {
                            if (currentCurrency == total.fiat) {
                                totalFlow.update { total }
                            }
                        }
                        failureCount = 0
                        // This wait is outside runCatching, so a cancel during it ends the
                        // coroutine instead of counting as a failure.
                        delay(REFRESH_DELAY_MS)
                    }.onFailure { error ->
                        if (error is HttpException && error.code() == 401) {
                            // 401 时停止轮询
                            refreshJob?.cancel()
                        } else {
                            // 按失败次数循环退避后重试
                            delay((failureCount % RETRY_CYCLE) * RETRY_BASE_DELAY_MS)
                            // The wait just before this line was (failureCount % 3) * 2000 ms, so
                            // successive failures wait 0, 2000, 4000, then 0 ms again.
                            failureCount++
                        }
                    }
                }
                // Reached when the loop condition fails, as after a 401 or a logout, so the next
                // run starts its backoff at zero.
                failureCount = 0
            }
        }
    }

    override fun stopRefresh() {
        // currentCurrency is kept, so a later startRefresh with the same currency restarts only
        // when the user is logged in.
        refreshJob?.cancel()
        Logger.w("AssetTotalRepository", "停止轮询")
    }
}
