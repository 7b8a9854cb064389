package com.jalnevik.brirolio.receiver;

import android.app.Activity;
import android.os.Bundle;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Trampoline (an activity, as its PendingIntent starts it) of the invitation notification
 * (ImContext.showInviteNotification): opens the invite page.
 */
public class NotificationInviteReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlRouter.openUrl(this, UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_INVITE);
        finish();
    }
}
