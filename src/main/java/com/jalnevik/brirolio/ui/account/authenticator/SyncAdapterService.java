/*
 * Holds one sync adapter built with the application context and returns its binder to the system.
 * onCreate creates it under a static lock, and onBind creates it only if it is still missing.
 */
package com.jalnevik.brirolio.ui.account.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncAdapterService extends Service {
    private static final Object LOCK = new Object();
    private SyncAdapterImpl syncAdapter;

    @Override
    public IBinder onBind(Intent intent) {
        if (syncAdapter == null) {
            syncAdapter = new SyncAdapterImpl(getApplicationContext(), true);
        }
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        synchronized (LOCK) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapterImpl(getApplicationContext(), true);
            }
        }
    }
}
