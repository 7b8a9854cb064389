/*
 * Handles MiPush notifications itself when they carry a "redirect" or an "openpage" extra, and
 * leaves all other payloads to the superclass. A "redirect" extra is a ready URI, while an
 * "openpage" payload has its URI built from its openpage, id and url extras. For both kinds,
 * arrival is tracked for analytics and a click opens MainActivity on the URI. A successful
 * registration result passes the registration ID to analytics.
 */
package com.jalnevik.brirolio.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.ui.MainActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.RongPushClient;
import io.rong.push.platform.mi.MiMessageReceiver;

import java.util.List;
import java.util.Map;

public class MiPushMessageReceiver extends MiMessageReceiver {
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Map<String, String> extra = message.getExtra();
        // redirect is checked first, so a payload with both keys counts as a redirect. In both
        // handled branches the superclass is not called, so its default arrival handling is
        // skipped.
        if (extra.containsKey("redirect")) {
            Uri uri = Uri.parse(extra.get("redirect"));
            String messageID = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(messageID)) {
                AnalyticsTracker.trackPushArrive(messageID, "xmPush");
            }
        } else if (extra.containsKey("openpage")) {
            AnalyticsTracker.trackPushArrive(message.getExtra().get("id"), "xmPush");
        } else {
            super.onNotificationMessageArrived(context, message);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Map<String, String> extra = message.getExtra();
        if (extra.containsKey("redirect")) {
            RongPushClient.recordNotificationEvent(message.getMessageId());
            Uri uri = Uri.parse(extra.get("redirect"));
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK drops
            // any existing task, so MainActivity starts fresh and reads the URI from its
            // ACTION_VIEW data.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } else if (extra.containsKey("openpage")) {
            String openpage = extra.get("openpage");
            String id = extra.get("id");
            String url = extra.get("url");

            RongPushClient.recordNotificationEvent(message.getMessageId());
            Uri uri = PushUtils.buildPushUri(PushUtils.CHANNEL_XM, id, openpage, url);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            super.onNotificationMessageClicked(context, message);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The registration ID is the first command argument, or null when there are none. Only a
        // register command with result code 0 and a non-empty ID reaches analytics.
        String regId = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L && !TextUtils.isEmpty(regId)) {
                Logger.i("cc-push", "xiaomi regId:" + regId);
                AnalyticsTracker.setXmPushId(regId);
            }
        }
    }
}
