/*
 * Returns the binder of a new Authenticator created with this service on each onBind call.
 */
package com.jalnevik.brirolio.ui.account.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        Authenticator authenticator = new Authenticator(this);
        return authenticator.getIBinder();
    }
}
