/*
 * Shows the login page and its two tabs, mobile and email. Selecting a tab calls showType, which
 * records the type in accountType and shows the matching input. login reads that type, validates
 * the fields, and collects LoginViewModel.login. While the request runs, the button is disabled;
 * on success the container is told the user signed in; on refusal the message shows in tvWarning.
 * The shared LoginTypeViewModel is how this page switches to registering. The forgot-password link
 * passes the typed account to FindPasswordActivity.
 */
package com.jalnevik.brirolio.ui.account.login.fm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.LoginFragmentBinding
import app.prefs.GlobalPrefs
import com.google.android.material.tabs.TabLayout
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.im.ImRepository
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer
import com.jalnevik.brirolio.ui.account.security.FindPasswordActivity
import com.jalnevik.brirolio.ui.account.login.LoginType
import com.jalnevik.brirolio.ui.account.login.vm.LoginTypeViewModel
import com.jalnevik.brirolio.ui.account.login.vm.LoginViewModel
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Log-in page of [LoginRegisterContainer]: mobile (country code + number) or email, and the
 * password, sent through [LoginViewModel.login]; the server's refusal shows under the form.
 */
class LoginFragment : BaseBindingFragmentKT<LoginFragmentBinding>() {

    /**
     * Set by AndroidSupportInjection in onAttach, before onViewCreated builds the view model from
     * it.
     */
    @Inject
    lateinit var imRepository: ImRepository

    private lateinit var viewModel: LoginViewModel
    /**
     * This is scoped to the host activity, so setType here is seen by the container that swaps
     * between login and register.
     */
    private val typeViewModel: LoginTypeViewModel by activityViewModels()
    /**
     * Tracks the selected tab; login and the forgot-password extras both read it.
     */
    private var accountType = "MOBILE"

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, the order dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(imRepository) as T
        })[LoginViewModel::class.java]
        val b = binding!!
        b.tbLoginType.addTab(b.tbLoginType.newTab().setText(R.string.login_phone))
        b.tbLoginType.addTab(b.tbLoginType.newTab().setText(R.string.login_email))
        b.tbLoginType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab positions follow the order the tabs were added above: 0 is mobile, 1 is email.
            override fun onTabSelected(tab: TabLayout.Tab) = showType(if (tab.position == 0) "MOBILE" else "EMAIL")
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val countryCode = GlobalPrefs.getCountryCode()
        // With no saved country code the label shows "+1"; a saved "44" shows "+44". The "+" is
        // stripped again where the code is sent.
        b.tvCountryPhoneCode.text = "+" + (if (countryCode.isNullOrEmpty()) "1" else countryCode)
        // The last account signed in on this device is filled in again.
        val lastType = GlobalPrefs.getLoginType()
        // The last account goes only into the field of its own type; any other saved type leaves
        // both fields empty.
        if (lastType == "EMAIL") b.etEmail.setText(GlobalPrefs.getLastAccount())
        if (lastType == "MOBILE") b.etPhoneNumber.setText(GlobalPrefs.getLastAccount())
        b.tbLoginType.getTabAt(if (lastType == "EMAIL") 1 else 0)?.select()
        showType(if (lastType == "EMAIL") "EMAIL" else "MOBILE")
        b.tvRegister.setOnClickListener { typeViewModel.setType(LoginType.REGISTER) }
        b.btnLogin.setOnClickListener { login() }
        // "Forgot password": the account typed here fills the retrieve screen.
        b.tvForgetPassword.setOnClickListener {
            startActivity(FindPasswordActivity.createIntent(requireContext(), accountType)
                .putExtra("phone", b.etPhoneNumber.text?.toString()).putExtra("email", b.etEmail.text?.toString())
                .putExtra("country_phone_code", b.tvCountryPhoneCode.text.toString().removePrefix("+")))
        }
    }

    /**
     * The type is recorded even when the view is gone, so login reads the right type once the view
     * exists again.
     */
    private fun showType(type: String) {
        accountType = type
        val b = binding ?: return
        b.layoutInputPhone.visibility = if (type == "MOBILE") View.VISIBLE else View.GONE
        b.layoutInputEmail.visibility = if (type == "EMAIL") View.VISIBLE else View.GONE
        // Hiding the warning on every switch stops a message from one tab showing under the other.
        b.tvWarning.visibility = View.GONE
    }

    /**
     * Mobile and email are trimmed but the password is not, so spaces in it are sent as typed.
     */
    private fun login() {
        val b = binding ?: return
        val mobile = b.etPhoneNumber.text?.toString()?.trim().orEmpty()
        val email = b.etEmail.text?.toString()?.trim().orEmpty()
        val password = b.etPassword.text?.toString().orEmpty()
        val mobileLogin = accountType == "MOBILE"
        when {
            mobileLogin && mobile.isEmpty() -> return warn(getString(R.string.phone_empty_alert))
            !mobileLogin && email.isEmpty() -> return warn(getString(R.string.email_empty_alert))
            // An empty password stops the login with no warning shown.
            password.isEmpty() -> return
        }
        val countryCode = b.tvCountryPhoneCode.text.toString().removePrefix("+")
        lifecycleScope.launch {
            // Only the chosen type's fields are sent and the other type's are null; the extra map
            // is always empty here.
            viewModel.login(
                if (mobileLogin) countryCode else null, if (mobileLogin) mobile else null,
                if (mobileLogin) null else email, password, accountType, emptyMap()
            ).collect {
                when (it) {
                    is StartResponse -> { b.btnLogin.isEnabled = false; showLoadingDialog() }
                    is FinishResponse -> { b.btnLogin.isEnabled = true; dismissLoadingDialog() }
                    is ApiSuccessResponse -> (activity as? LoginRegisterContainer)?.onSignedIn()
                    is ApiFailedResponse -> warn(it.message)
                    is ApiErrorResponse -> warn(it.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * The warning stays visible until showType hides it on the next tab switch.
     */
    private fun warn(message: String?) {
        val b = binding ?: return
        b.tvWarning.text = message
        b.tvWarning.visibility = View.VISIBLE
    }
}
