package com.jalnevik.brirolio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Target of the invitation notification (ImContext.showInviteNotification): opens the invite
 * page.
 */
public class NotificationInviteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UrlRouter.openUrl(context, UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_INVITE);
    }
}
