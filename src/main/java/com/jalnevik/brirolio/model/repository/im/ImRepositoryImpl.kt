/*
 * Implements the IM repository on top of ImApi and the trade API, and drives the RongIM
 * connection. connectIfNeeded connects with the token stored in CoinAccountManager, and
 * requestImToken fetches a fresh token, stores it, then calls connectIfNeeded. A connect failure
 * from an incorrect token or a blocked app schedules a ReconnectTask, which requests a token
 * again, so fetch and connect repeat with a growing delay while the user stays logged in. Suspend
 * methods throw ApiResponseException on an unsuccessful response, while Rx methods emit it as the
 * Single's error.
 */
package com.jalnevik.brirolio.model.repository.im

import account.CoinAccountManager
import android.text.TextUtils
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean
import com.jalnevik.brirolio.bean.user.ChatUserBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.ImApi
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdOrTradeResponse
import com.jalnevik.brirolio.utils.GlobalCoroutineUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.launch

class ImRepositoryImpl(
    private val imApi: ImApi,
) : ImRepository {

    /**
     * Delay before the next reconnect attempt. ReconnectTask raises it by 3,000 ms per attempt
     * until it reaches 15,000 ms, so successive waits are 3, 6, 9 and 12 s, then 15 s from then
     * on.
     */
    private var retryDelayMillis: Long = 3_000L

    override fun connectIfNeeded() {
        // Connects only for a logged-in user with IM enabled; otherwise it does nothing, and a
        // later call has to connect.
        if (CoinAccountManager.getInstance().isLoggedIn() && !AppConfig.isImDisabled()) {
            connectRongIm(CoinAccountManager.getInstance().imToken)
        }
    }

    private fun connectRongIm(token: String?) {
        // Each connect gets a new callback holding this repository, so its error path can schedule
        // a reconnect and adjust retryDelayMillis.
        RongIMClient.connect(token, RongConnectCallback(this))
    }

    override suspend fun getAdvertisementByChatIdOrOrderId(orderId: String?, chatId: String): AdOrTradeResponse {
        // A non-empty orderId wins: the order detail is wrapped as a TRADE response, and only a
        // null or empty orderId falls back to the chatId lookup.
        return if (!orderId.isNullOrEmpty()) {
            val response = RetrofitClient.instance.tradeKTApi.getOrderDetailByOrderId(orderId)
            if (response.success) {
                AdOrTradeResponse().apply {
                    type = "TRADE"
                    trade = response.data
                }
            } else throw ApiResponseException(response)
        } else {
            val response = imApi.getAdvertisementByChatId(chatId)
            // The chat-id endpoint already returns an AdOrTradeResponse, so its data is passed
            // through unchanged.
            if (response.success) response.data!!
            else throw ApiResponseException(response)
        }
    }

    override fun requestImToken() {
        // Runs on the application-wide scope, so the fetch continues after the caller moves on;
        // the function returns at once with no result.
        ColaApplication.instance.applicationScope.launch {
            runCatching {
                // When the user is not logged in this yields null, which onSuccess ignores, so
                // nothing is stored or logged.
                if (!CoinAccountManager.getInstance().isLoggedIn()) null else imApi.getImToken()
            }.onSuccess { response ->
                if (response != null) {
                    if (response.success) {
                        // The token must be stored before connectIfNeeded, because connectIfNeeded
                        // reads it back from CoinAccountManager.
                        CoinAccountManager.getInstance().imToken = response.data!!
                        connectIfNeeded()
                    } else Logger.e(TAG, "Get im token error:" + response.message)
                }
            }.onFailure { e ->
                Logger.e(TAG, "Get im token error:" + e.message)
            }
        }
    }

    override fun getAdvertisementByChatIdOrOrderIdRx(
        orderId: String?,
        chatId: String
    ): Single<AdOrTradeResponse> {
        // TextUtils.isEmpty treats null as empty, so a null orderId takes the chatId path, and
        // orderId!! below only ever sees a non-empty value.
        return if (TextUtils.isEmpty(orderId)) {
            imApi.getAdvertisementByChatIdRx(chatId).flatMap(AdvertiseResponseMapper)
        } else {
            RetrofitClient.instance.tradeKTApi.getOrderDetailByOrderIdRx(orderId!!)
                .flatMap(AdvertiseTradeMapper)
        }
    }

    override suspend fun getChatIdByAdId(adId: String): String {
        val response = imApi.getChatIdByAdId(adId)
        if (response.success) return response.data!!
        else throw ApiResponseException(response)
    }

    override suspend fun getImIdByUserId(id: String): String {
        val response = imApi.getImIdByUserId(id)
        if (response.success) return response.data!!
        else throw ApiResponseException(response)
    }

    override suspend fun getUserByImId(imId: String): ChatUserBean? {
        val response = imApi.getUserByImId(imId)
        if (response.success) return response.data!!
        else throw ApiResponseException(response)
    }

    override fun getUserByImIdRx(imId: String): Single<ChatUserBean> {
        return imApi.getUserByImIdRx(imId).flatMap(ChatUserMapper)
    }

    /**
     * Turns an unsuccessful response into Single.error, so subscribers get failures through
     * onError rather than as a value.
     */
    private object AdvertiseResponseMapper : (ApiResponse<AdOrTradeResponse>) -> SingleSource<out AdOrTradeResponse> {
        override fun invoke(response: ApiResponse<AdOrTradeResponse>): SingleSource<out AdOrTradeResponse> {
            return if (response.success) {
                Single.just(response.data!!)
            } else Single.error(ApiResponseException(response))
        }
    }

    /**
     * Rx counterpart of the orderId branch of the suspend method: it wraps the trade as a TRADE
     * response.
     */
    private object AdvertiseTradeMapper : (ApiResponse<AdvertiseTradeBean>) -> SingleSource<out AdOrTradeResponse> {
        override fun invoke(response: ApiResponse<AdvertiseTradeBean>): SingleSource<out AdOrTradeResponse> {
            return if (response.success) {
                Single.just(AdOrTradeResponse().apply {
                    type = "TRADE"
                    trade = response.data
                })
            } else Single.error(ApiResponseException(response))
        }
    }

    private object ChatUserMapper : (ApiResponse<ChatUserBean>) -> SingleSource<out ChatUserBean> {
        override fun invoke(response: ApiResponse<ChatUserBean>): SingleSource<out ChatUserBean> {
            return if (response.success) {
                Single.just(response.data!!)
            } else Single.error(ApiResponseException(response))
        }
    }

    class RongConnectCallback(private val repo: ImRepositoryImpl) : RongIMClient.ConnectCallback() {
        override fun onSuccess(userId: String) {
            // The connected IM user id is kept on CoinAccountManager.
            CoinAccountManager.getInstance().imUserId = userId
            Logger.i(TAG, "rong im connect user id:$userId")
        }

        override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
            Logger.e(TAG, "rong im onError:" + errorCode.name)
            // Only these two codes trigger a retry; any other error code is only logged.
            if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT ||
                errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_APP_BLOCKED_OR_DELETED
            ) {
                Logger.e(TAG, "rong im onTokenIncorrect")
                // The current delay is read here, and ReconnectTask grows it only when it runs, so
                // the first retry waits 3,000 ms and the second 6,000 ms.
                GlobalCoroutineUtils.schedule(repo.retryDelayMillis, ReconnectTask(repo))
            }
        }

        override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {}

        class ReconnectTask(private val repo: ImRepositoryImpl) : () -> Unit {

            override fun invoke() {
                // Once the user has logged out, both the token request and the delay change are
                // skipped, which ends the retry loop.
                if (CoinAccountManager.getInstance().isLoggedIn()) {
                    // A new token leads to connectIfNeeded, and a failed connect there can
                    // schedule another ReconnectTask.
                    repo.requestImToken()

                    if (repo.retryDelayMillis < 15_000L)
                        repo.retryDelayMillis += 3_000L
                    else if (repo.retryDelayMillis > 60_000L)
                        repo.retryDelayMillis = 5_000L
                }
            }
        }
    }

    companion object {
        private const val TAG = "cc-im"
    }
}
