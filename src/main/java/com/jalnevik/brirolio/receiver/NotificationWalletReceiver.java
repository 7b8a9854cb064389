package com.jalnevik.brirolio.receiver;

import android.app.Activity;
import android.os.Bundle;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Trampoline (an activity, as its PendingIntent starts it) of the wallet notification (ImContext.showWalletNotification: deposits,
 * trade commissions): opens the wallet tab.
 */
public class NotificationWalletReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlRouter.openUrl(this, UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_WALLET);
        finish();
    }
}
