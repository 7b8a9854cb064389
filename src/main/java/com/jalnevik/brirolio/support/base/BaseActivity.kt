/*
 * Base activity that wraps its base context through LanguageUtils, applies SystemUtils font
 * scaling in onCreate, and gives subclasses one lazily built loading dialog and a guarded toast
 * helper. While resumed, and only if shouldRegisterReceiver returns true, it listens for local
 * broadcasts with the action "broadcast_message_received". For each such broadcast it shows an
 * in-app notification built from the NotificationBean extra, and a tap on it routes to the bean's
 * redirect through UrlRouter. Both setContentView overrides report the new view to
 * ContentViewHook, and onDestroy closes the dialog before clearing the ShareManager cache.
 */
package com.jalnevik.brirolio.support.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.jalnevik.brirolio.ContentViewHook
import com.jalnevik.brirolio.bean.otc.notification.NotificationBean
import com.jalnevik.brirolio.lib.share.ShareManager
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.view.dialog.LoadingDialog
import com.jalnevik.brirolio.view.notification.NotificationHelper
import com.jalnevik.brirolio.view.toast.CustomToast
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class BaseActivity : RxAppCompatActivity() {
    /**
     * Built on the first showLoading or showLoadingMessage call and reused by both afterwards, so
     * there is at most one dialog per activity.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts reach it only while this
     * activity is in the foreground.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every delivered intent goes to PushAutoTrackHelper before the action check,
            // including intents that show nothing.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (TextUtils.equals(
                    "broadcast_message_received",
                    intent.action
                )
            ) {
                // A matching broadcast must carry a NotificationBean under this key, or the !!
                // throws inside onReceive.
                val bean: NotificationBean = intent.getParcelableExtra("NotificationBean")!!
                NotificationHelper.show(
                    this@BaseActivity, bean.title, bean.content
                ) { display ->
                    NotificationHelper.hide(true)
                    UrlRouter.openUrl(this@BaseActivity, bean.redirect)
                }
            }
        }
    }

    fun dismissLoadingDialog() {
        try {
            // Any exception from dismissing is printed and swallowed, so onDestroy, which calls
            // this, still reaches super.onDestroy.
            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read in both onResume and onPause, so an override must return the same value each time for
     * every register to get a matching unregister.
     */
    protected open fun shouldRegisterReceiver(): Boolean {
        return true
    }

    fun showToast(message: CharSequence?) {
        // Null or empty text and an already destroyed activity both return before any toast is
        // made.
        if (message == null || message.isEmpty()) return
        if (isDestroyed) return
        try {
            val toast = CustomToast.makeText(this@BaseActivity, message, 1)
            toast.show()
        } catch (e: Exception) {
            // Toast failures go to CrashReporter instead of propagating to the caller.
            CrashReporter.logException(e)
        }
    }

    open fun showLoading() {
        if (loadingDialog == null) loadingDialog =
            LoadingDialog(this)
        loadingDialog?.show()
    }

    fun showLoadingMessage(@StringRes message: Int) {
        if (loadingDialog == null) loadingDialog =
            LoadingDialog(this)
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    protected override fun attachBaseContext(newBase: Context) {
        // Every context this activity hands to the framework comes from
        // LanguageUtils.wrapContext(newBase), so resources resolve through the wrapped context.
        super.attachBaseContext(LanguageUtils.wrapContext(newBase))
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.configFontScale(this, getResources())
    }

    protected override fun onDestroy() {
        // The dialog is closed before super.onDestroy, and the ShareManager cache is cleared only
        // after it.
        dismissLoadingDialog()
        super.onDestroy()
        ShareManager.getInstance().clearCache()
    }

    protected override fun onPause() {
        super.onPause()
        CustomToast.cancel()
        if (shouldRegisterReceiver()) {
            BroadcastUtils.unregisterLocalReceiver(this, messageReceiver)
        }
        // Runs on every pause, whatever shouldRegisterReceiver returns.
        NotificationHelper.hide(false)
    }

    protected override fun onResume() {
        super.onResume()
        if (shouldRegisterReceiver()) {
            BroadcastUtils.registerLocalReceiver(
                this,
                messageReceiver,
                "broadcast_message_received"
            )
        }
    }

    public override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Called after the view is installed, so the hook always sees the new content; the View
        // overload below does the same.
        ContentViewHook.getInstance().onContentViewSet(this)
    }

    public override fun setContentView(view: View?) {
        super.setContentView(view)
        ContentViewHook.getInstance().onContentViewSet(this)
    }
}
