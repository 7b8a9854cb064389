/*
 * Signs a user in with email and password, links an identity token to that account, then loads the
 * profile, reporting progress through a LiveData. The three server calls run in order inside one
 * runCatching block on the IO dispatcher. Each unsuccessful reply becomes an ApiResponseException,
 * so one failure branch handles them all. Success updates the account from the profile, syncs
 * visitor info, queues a coupon fetch and emits the inherited accountChanged value; failure signs
 * out and emits a failed or error response.
 */
package com.jalnevik.brirolio.ui.account.login.vm

import account.CoinAccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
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
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.sdk.SupportManager
import com.jalnevik.brirolio.service.work.GetCouponsWorker
import com.jalnevik.brirolio.support.PasswordEncoder
import kotlinx.coroutines.Dispatchers

class LinkAccountViewModel(imDataSource: ImRepository) : LoginViewModel(imDataSource) {

    /**
     * Each call builds a new LiveData whose block runs once observed, emitting StartResponse first
     * and then a success, failed or error response.
     */
    fun login(email: String, password: String, idToken: String): LiveData<BaseResponse<Boolean>> {
        return liveData(Dispatchers.IO) {
            emit(StartResponse())

            // Only the encoded form of the password is passed to the login call.
            val encodedPassword = PasswordEncoder.encode(password.toCharArray())
            runCatching {
                val loginApiResp = RetrofitClient.instance.loginRegisterKTApi.login(
                    country_code = null,
                    mobile = null,
                    account = email,
                    password = encodedPassword,
                    type = "ACCOUNT",
                    emptyMap(),
                    codeDescResId = R.string.login_verification_code_tip,
                    autoSend = true,
                    faceDescResId = R.string.auth_face_challenge_before_operator_login
                )
                // Throwing instead of returning sends control straight to onFailure and skips
                // linking and profile loading.
                if (!loginApiResp.success) {
                    throw ApiResponseException(loginApiResp)
                }

                // Once success is true, data is asserted non-null; a null here becomes an
                // ApiErrorResponse in onFailure.
                val loginResp = loginApiResp.data!!
                handleLoginResponse("GOOGLE", null, email, loginResp)

                // Bind the third-party identity token to the account just signed in
                val linkResp = RetrofitClient.instance.apiService.linkAccount(idToken)
                if (!linkResp.success) {
                    // Signing out undoes the login handled above, and onFailure signs out again.
                    CoinAccountManager.getInstance().signOut()
                    throw ApiResponseException(linkResp)
                }

                val resp = RetrofitClient.instance.loginRegisterKTApi.getProfile()
                if (!resp.success) {
                    CoinAccountManager.getInstance().signOut()
                    throw ApiResponseException(resp)
                }

                // The profile data becomes the result handed to onSuccess.
                return@runCatching resp.data
            }.onSuccess {
                CoinAccountManager.getInstance().updateFromProfile(it)
                SupportManager.syncVisitorInfo()
                // The coupon fetch is queued as a one-time background job, so it runs outside this
                // coroutine.
                WorkManager.getInstance(ColaApplication.getContext())
                    .enqueue(OneTimeWorkRequest.Builder(GetCouponsWorker::class.java).build())
                emit(ApiSuccessResponse(accountChanged))
            }.onFailure {
                CoinAccountManager.getInstance().signOut()
                // Server rejections carry a response code and message, and a null message becomes
                // empty text; any other throwable is wrapped whole.
                if (it is ApiResponseException) {
                    emit(ApiFailedResponse(it.responseCode, it.message ?: "", null))
                } else {
                    emit(ApiErrorResponse(it))
                }
                it.printStackTrace()
            }
        }
    }


}
