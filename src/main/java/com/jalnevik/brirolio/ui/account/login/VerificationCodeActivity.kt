/*
 * Runs the second registration step. It sends a one-time code to the mobile number or email passed
 * in the intent, then registers with the code the user types. The send result is observed as
 * LiveData tied to this activity. Registration is a flow collected in lifecycleScope: its Start
 * and Finish events show and hide the loading dialog, and success returns RESULT_OK to the caller.
 * The intent extras are built only by newIntent and read lazily on first use, which comes after
 * the activity has its intent.
 */
package com.jalnevik.brirolio.ui.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.RegisterVerificationBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.model.repository.security.VerificationCodeRepository
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.ui.account.login.vm.RegisterViewModel
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Second step of registering: sends the one-time code to the mobile or email typed on the
 * register page (again from the code view's send button), then registers with the code through
 * [RegisterViewModel.register]. RESULT_OK once the new account is signed in.
 */
class VerificationCodeActivity : BaseNullableBindingActivity<RegisterVerificationBinding>() {

    /**
     * Filled by AndroidInjection at the top of onCreate; the view model factory below needs it.
     */
    @Inject
    lateinit var imDataSource: ImRepository

    private lateinit var viewModel: RegisterViewModel
    /**
     * A missing extra means MOBILE, and any value other than "MOBILE" takes every email branch
     * below.
     */
    private val registerType by lazy { intent.getStringExtra(KEY_TYPE) ?: "MOBILE" }
    private val countryCode by lazy { intent.getStringExtra(KEY_COUNTRY_CODE) }
    private val mobile by lazy { intent.getStringExtra(KEY_MOBILE) }
    private val email by lazy { intent.getStringExtra(KEY_EMAIL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the factory below reads imDataSource, so it comes before
        // super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The factory is needed because RegisterViewModel takes the repository as a constructor
        // argument. ViewModelProvider keeps the first instance for this activity's scope, so the
        // factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterViewModel(imDataSource) as T
        })[RegisterViewModel::class.java]
        val b = binding!!
        // For mobile, countryCode "1" and mobile "5551234" show as "+1 5551234"; for email, only
        // the address is shown.
        b.tvAccount.text = if (registerType == "MOBILE") "+$countryCode $mobile" else email
        b.btnClose.setOnClickListener { finish() }
        b.codeView.setSendClickListener { sendCode() }
        // The register button starts disabled and the watcher enables it once the code field holds
        // non-blank text.
        b.btnRegister.isEnabled = false
        b.codeView.addCodeTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                b.btnRegister.isEnabled = !s.isNullOrBlank()
            }
        })
        b.btnRegister.setOnClickListener { register() }
        sendCode()
    }

    private fun sendCode() {
        // The repository endpoint is chosen by type, and a null extra is sent as an empty string.
        val request = if (registerType == "MOBILE") {
            VerificationCodeRepository.post2faSmsCodeByLogout(countryCode.orEmpty(), mobile.orEmpty(), null, null, null, null)
        } else {
            VerificationCodeRepository.post2faEmailCodeByLogout(email.orEmpty(), null, null, null, null)
        }
        // The observer is bound to this activity, so it stops delivering once the activity is
        // destroyed.
        request.observe(this) {
            when (it) {
                is ApiSuccessResponse -> {
                    // The code view's send state changes only on success; failures only show the
                    // server message.
                    binding?.codeView?.setSendState(1)
                    showToast(getString(if (registerType == "MOBILE") R.string.verification_code_phone_sending_toast
                    else R.string.verification_code_email_sending_toast))
                }
                is ApiFailedResponse, is ApiErrorResponse -> showToast(it.message)
                else -> {}
            }
        }
    }

    private fun register() {
        // The text is trimmed, so a code of only spaces counts as empty even though it enabled the
        // button.
        val code = binding?.codeView?.validateCodeText?.trim().orEmpty()
        if (code.isEmpty()) return showToast(getString(R.string.please_enter_legitimate_verification_code))
        // lifecycleScope cancels the collection if the activity is destroyed mid-request.
        lifecycleScope.launch {
            // The country code is sent only for mobile. The password and referral code are read
            // from the intent at call time, and a missing password becomes an empty string.
            viewModel.register(
                if (registerType == "MOBILE") countryCode else null, mobile, email, code,
                intent.getStringExtra(KEY_PASSWORD).orEmpty(), registerType, intent.getStringExtra(KEY_REF_CODE)
            ).collect {
                // StartResponse and FinishResponse bracket the request, so the loading dialog is
                // shown and dismissed around every attempt.
                when (it) {
                    is StartResponse -> showLoading()
                    is FinishResponse -> dismissLoadingDialog()
                    is ApiSuccessResponse -> {
                        // RegisterFragment waits for this RESULT_OK to clear the referral code and
                        // report the sign-in to its container.
                        setResult(RESULT_OK)
                        finish()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(it.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * The keys are private, so other classes build this activity's intent through newIntent.
     */
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_EMAIL = "email"
        private const val KEY_PASSWORD = "password"
        private const val KEY_REF_CODE = "ref_code"

        @JvmStatic
        fun newIntent(context: Context, registerType: String, countryCode: String?, mobile: String?, email: String?,
                      password: String, refCode: String?): Intent =
            Intent(context, VerificationCodeActivity::class.java).putExtra(KEY_TYPE, registerType)
                .putExtra(KEY_COUNTRY_CODE, countryCode).putExtra(KEY_MOBILE, mobile).putExtra(KEY_EMAIL, email)
                .putExtra(KEY_PASSWORD, password).putExtra(KEY_REF_CODE, refCode)
    }
}
