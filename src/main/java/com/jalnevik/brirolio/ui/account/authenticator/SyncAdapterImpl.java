package com.jalnevik.brirolio.ui.account.authenticator;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

/**
 * The sync adapter that SyncAdapterService hands to the system, for ContentProvider's authority. That provider
 * keeps no rows, so a sync has nothing to move.
 */
public class SyncAdapterImpl extends AbstractThreadedSyncAdapter {

    public SyncAdapterImpl(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
    }
}
