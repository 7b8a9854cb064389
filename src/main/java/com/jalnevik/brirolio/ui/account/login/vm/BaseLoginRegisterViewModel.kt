/*
 * Records a signed-in account after login or registration. saveAccount is a suspend call that
 * writes identity, contact and country data into CoinAccountManager and GlobalPrefs. It then
 * requests an IM token, marks the first login and binds the AppsFlyer id on the server.
 * requestKycState is a separate background fetch, and accountChanged is recomputed on every
 * saveAccount.
 */
package com.jalnevik.brirolio.ui.account.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.jalnevik.brirolio.lib.utils.Utils
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.repository.im.ImRepository
import app.prefs.GlobalPrefs
import account.CoinAccountManager
import kotlinx.coroutines.launch

abstract class BaseLoginRegisterViewModel(
    val imDataSource: ImRepository,
) : ViewModel() {

    /**
     * 是否切换了用户
     */
    protected var accountChanged = false

    /**
     * Runs in viewModelScope; a null or failed response leaves the stored KYC state unchanged.
     */
    protected fun requestKycState() {
        viewModelScope.launch {
            //获取kyc状态
            val response = RetrofitClient.instance.request { getKycStateV1() }
            response?.onSuccess {
                CoinAccountManager.getInstance().setKycVerificationState(it.level1.status)
            }
        }
    }

    suspend fun saveAccount(
        loginType: String,
        mobile: String?,
        email: String?,
        id: String,
        name: String,
        accessToken: String,
        displayMobile: String?,
        displayEmail: String?,
        countryPhoneCode: Int,
        canRename: Boolean,
    ) {
        val accountManager = CoinAccountManager.getInstance()
        // Read before signIn replaces the id: true only when authentication failed and the new id
        // differs from the stored one.
        accountChanged = accountManager.isAuthenticateFail() && accountManager.getUserId() != id
        accountManager.signIn(id, name, accessToken)
        accountManager.setLoginType(loginType)
        // Only MOBILE and EMAIL record a last account; GOOGLE stores just the email, and other
        // types store neither.
        when (loginType) {
            "MOBILE" -> {
                accountManager.setMobile(mobile)
                GlobalPrefs.setLastAccount(mobile)
            }

            "EMAIL" -> {
                accountManager.setEmail(email)
                GlobalPrefs.setLastAccount(email)
            }

            "GOOGLE" -> accountManager.setEmail(email)
        }
        accountManager.setDisplayMobile(displayMobile)
        accountManager.setDisplayEmail(displayEmail)
        GlobalPrefs.setLoginType(loginType)
        // Zero or negative codes are skipped, keeping any earlier code; 86 is saved as "86".
        if (countryPhoneCode > 0) {
            accountManager.setCountryCode(countryPhoneCode.toString())
            GlobalPrefs.setCountryCode(countryPhoneCode.toString())
        }
        accountManager.setCanRename(canRename)
        imDataSource.requestImToken()
        GlobalDataStore.firstLogged()

        // Without an AppsFlyer id the method ends here, after the account is already saved.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getContext()) ?: return
        // Bind the AppsFlyer id on the server and use the returned customer user id
        runCatching {
            // runCatching keeps a failing request from propagating out of saveAccount.
            RetrofitClient.instance.othersApi.bindAppsflyerIdKT(appsFlyerUID)
        }.onSuccess { result ->
            if (result.success) {
                val customer_user_id = result.data?.customer_user_id
                // If success is false nothing is set; a null customer_user_id falls back to the
                // device id.
                if (customer_user_id != null) {
                    AppsFlyerLib.getInstance().setCustomerUserId(customer_user_id)
                } else {
                    AppsFlyerLib.getInstance().setCustomerUserId(GlobalPrefs.getDeviceId())
                }
            }
        }
    }
}
