/*
 * Sends in-process broadcasts through LocalBroadcastManager, either a ready Intent or a bare
 * action string, and registers or unregisters a receiver for any number of actions. Every call
 * fetches the manager from the given context, so callers pass no shared state. A receiver
 * registered here must be unregistered with the same instance; unregistering ignores null, so it
 * can run before a receiver was ever created.
 */
package com.jalnevik.brirolio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils {

    public static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendLocalBroadcast(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /**
     * All given actions go into one IntentFilter, so the receiver is called for any of them and
     * must check the incoming action itself if it handles more than one.
     */
    public static void registerLocalBroadcastReceiver(Context context, BroadcastReceiver receiver, String... actions) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public static void unregisterLocalBroadcastReceiver(Context context, @Nullable BroadcastReceiver receiver) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

}
