/*
 * Builds the deep-link URI for a push message and posts a system notification whose tap opens
 * MainActivity with that URI. buildPushUri produces the URI. notifyMessage takes it, creates the
 * notification channels first, and gives each notification an id from NotificationHelper.
 */
package com.jalnevik.brirolio.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.NotificationHelper;
import com.jalnevik.brirolio.ui.MainActivity;

public class PushUtils {


  public static final String KEY_REDIRECT = "redirect";
  public static final String KEY_TITLE = "title";
  @Deprecated
  public static final String KEY_URL = "url";
  public static final String KEY_ID = "id";
  public static final String PUSH_CHANNEL = "push_channel";
  @Deprecated
  public static final String KEY_OPEN_PAGE = "openpage";

  /**
   * 构建 push message uri
   */
  public static Uri buildPushUri(String channel, String msg_id, String redirect, String msg_url) {
    Uri.Builder messageBuilder = new Uri.Builder()
      .scheme("cc")
      .authority("brirolio.com")
      .path(redirect)
      .appendQueryParameter(PUSH_CHANNEL, channel)
      .appendQueryParameter(KEY_ID, msg_id);
    // A null url and an empty url are both skipped, so the url parameter appears only when it has
    // a value.
    if (!TextUtils.isEmpty(msg_url)) {
      messageBuilder.appendQueryParameter(KEY_URL, msg_url);
    }
    return messageBuilder.build();
  }

  public static final String CHANNEL_XM = "xmPush";



  public static void notifyMessage(Context context, String title, String msg, Uri uri) {
    NotificationHelper.ensureChannels(context);
    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // An empty or null title falls back to the app name, so the notification never shows a blank
    // heading.
    if (TextUtils.isEmpty(title)) title = context.getResources().getString(R.string.app_name);
    // ensureChannels above must run first, because this builder posts to channel_default, and on
    // newer Android versions a notification is not shown unless its channel exists.
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_default");
    mBuilder
      .setContentTitle(title)
      .setContentText(msg)
      .setTicker(context.getResources().getString(R.string.app_name))
      .setWhen(System.currentTimeMillis())
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)
      .setOngoing(false)
      .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
      .setSmallIcon(R.mipmap.notice_icon)
      .setSound(soundUri)
      .setLights(Color.GREEN, 1000, 0)
      .setColor(context.getResources().getColor(R.color.blue_primary))
      .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
      .setAutoCancel(true);
    mBuilder.setTicker(context.getResources().getString(R.string.app_name));

    Intent intent = new Intent(context, MainActivity.class);
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(uri);
    // With request code 0, PendingIntents match when their action, data and target match. A later
    // notification with the same URI therefore updates the earlier intent through
    // FLAG_UPDATE_CURRENT, while a different URI gets its own.
    PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
      0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    mBuilder.setContentIntent(resultPendingIntent);
    NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // If the notification service is unavailable, the notification is dropped silently.
    if (mNotifyMgr != null) {
      mNotifyMgr.notify(NotificationHelper.nextNotificationId(), mBuilder.build());
    }
  }

}
