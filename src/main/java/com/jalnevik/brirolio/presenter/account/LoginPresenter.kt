/*
 * Runs the sign-in and registration flows and turns each state they emit into a call on the
 * attached LoginContract.View. attach must come first, because it creates the MainScope, and
 * without it login and register return at once. Each call builds a new view model over the shared
 * ImRepository and collects its flow. Start and Finish states switch a loading indicator, and
 * success and failure go to the view's result callbacks. detach cancels the scope, which stops a
 * running flow, and drops the view.
 */
package com.jalnevik.brirolio.presenter.account

import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.presenter.account.contract.LoginContract
import com.jalnevik.brirolio.ui.account.login.vm.LoginViewModel
import com.jalnevik.brirolio.ui.account.login.vm.RegisterViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Presenter of LoginActivity and RegisterActivity. The sign-in itself is LoginViewModel's
 * (v2/user/login, then the profile), the registration RegisterViewModel's; their states are
 * handed to the attached view.
 */
class LoginPresenter @Inject constructor(private val imRepository: ImRepository) {

    /**
     * This is null after detach, so any emission that still arrives is dropped by the safe calls.
     */
    private var view: LoginContract.View? = null
    private var scope: CoroutineScope? = null

    fun attach(view: LoginContract.View) {
        this.view = view
        scope = MainScope()
    }

    fun detach() {
        scope?.cancel()
        scope = null
        view = null
    }

    fun login(
        countryPhoneCode: String?,
        phone: String?,
        email: String?,
        password: String,
        accountType: String,
        codeMap: Map<String, String>
    ) {
        // Before attach or after detach there is no scope, so no request is made and the view
        // hears nothing.
        val scope = scope ?: return
        scope.launch {
            LoginViewModel(imRepository).login(countryPhoneCode, phone, email, password, accountType, codeMap)
                .collect {
                    when (it) {
                        is StartResponse -> view?.setLoading(true)
                        is FinishResponse -> view?.setLoading(false)
                        is ApiSuccessResponse -> view?.onLoginSuccess(it.data == true)
                        is ApiFailedResponse, is ApiErrorResponse -> view?.showErrorMessage(it.message)
                        else -> Unit
                    }
                }
        }
    }

    /** countryCode is the ISO code of the chosen country; the request carries the dialing code. */
    fun register(
        countryCode: String?,
        countryPhoneCode: String?,
        phone: String?,
        email: String?,
        captcha: String,
        password: String,
        registerType: String,
        refCode: String?
    ) {
        val scope = scope ?: return
        scope.launch {
            RegisterViewModel(imRepository).register(countryPhoneCode, phone, email, captcha, password, registerType, refCode)
                .collect {
                    when (it) {
                        is StartResponse -> view?.setSubmitLoading(true)
                        is FinishResponse -> view?.setSubmitLoading(false)
                        is ApiSuccessResponse -> view?.onLoginSuccess()
                        is ApiFailedResponse, is ApiErrorResponse -> view?.onRegisterFailed(it.message)
                        else -> Unit
                    }
                }
        }
    }
}
