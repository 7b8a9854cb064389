/*
 * Picks which home-screen guide to show and emits it as a single string from a cold Flow, so the
 * cache and network are read again on each collection. Logged-out users get GuideSignUp or
 * GuideLogin, depending on whether the KYC privacy policy was accepted. For logged-in users, the
 * cached KYC status decides the result. When that status is missing or not recognised, the KYC
 * task status decides instead. A successful verification leads to a wallet total check. Exceptions
 * from the cache or network calls are not caught here and reach the collector.
 */
package com.jalnevik.brirolio.ui.home

import account.CoinAccountManager
import com.jalnevik.brirolio.model.cache.KycStateCacheManager
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

class HomeGuideManager {

    /**
     * Returns the total of the first value in the assets map for type ALL in USD. Returns null
     * when data or assets is missing, the map is empty, or the total does not parse as a number.
     */
    private suspend fun checkAccountTotal(): BigDecimal? {
        val result = RetrofitClient.instance.walletKTApi.getAccountTotal(type = "ALL", currency = "USD")
        val items = result.data?.assets?.values
        val first = items?.firstOrNull()
        return first?.total?.toBigDecimalOrNull()
    }

    //查询用户的修改验证状态
    fun checkGuideState(): Flow<String> = flow {
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            val kytCache = KycStateCacheManager.instance
            val serverKytState = kytCache.getKycStateResponse()
            val newKytState= serverKytState?.status ?: null
            // The status is stored in the account manager only when it is non-null, so a missing
            // cache entry leaves the previously stored state unchanged.
            newKytState?.let {
                CoinAccountManager.getInstance().setKycVerificationState(newKytState)
            }
            when (newKytState) {
                "FAILED" -> {
                    emit("AuthenticationFailed")
                }
                "SUCCESS" -> {
                    val total = checkAccountTotal()
                    // GuideTrade needs a known total of zero or less: "0.00" gives GuideTrade,
                    // while "12.5", a missing asset or an unparsable total all give None.
                    if (total != null && total <= BigDecimal.ZERO) {
                        emit("GuideTrade")
                    } else {
                        emit("None")
                    }
                }
                "PENDING" -> {
                    emit("AuthenticationChecking")
                }
                else -> {
                    // This branch runs for a null status or any value other than FAILED, SUCCESS
                    // and PENDING, so the finer-grained task status decides.
                    val serverKycTaskState = KycStateCacheManager.instance.getKycTaskStateResponse()
                    when (serverKycTaskState?.task_status) {
                        "SUCCEED" -> {
                            val total = checkAccountTotal()
                            if (total != null && total <= BigDecimal.ZERO) {
                                emit("GuideTrade")
                            } else {
                                emit("None")
                            }
                        }
                        "USER_PROFILE_SUBMITTED",
                        "LIVENESS_VERIFY_SUCCEED",
                        "ADDITIONAL_SUBMITTED",
                        "DOCUMENT_UPLOADED" -> {
                            emit("VerifyingState")
                        }
                        "PENDING"-> {
                            emit("AuthenticationChecking")
                        }
                        "INVALID",
                        "LIVENESS_VERIFY_FAILED",
                        "FAILED"-> {
                            emit("AuthenticationFailed")
                        }
                        else -> {
                            // A null task status or any value not listed above prompts the user to
                            // start verification.
                            emit("GuideVerification")
                        }
                    }
                }
            }
        } else {
            if (GlobalDataStore.isKycPrivacyPolicyAccepted()) {
                emit("GuideSignUp")
            } else {
                emit("GuideLogin")
            }
        }
    }
}
