/*
 * Registers a new account and reports progress as a cold flow of response states, so nothing runs
 * until it is collected. register emits a start marker and sends the encoded password to the
 * register API. If a token comes back, it records analytics, saves the account through the base
 * class, and launches the profile and KYC refreshes. It then queues a coupon worker and emits
 * success, or emits a failed or error state. It finishes with a finish marker.
 */
package com.jalnevik.brirolio.ui.account.login.vm

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.network.retrofit.response.login.RegisterResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.sdk.SupportManager
import com.jalnevik.brirolio.service.work.GetCouponsWorker
import com.jalnevik.brirolio.support.PasswordEncoder
import com.jalnevik.brirolio.utils.PopupUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import account.CoinAccountManager
import app.prefs.GlobalPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterViewModel(imDataSource: ImRepository) : BaseLoginRegisterViewModel(imDataSource) {

    /**
     * Passes the login type and the mobile and email the user typed, together with the mobile,
     * email and country code the server returned, on to saveAccount.
     */
    private suspend fun saveRegisteredUser(
        loginType: String, mobile: String?, email: String?,
        response: RegisterResponse
    ) {
        val userId = response.id
        saveAccount(
            loginType, mobile, email, userId, response.name, response.access_token,
            response.mobile, response.email, response.country_code, response.can_rename
        )
    }

    fun register(areaCode: String?, mobile: String?, email: String?, oneTimeCode: String,
                 password: String, registerType: String, refCode: String?): Flow<BaseResponse<Boolean>> {
        return flow {
            emit(StartResponse())
            // Only this encoded form is passed to the register call below.
            val encryptedPassword = PasswordEncoder.encode(password.toCharArray())

            val result = runCatching {
                val response = RetrofitClient.instance
                    .loginRegisterKTApi
                    .register(areaCode, mobile, email, oneTimeCode, encryptedPassword, registerType, refCode)

                // Both an unsuccessful reply and a reply lacking data or an access token become
                // ApiResponseException. onFailure then reports them with the server's code instead
                // of as a generic error.
                if (!response.success) {
                    throw ApiResponseException(response)
                }

                val baseResponse = response.data

                if (baseResponse == null || baseResponse.access_token.isNullOrEmpty()) {
                    throw ApiResponseException(response)
                }
                // A code of 0 is tracked on this path. Failures track the server's responseCode,
                // or 400000 for any exception that is not an ApiResponseException.
                AnalyticsTracker.trackRegisterRequest(registerType, 0)
                SensorsDataAPI.sharedInstance().login(baseResponse.id)
                SensorsDataAPI.sharedInstance().profileSetOnce("channel",
                    GlobalPrefs.getGoogleLoginType())
                // The account is saved before getProfile and requestKycState are launched.
                saveRegisteredUser(registerType, mobile, email, baseResponse)
                //同步游客信息
                SupportManager.syncVisitorInfo()
                PopupUtils.getAssignPopsConfig("REGISTERED_COMPLETED")
                // Only launches a coroutine and returns at once, so success is emitted without
                // waiting for the profile.
                getProfile()
                requestKycState()
                return@runCatching baseResponse
            }

            result
                .onSuccess {
                    //触发更新可用卡券
                    WorkManager.getInstance(ColaApplication.instance)
                        .enqueue(
                            OneTimeWorkRequest.Builder(GetCouponsWorker::class.java)
                                .build()
                        )
                    // The emitted value is the base class's accountChanged.
                    emit(ApiSuccessResponse(accountChanged))
                }
                .onFailure {
                    // For example, a reply with success false yields ApiFailedResponse carrying
                    // that reply's code, and its message or an empty string. A network exception
                    // yields ApiErrorResponse instead.
                    if (it is ApiResponseException) {
                        emit(ApiFailedResponse(it.responseCode, it.message ?: "", null))
                        AnalyticsTracker.trackRegisterRequest(registerType, it.responseCode)
                    } else {
                        emit(ApiErrorResponse(it))
                        AnalyticsTracker.trackRegisterRequest(registerType, 400000)
                    }
                    it.printStackTrace()
                }

            emit(FinishResponse())
        }
    }

    /**
     * Runs in viewModelScope on IO, independent of the flow's collector. A reply without success
     * is ignored, and a thrown error is only logged.
     */
    private fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                RetrofitClient.instance
                    .loginRegisterKTApi
                    .getProfile()
            }.onSuccess { response ->
                if (response.success) {
                    CoinAccountManager.getInstance().updateFromProfile(response.data)
                }
            }.onFailure {
                Logger.e("cc-account", "Request user profile failed:${it.message}")
            }
        }
    }
}
