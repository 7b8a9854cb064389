package com.jalnevik.brirolio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * Target of the wallet notification (ImContext.showWalletNotification: deposits, trade commissions): opens the wallet
 * tab.
 */
public class NotificationWalletReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UrlRouter.openUrl(context, UrlRouter.SCHEME_HOST_URL + UrlRouter.PATH_WALLET);
    }
}
