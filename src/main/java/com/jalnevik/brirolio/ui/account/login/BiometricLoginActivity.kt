/*
 * Runs a biometric sign-in in two network steps. authenticate() first fetches a server nonce for
 * the device identifier of the last account, then shows the biometric prompt. Only after the
 * prompt succeeds is identifier+nonce signed and sent through LoginViewModel.loginByBiometric,
 * whose flow drives the loading dialog and the result. The nonce is captured in the callback's
 * closure, so each button press uses its own nonce. On success the activity queues the login
 * background task, returns RESULT_OK and opens the redirect link when one was passed in.
 */
package com.jalnevik.brirolio.ui.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.LoginByBiometricBinding
import app.prefs.GlobalPrefs
import com.jalnevik.brirolio.bean.common.BackgroundTaskType
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.service.BackgroundTaskService
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.support.biometric.BiometricAuthCallback
import com.jalnevik.brirolio.support.biometric.BiometricECDSASigner
import com.jalnevik.brirolio.support.biometric.BiometricHelper
import com.jalnevik.brirolio.ui.account.login.vm.LoginViewModel
import com.jalnevik.brirolio.utils.UrlRouter
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.jalnevik.brirolio.model.datastore.BiometricDataStore
import javax.inject.Inject

/**
 * Biometric log-in for the last account of this device (its biometric login was turned on in
 * [BiometricLoginGuide]): fetch a nonce, show the prompt, sign identifier + nonce with the
 * account's key and log in with [LoginViewModel.loginByBiometric]. "Password login" and "switch
 * account" open the password page instead.
 */
class BiometricLoginActivity : BaseNullableBindingActivity<LoginByBiometricBinding>() {

    /**
     * Filled by AndroidInjection.inject and used only to build the view model.
     */
    @Inject
    lateinit var imDataSource: ImRepository

    private lateinit var viewModel: LoginViewModel
    private lateinit var biometricHelper: BiometricHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate and before the factory below reads imDataSource.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A custom factory is needed because LoginViewModel takes the repository. The provider
        // reuses an existing instance after a configuration change, so the factory runs only when
        // none exists.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(imDataSource) as T
        })[LoginViewModel::class.java]
        biometricHelper = BiometricHelper(this)
        // The binding is assumed to be set once super.onCreate has returned.
        val b = binding!!
        // The label shows the last account, while the signing identifier is derived from the last
        // account id.
        b.accountText.text = GlobalPrefs.getLastAccount()
        b.closeButton.setOnClickListener { finish() }
        b.passwordLoginText.setOnClickListener { openPasswordLogin() }
        // Both links lead to the same password page and close this screen.
        b.switchAccountText.setOnClickListener { openPasswordLogin() }
        b.biometricLoginButton.setOnClickListener { authenticate() }
    }

    private fun openPasswordLogin() {
        // The redirect is passed on so the password login can open it afterwards; no referral code
        // is given.
        startActivity(LoginRegisterContainer.newIntent(this, LoginType.LOGIN, intent.getStringExtra(KEY_REDIRECT), null))
        finish()
    }

    private fun authenticate() {
        lifecycleScope.launch {
            // The loading dialog covers only the nonce request and is dismissed in both branches,
            // before the prompt or the toast.
            showLoading()
            val identifier = biometricHelper.getIdentifier(GlobalPrefs.getLastAccountId())
            runCatching {
                val nonce = RetrofitClient.instance.loginRegisterKTApi.getBiometricNonce(LoginType.LOGIN, identifier)
                // A non-success response is turned into ApiResponseException so onFailure can show
                // the server's message. A missing data body also throws inside runCatching and
                // ends in onFailure.
                if (!nonce.success) throw ApiResponseException(nonce)
                nonce.data!!.nonce
            }.onSuccess { nonce ->
                dismissLoadingDialog()
                biometricHelper.authenticate(identifier, object : BiometricAuthCallback() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(e.message)
                    }

                    // Prompt errors, such as the user cancelling, are shown as a toast with the
                    // system's error text.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        showToast(errString)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // Signed text: identifier directly followed by the nonce, as in BiometricLoginGuide.
                        val sig = BiometricECDSASigner.sign((identifier + nonce).toByteArray(Charsets.UTF_8), identifier)
                        // The signature is sent URL-safe, unwrapped and unpadded: a 71-byte
                        // signature gives 92 characters for its first 69 bytes plus 3 for the last
                        // 2, so 95 characters with no trailing '='.
                        login(identifier, Base64.encodeToString(sig, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
                    }
                })
            }.onFailure {
                dismissLoadingDialog()
                // API failures show the server's message; other exceptions show their own message.
                showToast(if (it is ApiResponseException) it.response.message else it.message)
            }
        }
    }

    private fun login(identifier: String, sign: String) {
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
            viewModel.loginByBiometric(identifier, sign).collect {
                when (it) {
                    is StartResponse -> showLoading()
                    is FinishResponse -> dismissLoadingDialog()
                    is ApiSuccessResponse -> {
                        // The same background task that LoginRegisterContainer.onSignedIn queues.
                        BackgroundTaskService.enqueueTask(this@BiometricLoginActivity, BackgroundTaskService.createTaskIntent(this@BiometricLoginActivity, BackgroundTaskType.LOGIN))
                        setResult(RESULT_OK)
                        // The redirect is opened before finish, so it starts from this activity's
                        // context.
                        intent.getStringExtra(KEY_REDIRECT)?.let { UrlRouter.openUrl(this@BiometricLoginActivity, it) }
                        finish()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(it.message)
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * newIntent writes it; openPasswordLogin and login read it.
         */
        private const val KEY_REDIRECT = "redirect"

        @JvmStatic
        fun newIntent(context: Context, redirect: String?): Intent =
            Intent(context, BiometricLoginActivity::class.java).putExtra(KEY_REDIRECT, redirect)

        /** Whether biometric login was turned on on this device for the account (its identifier's LOGIN flag). */
        @JvmStatic
        fun isEnabledFor(accountId: String?): Boolean = !accountId.isNullOrEmpty() && runBlocking {
            // Two lookups: the account id gives the stored identifier, then that identifier's
            // LOGIN flag. A missing identifier or flag gives false, and runBlocking holds the
            // calling thread until both reads finish.
            BiometricDataStore.getAccountValue(accountId)?.let { BiometricDataStore.getBiometricEnabled(it, LoginType.LOGIN) } ?: false
        }
    }
}
