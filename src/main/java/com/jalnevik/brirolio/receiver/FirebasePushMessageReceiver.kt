/*
 * Receives Firebase pushes and token refreshes on top of the Rong messaging service. Messages with
 * push_type GENERAL become a local notification, optionally carrying a redirect URI, and bypass
 * the parent; others go to the parent handler. A new token goes to the parent first, then to
 * analytics, AppsFlyer uninstall tracking and, on an IO coroutine, the server.
 */
package com.jalnevik.brirolio.receiver

import android.net.Uri
import androidx.annotation.WorkerThread
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import io.rong.push.platform.google.RongFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebasePushMessageReceiver : RongFirebaseMessagingService() {


    @WorkerThread
    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d("cc-push", "message:${message.data}")
        // Putting the literal first keeps the check false, not failing, when push_type is missing;
        // no redirect key yields a null URI.
        if ("GENERAL" == message.data["push_type"]) {
            PushNotifier.showNotification(applicationContext, message.notification?.title, message.notification?.body, message.data["redirect"]?.let { Uri.parse(it) })
            return
        }
        super.onMessageReceived(message)
    }

    @WorkerThread
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("cc-push", "firebase token:${token}")
        AnalyticsTracker.setFcmPushId(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        reportPushID(token)
    }

    /**
     * 上传 push id 给服务器
     */
    private fun reportPushID(tokenId: String) {
        ColaApplication.getInstance().applicationScope
                .launch(Dispatchers.IO) {
                    // Upload errors are caught and dropped; nothing retries the report here.
                    runCatching {
                        RetrofitClient
                                .instance
                                .othersApi
                                .reportPushID("FCM", tokenId)
                    }

                }
    }

}
