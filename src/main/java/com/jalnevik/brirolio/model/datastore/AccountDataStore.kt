/*
 * Per-account profile storage on top of DataStoreBase, with one store file for each account.
 * Callers get a store through forAccount, which creates each store once and caches it in a map
 * guarded by the companion object's lock. The accessors move to Dispatchers.IO before reading or
 * writing through the base class's setValue and getValue, so callers can invoke them from any
 * coroutine context.
 */
package com.jalnevik.brirolio.model.datastore

import android.annotation.SuppressLint
import com.jalnevik.brirolio.ColaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores get their Context from ColaApplication.getContext(), and the instances map keeps them for
 * the life of the process, which is what this lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
class AccountDataStore private constructor(dataStoreName: String)
    : DataStoreBase(ColaApplication.getContext(), dataStoreName) {

    companion object {
        /**
         * Preference key names inside each account's file, all declared as compile-time constants
         * visible only within this class.
         */
        private const val accountKey = "account"
        private const val accountTypeKey = "account_type"
        private const val avatarKey = "avatar"
        private const val accountTokenKey = "account_token"
        private const val accountIdKey = "account_id"
        private const val nickNameKey = "nick_name"
        private const val canRenameKey = "can_rename"
        private const val mobileKey = "mobile"
        private const val mobileDisplayKey = "mobile_display"
        private const val hasMobileKey = "has_mobile"
        private const val emailKey = "email"
        private const val emailDisplayKey = "email_display"
        private const val hasEmailKey = "has_email"
        private const val imTokenKey = "im_token"
        private const val imUserIdKey = "im_user_id"
        private const val authenticateFailKey = "authenticate_fail"
        private const val avatarTypeKey = "avatar_type"
        private const val loginTypeKey = "login_type"
        private const val areaCodeKey = "area_code"
        private const val evaluatedCountryCodeKey = "evaluated_country_code"
        private const val hasPaymentPasswordKey = "has_payment_password"
        private const val hasLoginPasswordKey = "has_login_password"
        private const val enabledGoogleAuthenticatorKey = "enabled_google_authenticator"

        // One store per account: DataStore allows only one active instance per file.
        private val instances = HashMap<String, AccountDataStore>()

        // Lazily created per account and kept for the process
        @JvmStatic
        fun forAccount(account: String): AccountDataStore {
            // The lookup and the creation run inside synchronized so two threads cannot each
            // build a store for the same account.
            return synchronized(this) {
                // The file name embeds the account, e.g. forAccount("abc") gives
                // "account_store_abc".
                instances.getOrPut(account) { AccountDataStore("account_store_$account") }
            }
        }
    }

    /**
     * Writes the account and its type as two setValue calls in that order, so the type is stored
     * after the account.
     */
    suspend fun setAccount(account: String, accountType: String) = withContext(Dispatchers.IO) {
        setValue(accountKey, account)
        setValue(accountTypeKey, accountType)
    }

    /**
     * Stores the avatar URL string under the avatar key.
     */
    suspend fun setAvatarUrl(avatarUrl: String) = withContext(Dispatchers.IO) {
        setValue(avatarKey, avatarUrl)
    }

    /**
     * Returns whatever getValue yields for the account key, read on the IO dispatcher.
     */
    suspend fun getAccount(): String? = withContext(Dispatchers.IO) {
        getValue(accountKey)
    }

    suspend fun getAccountType(): String? = withContext(Dispatchers.IO) {
        getValue(accountTypeKey)
    }

    suspend fun getAvatarUrl(): String? = withContext(Dispatchers.IO) {
        getValue(avatarKey)
    }

}
