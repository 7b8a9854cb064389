/*
 * Shows the registration page. The tabs choose mobile or email through showType, and next
 * validates the account and password before opening VerificationCodeActivity for a result. The
 * referral field is filled from the fragment argument or from the saved link referral. Only a
 * RESULT_OK from that activity clears the saved referral and reports the sign-in to the container.
 * The shared LoginTypeViewModel switches back to the login page.
 */
package com.jalnevik.brirolio.ui.account.login.fm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.RegisterFragmentBinding
import app.prefs.GlobalPrefs
import com.google.android.material.tabs.TabLayout
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer
import com.jalnevik.brirolio.ui.account.login.LoginType
import com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity
import com.jalnevik.brirolio.ui.account.login.vm.LoginTypeViewModel
import com.jalnevik.brirolio.util.ValidationUtil

/**
 * Register page of [LoginRegisterContainer]: mobile or email, a password and an optional
 * referral code; "next" opens [VerificationCodeActivity], which sends the one-time code and
 * registers with it.
 */
class RegisterFragment : BaseBindingFragmentKT<RegisterFragmentBinding>() {

    /**
     * This is shared with the host activity, which swaps between the login and register pages.
     */
    private val typeViewModel: LoginTypeViewModel by activityViewModels()
    /**
     * Records the selected tab; next reads it to choose which field to validate and send.
     */
    private var registerType = "MOBILE"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.tbRegisterType.addTab(b.tbRegisterType.newTab().setText(R.string.register_phone))
        b.tbRegisterType.addTab(b.tbRegisterType.newTab().setText(R.string.register_email))
        b.tbRegisterType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showType(if (tab.position == 0) "MOBILE" else "EMAIL")
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab was selected when it was added, before the listener existed, so the mobile
        // layout is applied here by hand.
        showType("MOBILE")
        val countryCode = GlobalPrefs.getCountryCode()
        b.tvCountryPhoneCode.text = "+" + (if (countryCode.isNullOrEmpty()) "1" else countryCode)
        (arguments?.getString(KEY_REF_CODE) ?: GlobalPrefs.getSchemeRef())?.let { b.etReferralCode.setText(it) }
        // The tap switches pages through the shared view model instead of navigating directly.
        b.tvLogin.setOnClickListener { typeViewModel.setType(LoginType.LOGIN) }
        b.btnNext.setOnClickListener { next() }
    }

    private fun showType(type: String) {
        registerType = type
        val b = binding ?: return
        b.layoutInputPhone.visibility = if (type == "MOBILE") View.VISIBLE else View.GONE
        b.layoutInputEmail.visibility = if (type == "EMAIL") View.VISIBLE else View.GONE
    }

    /**
     * Checks run in order: the account field, then a password of at least 6 characters, then
     * ValidationUtil. For example, "abc12" stops at the length check, while a 6-character password
     * goes on to ValidationUtil.
     */
    private fun next() {
        val b = binding ?: return
        val mobile = b.etPhoneNumber.text?.toString()?.trim().orEmpty()
        val email = b.etEmail.text?.toString()?.trim().orEmpty()
        val password = b.etPassword.text?.toString().orEmpty()
        val byMobile = registerType == "MOBILE"
        when {
            byMobile && mobile.isEmpty() -> return show(getString(R.string.phone_empty_alert))
            !byMobile && email.isEmpty() -> return show(getString(R.string.email_empty_alert))
            password.length < 6 -> return show(getString(R.string.password_min_length))
            ValidationUtil.isPasswordInvalid(password) -> return show(getString(R.string.register_password_not_matches))
        }
        // A blank referral code becomes null, so it is sent as absent rather than empty.
        val refCode = b.etReferralCode.text?.toString()?.trim()?.ifEmpty { null }
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under REQUEST_REGISTER. The country code is passed even for email;
        // VerificationCodeActivity uses it only for mobile.
        startActivityForResult(
            VerificationCodeActivity.newIntent(
                requireContext(), registerType, b.tvCountryPhoneCode.text.toString().removePrefix("+"),
                if (byMobile) mobile else null, if (byMobile) null else email, password, refCode
            ), REQUEST_REGISTER
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or closed verification screen leaves this page as it was.
        if (requestCode == REQUEST_REGISTER && resultCode == android.app.Activity.RESULT_OK) {
            GlobalPrefs.setSchemeRef(null) // a link's referral code serves one registration
            (activity as? LoginRegisterContainer)?.onSignedIn()
        }
    }

    companion object {
        private const val KEY_REF_CODE = "ref_code"
        private const val REQUEST_REGISTER = 1

        /**
         * A null refCode is stored as null, so onViewCreated falls back to
         * GlobalPrefs.getSchemeRef().
         */
        fun newInstance(refCode: String?) = RegisterFragment().apply {
            arguments = Bundle().apply { putString(KEY_REF_CODE, refCode) }
        }
    }
}
