/*
 * Keeps the signed-in user's KYC level1 state and KYC task state in a process-wide lazy singleton
 * and reduces them to one status string. Both values come from Retrofit calls and stay cached
 * until clear resets them. fetch refreshes both in the background, while the getters load a value
 * on demand only when it is still null. getKycState checks login first, then reads the level1
 * status, and consults the task status only when that status is "NONE".
 */
package com.jalnevik.brirolio.model.cache

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.kyc.KycStateResponse
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class KycStateCacheManager private constructor() {

    private var kycState: KycStateResponse? = null


    private var taskState: KycTaskStateResponse? = null

    /**
     * SupervisorJob stops one failed launch from cancelling the scope for later fetch calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    fun clear() {
        kycState = null
        taskState = null
    }

    // Refreshes both cached states in the background; failures are ignored.
    fun fetch() {
        scope.launch {
            kotlin.runCatching {
                kycState = RetrofitClient.instance
                    .apiService
                    .getKycStateV1().data?.level1

                taskState = RetrofitClient.instance
                    .apiService
                    .getKycTaskState().data
            }
        }
    }

    suspend fun getKycState(): String? {

        if (!CoinAccountManager.getInstance().isLoggedIn()) {
            return "NONE"
        }
        val kycStateResponse = getKycStateResponse()
        // With level1 "NONE", the task decides: "LIVENESS_VERIFY_FAILED" gives "FAILED", "SUCCEED"
        // gives "SUCCESS", and a null or unknown task status gives "NONE".
        if (kycStateResponse?.status == "NONE") {
            when (getKycTaskStateResponse()?.task_status) {
                "INVALID",
                "LIVENESS_VERIFY_FAILED",
                "FAILED",
                    -> {
                    return "FAILED"
                }

                "PENDING" -> {
                    return "PENDING"
                }

                "SUCCEED" -> {
                    return "SUCCESS"
                }

                else -> {
                    return "NONE"
                }
            }
        } else {
            return if (kycStateResponse == null) {
                CoinAccountManager.getInstance().getKycVerificationState()
            } else {
                kycStateResponse.status
            }
        }
    }

    suspend fun getKycStateResponse(): KycStateResponse? {
        // A null result is not cached, so every call retries the network. Exceptions propagate to
        // the caller, unlike in fetch.
        if (kycState == null) {
            kycState = RetrofitClient.instance
                .apiService
                .getKycStateV1().data?.level1
        }

        kycState?.status?.run {
            CoinAccountManager.getInstance().setKycVerificationState(this)
        }
        return kycState
    }

    suspend fun getKycTaskStateResponse(): KycTaskStateResponse? {
        if (taskState == null) {
            taskState = RetrofitClient.instance
                .apiService
                .getKycTaskState().data
        }
        return taskState
    }

    companion object {
        @JvmStatic
        val instance: KycStateCacheManager by lazy {
            KycStateCacheManager()
        }

    }

}
