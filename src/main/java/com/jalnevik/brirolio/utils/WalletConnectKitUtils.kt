/*
 * Connects the app to external crypto wallets through two channels, a WalletConnect bridge session
 * and the Coinbase wallet SDK, which init builds. An application-wide lifecycle tracker keeps an
 * activity-result launcher on the most recently created ComponentActivity for Coinbase requests.
 * It also tracks the resumed AppCompatActivity, which hosts the wallet-picker dialog. linkWallet
 * either reports a stored approved wallet at once or opens a new session, whose status changes
 * reach the caller through SessionCallback. Approvals from either channel are saved in
 * AccountPrefs, and disconnect clears both sessions and the saved wallet.
 */
package com.jalnevik.brirolio.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.coinbase.android.nativesdk.CoinbaseWalletSDK
import com.brirolio.walletconnectkit.api.WalletConnectKit
import com.brirolio.walletconnectkit.api.WalletConnectKitConfig
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.ApprovedWallet
import com.jalnevik.brirolio.bean.nft.WalletEntity
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.view.dialog.WalletConnectDialog
import app.prefs.AccountPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.walletconnect.Session

/**
 * The object keeps activity references in static fields; the tracker nulls them on pause and on
 * destruction of the launcher's owner.
 */
@SuppressLint("StaticFieldLeak")
object WalletConnectKitUtils {

    /**
     * Package names of the three wallet apps offered in the picker dialog.
     */
    const val METAMASK_PACKAGE = "io.metamask"
    const val COINBASE_PACKAGE = "org.toshi"
    const val TRUST_PACKAGE = "com.wallet.crypto.trustapp"

    /**
     * Holds the application context, not an activity, so keeping it for the life of the process is
     * intended.
     */
    private lateinit var appContext: Context
    private lateinit var walletConnectKit: WalletConnectKit
    private lateinit var client: CoinbaseWalletSDK
    private lateinit var config: WalletConnectKitConfig
    /**
     * Null until the first ComponentActivity is created after init, and again after its owner is
     * destroyed.
     */
    private var walletLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * One callback instance serves every registration, so results arriving at any owning activity
     * reach handleActivityResult.
     */
    private val activityResultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result -> handleActivityResult(result) }

    @Volatile
    private var activity: FragmentActivity? = null

    /**
     * Compared by identity in onActivityDestroyed, so destroying some other activity leaves the
     * current launcher in place.
     */
    private var launcherOwner: Activity? = null

    /**
     * Must complete before linkWallet or disconnect, which read the lateinit fields and would
     * throw otherwise. Each call also registers one more lifecycle tracker.
     */
    suspend fun init(context: Context) {
        withContext(Dispatchers.IO) {
            appContext = context.applicationContext
            config =
                WalletConnectKitConfig(
                    appContext,
                    "https://bridge.walletconnect.org",
                    "https://www.exchange.example",
                    "ExampleExchange",
                    "ExampleExchange is the global cryptocurrency trading marketplace and exchange"
                )
            walletConnectKit = WalletConnectKit.Builder(config).build()
            // Requests to the Coinbase wallet app go out through the launcher of the current activity
            client =
                CoinbaseWalletSDK(
                    Uri.parse("https://www.exchange.example"),
                    appContext
                ) {
                    // walletLauncher is read when a request is sent, not when the client is built,
                    // so the launcher current at that moment is used.
                    walletLauncher?.launch(it)
                }
        }
        // Activities created before this registration get no launcher until another
        // ComponentActivity is created.
        ColaApplication.instance.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    private class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // onActivityCreated runs before the activity starts, which registerForActivityResult
            // requires. Each new ComponentActivity takes over the launcher field from the previous
            // owner.
            if (activity is ComponentActivity) {
                walletLauncher = activity.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    activityResultCallback
                )
                launcherOwner = activity
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        /**
         * Only an AppCompatActivity is kept, since showing the dialog needs a
         * supportFragmentManager.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity is AppCompatActivity) {
                WalletConnectKitUtils.activity = activity
            }
        }

        /**
         * A pause clears the reference whatever activity it was, so no dialog host exists until
         * the next resume.
         */
        override fun onActivityPaused(activity: Activity) {
            WalletConnectKitUtils.activity = null
        }

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) = Unit

        /**
         * Destroying the activity that registered the launcher clears it. Coinbase requests are
         * then skipped by the null-safe call until another ComponentActivity is created.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (activity !== launcherOwner) return
            walletLauncher?.unregister()
            walletLauncher = null
            launcherOwner = null
        }
    }

    /**
     * The Coinbase wallet replies through the result intent's data URI; results without an intent
     * or URI are dropped.
     */
    private fun handleActivityResult(result: ActivityResult) {
        result.data?.data?.also { uri -> client.handleResponse(uri) }
    }

    /**
     * Reads only preferences, so it does not depend on init.
     */
    fun getApprovedWallet(): ApprovedWallet? {
        return AccountPrefs.getApprovedWallet()
    }

    /**
     * After this, linkWallet finds no saved wallet and opens a fresh session.
     */
    fun disconnect() {
        walletConnectKit.removeSession()
        client.resetSession()
        AccountPrefs.clearApprovedWallet()
    }

    /**
     * Translates WalletConnect session events into calls on the caller's WalletConnectCallback.
     */
    private class SessionCallback(private val callback: WalletConnectCallback) :
        Session.Callback {

        override fun onMethodCall(
            call: Session.MethodCall
        ) {
            Logger.d("WalletConnectKitUtils", call.toString())
        }

        override fun onStatus(status: Session.Status) {
            when {
                status == Session.Status.Approved -> {
                    // An approval that arrives without an address produces no callback and saves
                    // nothing.
                    walletConnectKit.address?.let { address ->
                        val walletType =
                            when {
                                // The type comes from the peer name, checked in order: "Trust
                                // Wallet" gives TRUST_WALLET, "MetaMask Mobile" gives METAMASK,
                                // and a name containing both gives TRUST_WALLET.
                                walletConnectKit.peerMeta?.name?.contains(
                                    "trust",
                                    ignoreCase = true
                                ) == true -> "TRUST_WALLET"

                                walletConnectKit.peerMeta?.name?.contains(
                                    "metamask",
                                    ignoreCase = true
                                ) == true -> "METAMASK"

                                else -> "OTHER"
                            }
                        val approvedWallet = ApprovedWallet(walletType, address)
                        AccountPrefs.setApprovedWallet(approvedWallet)
                        callback.onWalletApproved(
                            approvedWallet
                        )
                    }
                }

                // On connect, all three dialog entries carry the same session URI. The dialog also
                // receives the Coinbase client, and its result lambda saves a COINBASE wallet that
                // includes the network id.
                status == Session.Status.Connected -> {
                    callback.onConnected()
                    // Let the user pick the wallet app that should handle the session
                    val dialog =
                        WalletConnectDialog.newInstance(
                            arrayListOf(
                                WalletEntity(
                                    METAMASK_PACKAGE,
                                    R.drawable.icon_metamask,
                                    R.string.wallet_metamask,
                                    walletConnectKit.wcUri.toUri()
                                ),
                                WalletEntity(
                                    COINBASE_PACKAGE,
                                    R.drawable.icon_coinbase,
                                    R.string.wallet_coinbase,
                                    walletConnectKit.wcUri.toUri()
                                ),
                                WalletEntity(
                                    TRUST_PACKAGE,
                                    R.drawable.icon_trust,
                                    R.string.wallet_trust,
                                    walletConnectKit.wcUri.toUri()
                                )
                            ),
                            client
                        ) { result, account ->
                            if (result.isSuccess) {
                                // On success, account is assumed non-null; the !! throws if it is
                                // not.
                                val approvedWallet =
                                    ApprovedWallet(
                                        "COINBASE",
                                        account!!.address,
                                        account.networkId.toString()
                                    )
                                AccountPrefs.setApprovedWallet(
                                    approvedWallet
                                )
                                callback.onWalletApproved(approvedWallet)
                            }
                            // A success result carries no exception, so only failures reach
                            // onError.
                            result.exceptionOrNull()?.let { callback.onError(it) }
                        }
                    // Shown only while an AppCompatActivity is resumed, because activity is null
                    // at any other time.
                    activity?.let {
                        dialog.show(
                            it.supportFragmentManager,
                            "WalletConnectDialog"
                        )
                    }
                }

                // Disconnected and Closed are both reported as a cancellation.
                status == Session.Status.Disconnected || status == Session.Status.Closed -> {
                    callback.onCancelled()
                }

                status is Session.Status.Error -> {
                    // An error ends both sessions and forgets the saved wallet before the caller
                    // is told.
                    disconnect()
                    callback.onError(status.throwable)
                }
            }
        }
    }

    /**
     * A saved wallet is reported without creating any session. Otherwise the caller first hears
     * onDisconnected, then any old session is removed so only the new one exists.
     */
    fun linkWallet(connectStatusListener: WalletConnectCallback) {
        val approvedWallet = getApprovedWallet()
        if (approvedWallet != null) {
            connectStatusListener.onWalletApproved(approvedWallet)
        } else {
            val callback = SessionCallback(connectStatusListener)
            connectStatusListener.onDisconnected()
            walletConnectKit.removeSession()
            walletConnectKit.createSession(callback)
        }
    }
}
