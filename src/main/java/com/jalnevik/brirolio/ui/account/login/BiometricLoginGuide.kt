/*
 * Guides the user through turning on biometric login. Tapping enable first checks enrollment; if
 * no biometric is enrolled, a dialog offers the system enrollment settings. Otherwise the screen
 * fetches a nonce for the user's identifier, shows the biometric prompt, and signs the identifier
 * plus the nonce with that identifier's ECDSA key. It then sends the public key, identifier and
 * signature to the server. On success it records the setting locally and closes; some server error
 * codes turn the local setup off or reset its key. The skip link only closes the screen.
 */
package com.jalnevik.brirolio.ui.account.login

import account.CoinAccountManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.support.biometric.BiometricAuthCallback
import com.jalnevik.brirolio.support.biometric.BiometricECDSASigner
import com.jalnevik.brirolio.support.biometric.BiometricHelper
import com.jalnevik.brirolio.view.dialog.ConfirmBottomSheet
import kotlinx.coroutines.launch
import app.binding.BiometricLoginGuideBinding

class BiometricLoginGuide : BaseNullableBindingActivity<BiometricLoginGuideBinding>() {

    private lateinit var biometricHelper: BiometricHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricHelper = BiometricHelper(this)

        binding!!.btnEnable.setOnClickListener(this::onBiometricButtonClick)
        binding!!.tvJump.setOnClickListener(this::onCancelClick)
    }

    private fun onBiometricButtonClick(view: View) {
        // Only the none-enrolled result opens the tips dialog; every other canAuthenticate result
        // goes to openAuthenticate.
        if (biometricHelper.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            showTipsDialog(
                getString(R.string.warm_tips),
                getString(R.string.biometric_error_none_enrolled_tips)
            )
        } else {
            openAuthenticate()
        }
    }

    private fun showTipsDialog(title: String, desc: String) {
        val dialog = ConfirmBottomSheet.newInstance(title, desc)
        dialog.show(supportFragmentManager, "TipsConfirmBottomSheet")

        // The confirm button picks the most specific enroll screen the OS offers: biometric enroll
        // on API 30 and above, fingerprint enroll on API 28–29, and general security settings
        // below that.
        dialog.setPositiveButton(getString(R.string.password_input_dialog_confirm)) { _, _ ->
            dialog.dismiss()
            try {
                var intent: Intent?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                } else {
                    intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                startActivity(intent)
            }
        }

        dialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            dialog.dismiss()
        }
    }


    private fun onCancelClick(view: View) {
        finish()
    }


    private fun openAuthenticate() {
        lifecycleScope.launch {
            showLoading()

            val currentUser = CoinAccountManager.getInstance().getUserId()

            // This one identifier serves as the nonce request key, the prompt and key alias, part
            // of the signed data, and destUser when enabling.
            val identifier = biometricHelper.getIdentifier(currentUser)

            runCatching {
                val nonceResponse =
                    RetrofitClient.instance.loginRegisterKTApi.getBiometricNonce(
                        LoginType.LOGIN,
                        identifier
                    )
                // A response with success false becomes an ApiResponseException, so onFailure
                // handles it along with network errors.
                if (!nonceResponse.success) {
                    throw ApiResponseException(nonceResponse)
                }
                // If a successful response has null data, !! throws inside runCatching, and the
                // failure path reports it.
                return@runCatching nonceResponse.data!!
            }.onSuccess { nonceResp ->
                dismissLoadingDialog()
                biometricHelper.authenticate(
                    identifier,
                    object : BiometricAuthCallback() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            showToast(e.message)
                        }

                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence,
                        ) {
                            super.onAuthenticationError(errorCode, errString)

                            showToast(errString)
                        }

                        // A non-matching biometric only logs a warning, because BiometricPrompt
                        // keeps listening and the user can retry.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            Logger.w(LOG_TAG, "onAuthenticationFailed")
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            // The public key and the signature both use URL-safe Base64 with no
                            // padding and no line breaks.
                            val publicKey = Base64.encodeToString(
                                (BiometricECDSASigner.getPublicKey(identifier)).encoded,
                                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                            )
                            try {
                                // The signed payload is the identifier followed directly by the
                                // nonce, encoded as UTF-8. For example, identifier "abc" and nonce
                                // "123" sign "abc123".
                                val data = identifier + nonceResp.nonce
                                val sig: ByteArray = BiometricECDSASigner.sign(
                                    data.toByteArray(
                                        Charsets.UTF_8
                                    ), identifier
                                )
                                val signData = Base64.encodeToString(
                                    sig,
                                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                                )
                                turnOnBiometricsLogin(publicKey, identifier, signData)
                            } catch (e: Exception) {
                                showToast(e.message)
                                e.printStackTrace()
                            }
                        }
                    })
            }.onFailure {
                dismissLoadingDialog()
                showToast(it.message)
                it.printStackTrace()
            }
        }

    }

    /**
     * This sends the public key, identifier and signature to enable biometric login. The
     * identifier arrives here as destUser, which also keys the local helper state.
     */
    private fun turnOnBiometricsLogin(publicKey: String, destUser: String, signData: String) {
        lifecycleScope.launch {
            showLoading()

            runCatching {
                val rep = RetrofitClient.instance.loginRegisterKTApi.turnOnBiometrics(
                    publicKey,
                    destUser,
                    signData,
                    LoginType.LOGIN
                )
                if (!rep.success) {
                    throw ApiResponseException(rep)
                }
                rep.data
            }.onSuccess {
                dismissLoadingDialog()
                showToast(getString(R.string.security_bio_login_enabled))
                // Biometric login is marked enabled locally only after the server has accepted the
                // request.
                biometricHelper.markEnabled(destUser, LoginType.LOGIN)

                binding?.root?.postDelayed({
                    finish()
                }, 1)
                finish()
            }.onFailure {
                dismissLoadingDialog()
                it.printStackTrace()
                // Only ApiResponseException carries a server response code; any other failure just
                // shows its message.
                if (it is ApiResponseException) {
                    showToast(it.response.message)
                    // Server error codes that invalidate the local biometric setup
                    when (it.responseCode) {
                        // Code 1206 turns biometric login off for destUser; codes 1207, 1209 and
                        // 1210 reset its key instead. Any other code only shows the toast.
                        1206 -> {
                            biometricHelper.turnOff(destUser)
                        }

                        1207,
                        1209,
                        1210 -> {
                            biometricHelper.resetKey(
                                destUser
                            )
                        }
                    }
                } else {
                    showToast(it.message)
                }
            }
        }

    }

    companion object {
        private const val LOG_TAG = "LoginPasswordSettingsActivity"
    }

}
