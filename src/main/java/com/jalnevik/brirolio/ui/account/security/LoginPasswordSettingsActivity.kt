/*
 * Provides the settings screen for the login password and biometric login. The change row opens
 * VerifyOldPasswordActivity in modify mode. The switch is refreshed from
 * BiometricLoginActivity.isEnabledFor on every resume. Turning the switch on only opens
 * BiometricLoginGuide. Turning it off asks the server first and removes the local biometric entry
 * only when the server agrees.
 */
package com.jalnevik.brirolio.ui.account.security

import account.CoinAccountManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.SecurityLoginPasswordSettingsBinding
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.support.biometric.BiometricHelper
import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity
import com.jalnevik.brirolio.ui.account.login.BiometricLoginGuide
import com.jalnevik.brirolio.ui.account.login.LoginType
import com.jalnevik.brirolio.util.ActivityNavigator
import kotlinx.coroutines.launch

/**
 * The security centre's login password row: change the password, and the biometric login switch
 * (on opens [BiometricLoginGuide]; off turns it off on the server, then here).
 */
class LoginPasswordSettingsActivity : BaseNullableBindingActivity<SecurityLoginPasswordSettingsBinding>() {

    private lateinit var biometricHelper: BiometricHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because it needs this activity.
        biometricHelper = BiometricHelper(this)
        val b = binding!!
        b.titleView.setOnBackClickListener { finish() }
        b.changeLoginPassword.setOnClickListener {
            ActivityNavigator.startIntent(this, VerifyOldPasswordActivity.newIntent(this, "MODIFY_LOGIN_PASSWORD"))
        }
        b.swBiometricLogin.setOnClickListener { onBiometricSwitch(b.swBiometricLogin.isChecked) }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume makes the switch show whatever BiometricLoginGuide decided
        // when the user comes back.
        binding!!.swBiometricLogin.isChecked = BiometricLoginActivity.isEnabledFor(CoinAccountManager.getInstance().getUserId())
    }

    private fun onBiometricSwitch(on: Boolean) {
        if (on) {
            // The switch goes back to off until the guide finishes; onResume then shows the real
            // state.
            binding!!.swBiometricLogin.isChecked = false
            startActivity(Intent(this, BiometricLoginGuide::class.java))
            return
        }
        lifecycleScope.launch {
            showLoading()
            runCatching {
                // Any unsuccessful response is thrown as ApiResponseException, so network errors
                // and server refusals both reach onFailure.
                val rep = RetrofitClient.instance.loginRegisterKTApi.turnOffBiometrics(LoginType.LOGIN)
                if (!rep.success) throw ApiResponseException(rep)
            }.onSuccess {
                dismissLoadingDialog()
                // The local biometric entry for this user is removed only after the server has
                // turned biometrics off.
                biometricHelper.turnOff(biometricHelper.getIdentifier(CoinAccountManager.getInstance().getUserId()))
            }.onFailure {
                dismissLoadingDialog()
                // On failure biometrics stay on, so the switch is set back to on.
                binding?.swBiometricLogin?.isChecked = true
                showToast(it.message)
            }
        }
    }
}
