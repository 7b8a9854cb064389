/*
 * Lets the user switch the app between two languages, keyed "en" and "hk", shown as two checkable
 * views. initViews reads the stored language code and checks the matching view. A tap on the other
 * option calls updateCheckedState and then updateLanguage, which saves the choice, refreshes
 * several cached managers and reopens MainActivity. When the user is logged in, the choice is also
 * sent to the backend in the background.
 */
package com.jalnevik.brirolio.ui.help

import android.os.Bundle
import android.text.TextUtils
import account.CoinAccountManager
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.HomeConfigCache
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.presenter.InitStep
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.BaseNullableBindingActivity
import com.jalnevik.brirolio.ui.MainActivity
import com.jalnevik.brirolio.utils.CountryManager
import com.jalnevik.brirolio.utils.PaymentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.binding.AccountLanguageBinding

class LanguageActivity : BaseNullableBindingActivity<AccountLanguageBinding>() {
    /**
     * Assigned only in initViews and not updated by a tap, so it keeps the code the screen opened
     * with.
     */
    private lateinit var currentLanguage: String

    private fun initViews() {
        currentLanguage = LanguageUtils.getLanguageCode(this)
        updateCheckedState(currentLanguage)
        binding!!.english.setOnClickListener {
            if (!TextUtils.equals("en", currentLanguage)) {
                updateCheckedState("en")
                updateLanguage("en")
            }
        }
        binding!!.zhHk.setOnClickListener {
            if (!TextUtils.equals("hk", currentLanguage)) {
                updateCheckedState("hk")
                updateLanguage("hk")
            }
        }
    }

    /**
     * Persist locally, then sync to backend only when logged in.
     */
    private fun updateLanguage(language: String) {
        LanguageUtils.setLanguage(this, language)
        LanguageUtils.wrapContext(this)
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            ColaApplication.getInstance().applicationScope.launch {
                // The job runs on the application scope, so it can finish after this screen is
                // gone. runCatching wraps both calls, so if setLanguage throws, updateAfterLogin
                // is skipped and the error is only logged.
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        RetrofitClient.instance.settingsApi.setLanguage(LanguageUtils.convertToApiLanguage(language))
                        InitStep.instance.updateAfterLogin()
                    }
                }
                result.onFailure { Logger.w("cc-account", "Set language failed:${it.message}") }
            }
        }
        // These run right after the job is launched, without waiting for the backend call to
        // finish.
        PaymentManager.instance.fetch()
        CountryManager.fetch()
        HomeConfigCache.instance.clearCache()
        MainActivity.start(this)
    }

    private fun updateCheckedState(language: String) {
        when (language) {
            "hk" -> {
                binding?.zhHk?.isChecked = true
                binding?.english?.isChecked = false
            }
            "en" -> {
                binding?.english?.isChecked = true
                binding?.zhHk?.isChecked = false
            }
            else -> {
                binding?.english?.isChecked = true
                binding?.zhHk?.isChecked = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
