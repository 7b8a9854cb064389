/*
 * Runs password and biometric sign-in as cold flows that a caller collects to follow progress.
 * Each flow emits a StartResponse, then one success or failure result, then a FinishResponse, so a
 * collector can wrap the outcome in a loading state. Both paths call the login endpoint and pass
 * the returned LoginResponse to handleLoginResponse, which hands the account fields to the
 * inherited saveAccount. They then fetch the profile and push it into CoinAccountManager. Once the
 * profile arrives, visitor info is synced with SupportManager and a one-time GetCouponsWorker job
 * is queued.
 */
package com.jalnevik.brirolio.ui.account.login.vm

import account.CoinAccountManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.network.retrofit.response.login.LoginResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.sdk.SupportManager
import com.jalnevik.brirolio.service.work.GetCouponsWorker
import com.jalnevik.brirolio.support.PasswordEncoder
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class LoginViewModel(imDataSource: ImRepository) : BaseLoginRegisterViewModel(imDataSource) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole request
     * chain.
     */
    fun login(
        countryPhoneCode: String?,
        mobile: String?,
        email: String?,
        password: String,
        type: String,
        codeMap: Map<String, String>
    ): Flow<BaseResponse<Boolean?>> {
        return flow {
            emit(StartResponse())

            // Only the encoded form reaches the API call; the plain password string is not passed
            // on.
            val encodedPassword = PasswordEncoder.encode(password.toCharArray())
            // 邮箱登录时 type 传 ACCOUNT
            val loginType = if (type == "EMAIL") "ACCOUNT" else type

            // Any throw in this block ends up in result instead of escaping the flow. That
            // includes a non-success response turned into ApiResponseException and a null data
            // field hitting !!.
            val result = runCatching {
                val api = RetrofitClient.instance.loginRegisterKTApi
                val loginResult = api.login(
                    countryPhoneCode,
                    mobile,
                    email,
                    encodedPassword,
                    loginType,
                    codeMap,
                    R.string.login_verification_code_tip,
                    true,
                    R.string.auth_face_challenge_before_operator_login
                )
                if (!loginResult.success) {
                    throw ApiResponseException(loginResult)
                }
                val login = loginResult.data!!
                // The original type is passed here, not loginType, so an email sign-in is saved as
                // EMAIL while the server is told ACCOUNT.
                handleLoginResponse(type, mobile, email, login)
                // This call is made only on the password path; the biometric flow skips it.
                requestKycState()
                // saveAccount has already been called by this point, so a failed profile request
                // does not undo that call.
                val profileResult = RetrofitClient.instance.loginRegisterKTApi.getProfile()
                if (!profileResult.success) {
                    throw ApiResponseException(profileResult)
                }
                profileResult.data!!
            }
            result.onSuccess {
                CoinAccountManager.getInstance().updateFromProfile(it)
                SupportManager.syncVisitorInfo()
                WorkManager.getInstance(ColaApplication.getInstance()).enqueue(
                    OneTimeWorkRequest.Builder(GetCouponsWorker::class.java).build()
                )
                // Success carries the inherited accountChanged value, while the biometric path
                // emits a fixed true.
                emit(ApiSuccessResponse(accountChanged))
            }
            result.onFailure {
                // A non-success response becomes ApiFailedResponse with its response code and
                // message, or an empty message if there is none. Any other throwable becomes
                // ApiErrorResponse.
                if (it is ApiResponseException) {
                    emit(
                        ApiFailedResponse(
                            it.responseCode,
                            it.message ?: "",
                            null
                        )
                    )
                } else {
                    emit(ApiErrorResponse(it))
                }
                it.printStackTrace()
            }

            // This is emitted after either outcome, so collectors always get a closing event.
            emit(FinishResponse())
        }
    }

    /**
     * Signs in with an identifier and signature, using the same emission order and error mapping
     * as login.
     */
    fun loginByBiometric(identifier: String, sign: String): Flow<BaseResponse<Boolean?>> {
        return flow {
            emit(StartResponse())

            val result = runCatching {
                val api = RetrofitClient.instance.loginRegisterKTApi
                val loginResult = api.loginByBiometric(identifier, sign)
                if (!loginResult.success) {
                    throw ApiResponseException(loginResult)
                }
                val login = loginResult.data!!
                // The server response decides the type here: a non-empty mobile yields MOBILE,
                // while a null or empty mobile yields EMAIL.
                val loginType =
                    if (login.mobile.isNotNullOrEmpty()
                    ) "MOBILE" else "EMAIL"
                handleLoginResponse(loginType, login.mobile, login.email, login)
                val profileResult = RetrofitClient.instance.loginRegisterKTApi.getProfile()
                if (!profileResult.success) {
                    throw ApiResponseException(profileResult)
                }
                profileResult.data!!
            }
            result.onSuccess {
                CoinAccountManager.getInstance().updateFromProfile(it)
                SupportManager.syncVisitorInfo()
                WorkManager.getInstance(ColaApplication.getInstance()).enqueue(
                    OneTimeWorkRequest.Builder(GetCouponsWorker::class.java).build()
                )
                emit(ApiSuccessResponse(true))
            }
            result.onFailure {
                if (it is ApiResponseException) {
                    emit(
                        ApiFailedResponse(
                            it.responseCode,
                            it.message ?: "",
                            null
                        )
                    )
                } else {
                    emit(ApiErrorResponse(it))
                }
                it.printStackTrace()
            }

            emit(FinishResponse())
        }
    }

    /**
     * save Account info
     * @param loginType login type
     * @param loginResponse login response
     */
    protected suspend fun handleLoginResponse(
        loginType: String,
        mobile: String?,
        email: String?,
        loginResponse: LoginResponse
    ) {
        // The mobile and email arguments come from the caller, while user.mobile and user.email
        // come from the server. Both sets go to saveAccount, along with the access token.
        val user = loginResponse.user
        val userId = user.id.toString()
        val userName: String = user.name
        saveAccount(
            loginType,
            mobile,
            email,
            userId,
            userName,
            loginResponse.access_token,
            user.mobile,
            user.email,
            user.country_code,
            user.can_rename,
        )
    }
}
