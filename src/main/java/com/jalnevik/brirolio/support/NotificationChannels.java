/*
 * Registers the app's four notification channels on Android 8.0 and later and hands out a rolling
 * notification id. Each create method builds one channel with its own importance, lights,
 * vibration and lock-screen visibility, then registers it with the system NotificationManager.
 * createNotificationChannels calls them in a fixed order and does nothing on older versions.
 * Notifications must use these channel id constants to land in the channels.
 */
package com.jalnevik.brirolio.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jalnevik.brirolio.R;

public class NotificationChannels {

    public static final String CHANNEL_DEFAULT = "channel_default";

    public static final String CHANNEL_OTC = "channel_otc";

    public static final String CHANNEL_CHAT = "channel_chat";

    public static final String CHANNEL_FOREGROUND = "channel_foreground";

    public static final int ID_BASE = 8;

    public static final int ID_SPARE = 9;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChatChannel(Context context) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // High importance with lights and vibration, and content is shown on the lock screen.
        NotificationChannel channel = new NotificationChannel(CHANNEL_CHAT,
                context.getString(R.string.chat_online), NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLightColor(context.getColor(R.color.green_primary));
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mgr.createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createDefaultChannel(Context context) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel( CHANNEL_DEFAULT,
                context.getString(R.string.common_default), NotificationManager.IMPORTANCE_DEFAULT );
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLightColor(context.getColor(R.color.green_primary));
        // VISIBILITY_SECRET hides this channel's notifications on the lock screen, unlike the
        // other three channels.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        mgr.createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createForegroundChannel(Context context) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Low importance with no lights, vibration, badge or sound, for quiet notices.
        NotificationChannel channel = new NotificationChannel(CHANNEL_FOREGROUND,
                context.getString(R.string.common_notification_foreground), NotificationManager.IMPORTANCE_LOW);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setShowBadge(false);
        channel.setSound(null, null);
        channel.setLightColor(context.getColor(R.color.green_primary));
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mgr.createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createOtcChannel(Context context) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Same settings as the chat channel, with the launcher badge set explicitly.
        NotificationChannel channel = new NotificationChannel(CHANNEL_OTC,
                context.getString(R.string.page_otc), NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLightColor(context.getColor(R.color.green_primary));
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mgr.createNotificationChannel(channel);
    }

    public static void createNotificationChannels(Context context) {
        // NotificationChannel exists only from API 26, so older devices return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Creating a channel whose id already exists does not reset settings the user changed, so
        // this can run on every start.
        createDefaultChannel(context);
        createOtcChannel(context);
        createChatChannel(context);
        createForegroundChannel(context);
    }

    /**
     * Starts at 0 and is shared by every caller in the process.
     */
    private static int sequence;

    public static synchronized int nextNotificationId() {
        // Cycles 1, 2, ..., 9, 0, 1, so ids stay within 0 to 9, and the eleventh call repeats the
        // first id and replaces a notification still posted under it; synchronized so two threads
        // never read the same value.
        return sequence = (sequence + 1) % 10;
    }
}
