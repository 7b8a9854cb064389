/*
 * Passes local broadcast registration, removal and sending straight to BroadcastUtils. unregister
 * takes the same receiver object that register was given; send accepts either a full Intent or
 * just an action string.
 */
package com.jalnevik.brirolio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnevik.brirolio.utils.BroadcastUtils;

/**
 * Short names for the local (in-process) broadcasts of {@link BroadcastUtils}.
 */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static void register(Context context, BroadcastReceiver receiver, String... actions) {
        BroadcastUtils.registerLocalReceiver(context, receiver, actions);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        BroadcastUtils.unregisterLocalReceiver(context, receiver);
    }

    public static void send(Context context, Intent intent) {
        BroadcastUtils.sendLocalBroadcast(context, intent);
    }

    public static void send(Context context, String action) {
        BroadcastUtils.sendLocalBroadcastAction(context, action);
    }

    /**
     * Calls the action-string send overload, so it behaves exactly like send(context, action).
     */
    public static void sendBroadcast(Context context, String action) {
        send(context, action);
    }
}
