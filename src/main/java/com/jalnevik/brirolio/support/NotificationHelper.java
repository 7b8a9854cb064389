package com.jalnevik.brirolio.support;

import android.content.Context;

/**
 * Notification channels and ids, as {@link NotificationChannels} keeps them.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void ensureChannels(Context context) {
        NotificationChannels.createNotificationChannels(context);
    }

    public static int nextNotificationId() {
        return NotificationChannels.nextNotificationId();
    }
}
