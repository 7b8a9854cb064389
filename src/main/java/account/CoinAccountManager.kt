/*
 * Keeps the signed-in account's data in an encrypted preferences file named account_prefs, and
 * falls back to a plain private file of the same name if the encrypted one cannot be created. The
 * access token, KYC record and KYC state are also held in memory fields. There is one lazily
 * created instance: its constructor opens the store and then has Dagger inject lazy handles to the
 * asset stores. signIn records the token and identity and notifies analytics, chat, caches,
 * WorkManager and a broadcast, and updateFromProfile copies a server profile into separate keys.
 * signOut undoes this by clearing memory, caches, asset stores and then the whole file.
 */
package account

import dagger.Lazy
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.user.kyc.DocumentVerification
import com.jalnevik.brirolio.bean.user.kyc.FaceVerification
import com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean
import com.jalnevik.brirolio.bean.wallet.AssetFiatTotal
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.TicketIdBean
import com.jalnevik.brirolio.bean.wallet.WithdrawInfoBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.di.AppInjector
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.cache.AddressBookCache
import com.jalnevik.brirolio.model.cache.HomeConfigCache
import com.jalnevik.brirolio.model.cache.KycStateCacheManager
import com.jalnevik.brirolio.model.cache.PopImageCache
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.model.datastore.OrderDataStore
import com.jalnevik.brirolio.model.network.retrofit.response.user.UserProfileResponse
import com.jalnevik.brirolio.model.network.ReferralLinks
import com.jalnevik.brirolio.model.repository.wallet.AssetTotalSource
import com.jalnevik.brirolio.model.repository.wallet.ExchangeAssetListDataStore
import com.jalnevik.brirolio.model.repository.wallet.MarginAssetRepository
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.sdk.RongImManager
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.service.work.GetPopImagesWorker
import com.jalnevik.brirolio.support.GoogleSignInHelper
import com.jalnevik.brirolio.support.JsonUtils
import com.jalnevik.brirolio.ui.coupons.CouponListLiveData
import com.jalnevik.brirolio.ui.home.vm.ExchangeCategoriesViewModel
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.rong.imlib.RongIMClient
import javax.inject.Inject
import app.prefs.AccountPrefs
import app.prefs.GlobalPrefs
import java.util.HashMap

class CoinAccountManager private constructor() {
    /**
     * Filled by the inject call at the end of init; being Lazy, each store is only created when
     * something calls get() on it, which in this class happens only in signOut.
     */
    @Inject
    lateinit var otcAccount: Lazy<OtcAssetListDataStore>
    @Inject
    lateinit var exchangeAccount: Lazy<ExchangeAssetListDataStore>
    @Inject
    lateinit var marginAccount: Lazy<MarginAssetRepository>
    @Inject
    lateinit var assetTotal: Lazy<AssetTotalSource<AssetFiatTotal>>

    /**
     * Assigned in init, to either the encrypted or the plain store; every accessor goes through ?.
     * so writes become no-ops and reads return their defaults if it is ever null.
     */
    private var preferences: SharedPreferences? = null
    /**
     * In-memory copy written by signIn and nulled by signOut; getAccessToken falls back to the
     * stored key when this is empty, for example after a process restart.
     */
    private var accessToken: String? = null
    /**
     * Parsed KYC record, filled either by setKycVerification or on first getKycVerification call,
     * and reused until signOut nulls it.
     */
    private var kycVerification: KycVerificationBean? = null
    /**
     * Filled either by setKycVerificationState or lazily by getKycVerificationState.
     */
    private var kycVerificationState: String? = null
    /**
     * Application context, so the long-lived instance holds no reference to an Activity.
     */
    private val context: Context = ColaApplication.getAppContext()

    /**
     * apply() writes asynchronously; under SharedPreferences rules a null value removes the key
     * instead of storing anything.
     */
    private fun putPref(key: String, value: String?) {
        this.preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Returns null only when the store is null or the default passed is null; callers that use !!
     * all pass "" as the default.
     */
    private fun getPref(key: String, defValue: String?): String? {
        return this.preferences?.getString(key, defValue)
    }

    /**
     * Set true by forceSignOut and reset to false by signIn; read back through isAuthenticateFail.
     */
    private fun setAuthenticateFail(fail: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_AUTHENTICATE_FAIL, fail)?.apply()
    }

    /**
     * Removes the id and its timestamp in one edit so the pair is never left half-cleared.
     */
    private fun clearWithdrawTicketId() {
        this.preferences?.edit()?.remove(KEY_WITHDRAW_TICKET_ID)
            ?.remove(KEY_WITHDRAW_TICKET_ID_TIMESTAMP)?.apply()
    }

    /**
     * Updates the memory cache and the stored JSON together, so the next getKycVerification
     * returns this exact object without parsing.
     */
    fun setKycVerification(verification: KycVerificationBean) {
        this.kycVerification = verification
        putPref(KEY_KYC_VERIFICATION, JsonUtils.toJson(verification))
    }

    /** The country of the document whose face check passed last (KycResultActivity). */
    fun saveKycCountryCode(countryCode: String?) {
        putPref(KEY_KYC_COUNTRY_CODE, countryCode)
    }

    /**
     * Serialises the whole list to one JSON string, replacing any previous list; getOtcAssetList
     * parses it back on each call.
     */
    fun setOtcAssetList(assetList: List<AssetItemBean>) {
        putPref(KEY_OTC_ASSET_LIST, JsonUtils.toJson(assetList))
    }

    /**
     * Parses the stored JSON on every call; the result type is nullable, so callers must handle
     * the case where nothing was saved.
     */
    fun getLastWithdrawInfo(): WithdrawInfoBean? {
        return JsonUtils.parseObject(getPref(KEY_LAST_WITHDRAW_INFO, ""),
            WithdrawInfoBean::class.java)
    }

    /**
     * Compared against "GOOGLE" in signOut to decide whether the Google sign-in session must also
     * be ended.
     */
    fun getLoginType(): String {
        return getPref(KEY_LOGIN_TYPE, "")!!
    }

    fun setPaymentPasswordSet(paymentPasswordSet: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_IS_PAYMENT_PASSWORD, paymentPasswordSet)?.apply()
    }

    /**
     * Parsed fresh from JSON on each call; nothing is cached in memory.
     */
    fun getMarginAssetList(): List<MarginSymbolAssetBean> {
        return JsonUtils.parseList(getPref(KEY_MARGIN_ASSET_LIST, ""),
            MarginSymbolAssetBean::class.java)
    }

    /**
     * Saves the token in memory and in the store first, so isLoggedIn is already true for every
     * component notified below. The local broadcast goes out last, after all caches and SDKs have
     * been switched to the new id.
     */
    fun signIn(id: String, name: String, authToken: String) {
        Logger.i("cc-account", "sign in:$id")
        this.accessToken = authToken
        val editor = this.preferences?.edit()
        editor?.putString(KEY_ACCESS_TOKEN, authToken)
        editor?.putString("name", name)
        editor?.putString("id", id)
        editor?.apply()
        GlobalPrefs.setLastAccountId(id)
        // Clears any flag left by an earlier forceSignOut.
        setAuthenticateFail(false)
        CrashReporter.setUserId(id, name)
        OtcConversationCache.getInstance().onSignIn()
        HomeConfigCache.instance.clearCache()
        SensorsDataAPI.sharedInstance().login(id)
        AnalyticsTracker.syncAllPushRegistrations(id)
        AccountPrefs.openAccount(id)
        RongImManager.getInstance().init()
        // Unique work named "get_popups" with REPLACE cancels any pending popup fetch and enqueues
        // a fresh one, so repeated sign-ins run at most one fetch.
        WorkManager.getInstance(ColaApplication.getAppContext()).beginUniqueWork("get_popups",
            ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(GetPopImagesWorker::class.java).build()).enqueue()
        AppsFlyerLib.getInstance().setCustomerUserId(id)
        val application = ColaApplication.getApplication()
        // Using the Application as the ViewModelStoreOwner gives one application-wide instance of
        // this view model, the same one signOut later reaches.
        ViewModelProvider(application,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)).
            get(ExchangeCategoriesViewModel::class.java).login()
        BroadcastUtils.sendLocalBroadcastAction(
            context, "broadcast_login")
    }

    /**
     * The explicit JvmNames keep the property's accessors from clashing with the existing
     * getImToken/setImToken methods, which have the same JVM signatures.
     */
    var imToken: String
        @JvmName("imTokenValue") get() = getImToken()
        @JvmName("imTokenUpdate") set(value) = setImToken(value)

    /**
     * Same clash avoidance as imToken, against getImUserId/setImUserId.
     */
    var imUserId: String?
        @JvmName("imUserIdValue") get() = getImUserId()
        @JvmName("imUserIdUpdate") set(value) = setImUserId(value)

    fun getMobile(): String? {
        return getPref(KEY_MOBILE, "")
    }

    /**
     * Does nothing unless a token exists, so calling it twice is harmless. Because getAccessToken
     * falls back to the stored key, isLoggedIn keeps returning true during the cleanup steps until
     * clearPreferences erases the token near the end.
     */
    fun signOut() {
        if (isLoggedIn()) {
            this.accessToken = null
            this.kycVerification = null
            this.kycVerificationState = null
            // Must run before clearPreferences, which erases the stored login type.
            if ("GOOGLE" == getLoginType()) {
                GoogleSignInHelper.getInstance().signOut(this.context)
            }
            GlobalPrefs.setSecurityHintAlertShown(false)
            clearWithdrawTicketId()
            KycStateCacheManager.instance.clear()
            RongIMClient.getInstance().logout()
            OtcConversationCache.getInstance().onSignOut()
            SensorsDataAPI.sharedInstance().logout()
            AddressBookCache.clear()
            ReferralLinks.cachedReferralInfo = null

            // get() creates a store if it has not been used yet, only to clear it.
            otcAccount.get().clear()
            exchangeAccount.get().clear()
            marginAccount.get().clear()
            // The margin repository gets both clear() and onCleared(), unlike the other stores.
            marginAccount.get().onCleared()
            assetTotal.get().clearTotal()

            AccountPrefs.clearAccount()
            OrderDataStore.clear()
            RongImManager.getInstance().reset()

            CouponListLiveData.getInstanceLazy().clearValue()
            PopImageCache.getInstance().clear()
            // Wipes every key in account_prefs, including the token, profile fields, KYC JSON and
            // asset lists written above.
            clearPreferences()

            // Tells the same application-scoped view model that signIn called login() on.
            val application = ColaApplication.getApplication()
            ViewModelProvider(application,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)).
                get(ExchangeCategoriesViewModel::class.java).logout()
            BroadcastUtils.sendLocalBroadcastAction(
                context, "broadcast_sign_out")
        }
    }

    fun getName(): String? {
        return getPref("name", "")
    }

    fun getOtcAssetList(): List<AssetItemBean> {
        return JsonUtils.parseList(getPref(KEY_OTC_ASSET_LIST, ""),
            AssetItemBean::class.java)
    }

    fun getTradeCount(): String {
        return getPref(KEY_TRADE_COUNT, "")!!
    }

    fun getTrustedCount(): String {
        return getPref(KEY_TRUSTED_COUNT, "")!!
    }

    /**
     * The verification type itself is the key, for example "SMS_CODE", as written by
     * setVerificationState; an absent key yields "".
     */
    fun getVerificationValue(verificationType: String): String {
        return getPref(verificationType, "")!!
    }

    /**
     * Always returns a bean. With no stored id, or an empty one, ticket_id is null and timestamp
     * is 0; otherwise timestamp is the epoch milliseconds saved with it. For example,
     * setWithdrawTicketId("t1") at 1700 ms gives ("t1", 1700).
     */
    fun getWithdrawTicketId(): TicketIdBean {
        val ticketIdBean = TicketIdBean()
        ticketIdBean.ticket_id = null
        ticketIdBean.timestamp = 0.toLong()
        val ticketId = this.preferences?.getString(KEY_WITHDRAW_TICKET_ID, null)
        if (!TextUtils.isEmpty(ticketId)) {
            val timestamp = this.preferences?.getLong(KEY_WITHDRAW_TICKET_ID_TIMESTAMP, 0.toLong())
            ticketIdBean.ticket_id = ticketId
            ticketIdBean.timestamp = timestamp ?: 0.toLong()
        }
        return ticketIdBean
    }

    /**
     * This and the boolean getters below return false both when the key is absent and when the
     * store is null.
     */
    fun isAuthenticateFail(): Boolean {
        return this.preferences?.getBoolean(KEY_AUTHENTICATE_FAIL, false) ?: false
    }

    fun isEmailBound(): Boolean {
        return preferences?.getBoolean(KEY_IS_EMAIL, false) ?: false
    }

    fun isMobileBound(): Boolean {
        return preferences?.getBoolean(KEY_IS_MOBILE, false) ?: false
    }

    fun isGoogleEnabled(): Boolean {
        return preferences?.getBoolean(KEY_GOOGLE_ENABLED, false) ?: false
    }

    /**
     * Any non-empty token, whether from memory or from the store, counts as signed in.
     */
    fun isLoggedIn(): Boolean {
        return !TextUtils.isEmpty(getAccessToken())
    }

    fun isLoginPasswordSet(): Boolean {
        return preferences?.getBoolean(KEY_IS_LOGIN_PASSWORD, false) ?: false
    }

    fun isMarginOpened(): Boolean {
        return this.preferences?.getBoolean(KEY_MARGIN_OPENED, false) ?: false
    }

    fun isPaymentPasswordSet(): Boolean {
        return this.preferences?.getBoolean(KEY_IS_PAYMENT_PASSWORD, false) ?: false
    }

    /**
     * Shares the same key namespace as the fixed KEY_ constants, since the caller's type string is
     * used directly as the key.
     */
    fun setVerificationState(verificationType: String, state: String) {
        putPref(verificationType, state)
    }

    /**
     * apply() is asynchronous, and any Throwable is printed and swallowed, so a failure here does
     * not stop signOut from finishing.
     */
    fun clearPreferences() {
        try {
            preferences?.edit()?.clear()?.apply()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    /**
     * A null response changes nothing. The reputation numbers are stored as strings through
     * toString(). Fields are written one key at a time, each with its own apply().
     */
    fun updateFromProfile(response: UserProfileResponse?) {
        if (response != null) {
            setEvaluatedCountryCode(response.evaluated_country_code)

            val user = response.user
            setAvatar(user.avatar)
            setAvatarType(user.avatar_type)
            setFeedbackScore(user.reputation.feedback_score.toString())
            setTradeCount(user.reputation.trade_count.toString())
            setTrustedCount(user.reputation.trusted_count.toString())
            // Also replaces the in-memory KYC cache, through setKycVerification.
            setKycVerification(com.jalnevik.brirolio.bean.user.kyc.KycVerificationBean.copyFromAuthentication(user.authentication))
            setEmailBound(user.authentication.email)
            setMobileBound(user.authentication.mobile)
            setPaymentPasswordSet(user.authentication.payment_password)
            setLoginPasswordSet(user.authentication.login_password)
            setGoogleEnabled(user.authentication.google_auth.enabled)
            setDisplayEmail(user.email)
            setDisplayMobile(user.mobile)
            setMarginOpened(user.margin_opened)
            AccountPrefs.setReferralCode(user.referral_code)

            // Only the first switch in the list is read, and it drives the market notification
            // setting.
            if (response.notification_switches != null && response.notification_switches.isNotEmpty()) {
                AccountPrefs.setMarketNotificationOn(response.notification_switches[0].status)
            }
        }
    }

    /**
     * The timestamp is taken at call time and saved in the same edit as the id, which is how
     * getWithdrawTicketId pairs them.
     */
    fun setWithdrawTicketId(withdrawTicketId: String?) {
        val timestamp = System.currentTimeMillis()
        preferences?.edit()?.putString(KEY_WITHDRAW_TICKET_ID, withdrawTicketId)
            ?.putLong(KEY_WITHDRAW_TICKET_ID_TIMESTAMP, timestamp)?.apply()
    }

    /**
     * Also mirrored into GlobalPrefs.setLastAccountAvatar.
     */
    fun setAvatar(avatar: String?) {
        putPref(KEY_AVATAR, avatar)
        GlobalPrefs.setLastAccountAvatar(avatar)
    }

    fun setFeedbackScore(feedbackScore: String?) {
        putPref(KEY_FEEDBACK_SCORE, feedbackScore)
    }

    fun setAvatarType(avatarType: String) {
        putPref(KEY_AVATAR_TYPE, avatarType)
    }

    fun setTradeCount(tradeCount: String?) {
        putPref(KEY_TRADE_COUNT, tradeCount)
    }

    fun setEmailBound(emailBound: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_IS_EMAIL, emailBound)?.apply()
    }

    fun setTrustedCount(trustedCount: String?) {
        putPref(KEY_TRUSTED_COUNT, trustedCount)
    }

    fun setMobileBound(mobileBound: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_IS_MOBILE, mobileBound)?.apply()
    }

    /**
     * The flag is written after signOut because signOut's clearPreferences would otherwise erase
     * it; signOut skips its work when already signed out, but the flag is still set in that case.
     */
    fun forceSignOut() {
        signOut()
        setAuthenticateFail(true)
    }

    fun setCanRename(canRename: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_CAN_RENAME, canRename)?.apply()
    }

    fun canRename(): Boolean {
        return this.preferences?.getBoolean(KEY_CAN_RENAME, false) ?: false
    }

    fun setCountryCode(countryCode: String) {
        putPref(KEY_COUNTRY_CODE, countryCode)
    }

    fun setDisplayEmail(emailDisplay: String?) {
        putPref(KEY_EMAIL_DISPLAY, emailDisplay)
    }

    /**
     * Never null: the memory token if it is non-empty, else the stored token, else "".
     */
    fun getAccessToken(): String {
        return if (TextUtils.isEmpty(this.accessToken)) getPref(KEY_ACCESS_TOKEN,
            "")!! else this.accessToken!!
    }

    fun setDisplayMobile(mobileDisplay: String?) {
        putPref(KEY_MOBILE_DISPLAY, mobileDisplay)
    }

    fun getUserId(): String {
        return getPref("id", "")!!
    }

    fun setEmail(email: String?) {
        putPref(KEY_EMAIL, email)
    }

    /**
     * Always holds exactly the three keys SMS_CODE, EMAIL_CODE and GOOGLE_AUTH, each mapped to its
     * stored state or "".
     */
    fun getVerificationStatusMap(): HashMap<String, String> {
        val approver = HashMap<String, String>()
        approver["SMS_CODE"] = getVerificationValue("SMS_CODE")
        approver["EMAIL_CODE"] = getVerificationValue("EMAIL_CODE")
        approver["GOOGLE_AUTH"] = getVerificationValue("GOOGLE_AUTH")
        return approver
    }

    /**
     * Written both to this file and to GlobalPrefs.
     */
    fun setEvaluatedCountryCode(countryCode: String) {
        putPref(KEY_EVALUATED_COUNTRY_CODE, countryCode)
        GlobalPrefs.setEvaluatedCountryCode(countryCode)
    }

    fun getAvatar(): String? {
        return getPref(KEY_AVATAR, "")
    }

    /**
     * "CUSTOMIZE" is returned when no avatar type has been stored.
     */
    fun getAvatarType(): String {
        return getPref(KEY_AVATAR_TYPE, "CUSTOMIZE")!!
    }

    fun setExchangeAssetList(assetList: List<AssetItemBean>) {
        putPref(KEY_EXCHANGE_ASSET_LIST, JsonUtils.toJson(assetList))
    }

    fun getCountryCode(): String {
        return getPref(KEY_COUNTRY_CODE, "")!!
    }

    fun setGoogleEnabled(enabled: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_GOOGLE_ENABLED, enabled)?.apply()
    }

    fun getDisplayEmail(): String? {
        return getPref(KEY_EMAIL_DISPLAY, "")
    }

    fun setImToken(value: String) {
        putPref(KEY_IM_TOKEN, "" + value)
    }

    fun getDisplayMobile(): String? {
        return getPref(KEY_MOBILE_DISPLAY, "")
    }

    fun setImUserId(userId: String?) {
        putPref(KEY_IM_USER_ID, "" + userId)
    }

    fun getEmail(): String? {
        return getPref(KEY_EMAIL, "")
    }

    fun setKycVerificationState(status: String) {
        this.kycVerificationState = status
        putPref(KEY_KYC_VERIFICATION_STATE, status)
    }

    fun getEvaluatedCountryCode(): String {
        return getPref(KEY_EVALUATED_COUNTRY_CODE, "")!!
    }

    /**
     * Parsed from JSON on every access; nothing is cached.
     */
    val exchangeAssetList: List<AssetItemBean>
        get() = JsonUtils.parseList(getPref(KEY_EXCHANGE_ASSET_LIST, ""),
            AssetItemBean::class.java)

    fun setLastWithdrawInfo(withdrawInfo: WithdrawInfoBean?) {
        putPref(KEY_LAST_WITHDRAW_INFO, JsonUtils.toJson(withdrawInfo))
    }

    fun setLoginPasswordSet(loginPasswordSet: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_IS_LOGIN_PASSWORD, loginPasswordSet)?.apply()
    }

    fun getFeedbackScore(): String {
        return getPref(KEY_FEEDBACK_SCORE, "")!!
    }

    fun setLoginType(loginType: String) {
        putPref(KEY_LOGIN_TYPE, loginType)
    }

    fun getImToken(): String {
        return getPref(KEY_IM_TOKEN, "")!!
    }

    fun getImUserId(): String? {
        return getPref(KEY_IM_USER_ID, "")
    }

    fun setMarginAssetList(assetList: List<MarginSymbolAssetBean>) {
        putPref(KEY_MARGIN_ASSET_LIST, JsonUtils.toJson(assetList))
    }

    fun setMarginOpened(marginOpened: Boolean) {
        this.preferences?.edit()?.putBoolean(KEY_MARGIN_OPENED, marginOpened)?.apply()
    }

    /**
     * Loads lazily from the store; if nothing is stored the field stays null, so every call
     * re-reads until a state is set.
     */
    fun getKycVerificationState(): String? {
        if (this.kycVerificationState == null) {
            this.kycVerificationState = getPref(KEY_KYC_VERIFICATION_STATE, null)
        }
        return this.kycVerificationState
    }

    fun setMobile(mobile: String?) {
        putPref(KEY_MOBILE, mobile)
    }

    /**
     * Returns the cache if present, otherwise the parsed JSON, otherwise a new bean. Missing
     * document, face and top-level stage are filled with "NONE", and face limit_times with 3, so
     * callers can dereference without null checks. These defaults live only in the cached object
     * and are not written back to the store.
     */
    fun getKycVerification(): KycVerificationBean {
        if (kycVerification != null) {
            return kycVerification!!
        }
        kycVerification = JsonUtils.parseObject(getPref(KEY_KYC_VERIFICATION, ""), KycVerificationBean::class.java)
        if (kycVerification == null) {
            kycVerification = KycVerificationBean()
        }
        if (kycVerification!!.document == null) {
            kycVerification!!.document = DocumentVerification()
            kycVerification!!.document.verification_stage = "NONE"
        }
        if (kycVerification!!.face == null) {
            kycVerification!!.face = FaceVerification()
            kycVerification!!.face.limit_times = 3
            kycVerification!!.face.verification_stage = "NONE"
        }
        if (kycVerification!!.verification_stage == null) {
            kycVerification!!.verification_stage = "NONE"
        }
        return kycVerification!!
    }

    fun setName(name: String?) {
        putPref("name", name)
    }

    /**
     * The master key uses AES256-GCM. Key names are encrypted with AES256-SIV, which is
     * deterministic so the same name always maps to the same stored entry, and values with
     * AES256-GCM. On any exception the plain file with the same name is used instead.
     */
    init {
        try {
            val masterKeyAlias = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            this.preferences = EncryptedSharedPreferences
                .create(
                    context,
                    "account_prefs",
                    masterKeyAlias,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
        } catch (e: Exception) {
            // Falls back to plain preferences when encrypted storage is unavailable
            this.preferences = this.context.getSharedPreferences("account_prefs", Context.MODE_PRIVATE)
            e.printStackTrace()
        }


        // Runs after the store is ready and fills the Lazy fields that signOut depends on.
        AppInjector.getAppComponent().inject(this)
    }

    /**
     * String keys used inside account_prefs; the literal "id" and "name" used by signIn and
     * getName are the same strings as KEY_ID and KEY_NAME.
     */
    companion object {
        private const val KEY_EXCHANGE_ASSET_LIST = "exchange_asset_list"
        private const val KEY_MARGIN_ASSET_LIST = "margin_asset_list"
        private const val KEY_FEEDBACK_SCORE = "feedback_score"
        private const val KEY_TRADE_COUNT = "trade_count"
        private const val KEY_TRUSTED_COUNT = "trusted_count"
        private const val KEY_KYC_VERIFICATION = "kyc_verification"
        private const val KEY_KYC_VERIFICATION_STATE = "kyc_verification_state"
        private const val KEY_KYC_COUNTRY_CODE = "kyc_country_code"
        private const val KEY_IS_EMAIL = "isemail"
        private const val KEY_IS_MOBILE = "ismobile"
        private const val KEY_IS_PAYMENT_PASSWORD = "is_payment_password"
        private const val KEY_IS_LOGIN_PASSWORD = "is_login_password"
        private const val KEY_GOOGLE_ENABLED = "google_enabled"
        private const val KEY_MARGIN_OPENED = "margin_opened"
        private const val KEY_WITHDRAW_TICKET_ID = "withdraw_ticket_id"
        private const val KEY_WITHDRAW_TICKET_ID_TIMESTAMP = "withdraw_ticket_id_timestamp"
        private const val KEY_LAST_WITHDRAW_INFO = "last_withdraw_info"

        /**
         * Volatile, so a thread that sees a non-null value also sees a fully constructed instance
         * under double-checked locking.
         */
        @Volatile
        private var sInstance: CoinAccountManager? = null

        private const val KEY_IM_TOKEN = "im_token"
        private const val KEY_IM_USER_ID = "im_user_id"


        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_AUTHENTICATE_FAIL = "authenticate_fail"
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_AVATAR_TYPE = "avatar_type"
        private const val KEY_LOGIN_TYPE = "login_type"
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_EVALUATED_COUNTRY_CODE = "evaluated_country_code"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_MOBILE_DISPLAY = "mobile_display"
        private const val KEY_EMAIL = "email"
        private const val KEY_EMAIL_DISPLAY = "email_display"
        private const val KEY_CAN_RENAME = "can_rename"
        private const val KEY_OTC_ASSET_LIST = "otc_asset_list"


        /**
         * Double-checked locking: the first call builds the instance, which opens the store and
         * runs injection, inside the lock; later calls return the cached instance without locking.
         */
        @JvmStatic
        fun getInstance(): CoinAccountManager {
            var result = sInstance
            if (result == null) {
                synchronized(this) {
                    result = sInstance
                    if (result == null) {
                        result = CoinAccountManager()
                        sInstance = result
                    }
                }
            }
            return result!!
        }
    }
}
