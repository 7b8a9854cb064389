package com.jalnevik.brirolio.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.NotificationChannels;
import com.jalnevik.brirolio.ui.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushNotifier {

    /**
     * Key names shared with other code; within this class only KEY_PUSH_CHANNEL and KEY_ID are
     * read, as query parameter names in buildPushUri.
     */
    public static final String KEY_REDIRECT = "redirect";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ID = "id";
    public static final String KEY_PUSH_CHANNEL = "push_channel";
    public static final String KEY_PUSH_TYPE="push_type";
    /**
     * Not referenced in this class; buildPushUri takes the channel as a plain string.
     */
    public enum PushChannel
    {
        MI, HMS, FCM
    }

    /**
     * Shows nothing when the NOTIFICATION_SERVICE lookup returns null; each call gets a fresh id,
     * so notifications stack rather than replace one another.
     */
    public static void showNotification(Context context, String title, String body, Uri uri) {
        //默认通知音效
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //标题名称
        String titleStr = TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title;
        // On Android 8 and later the settings of channel "channel_default" govern sound, vibration
        // and importance, and that channel must already exist for the notification to appear.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_default");
        mBuilder.setContentTitle(titleStr)     //标题
                .setContentText(body)          //内容
                .setTicker(context.getResources().getString(R.string.app_name))    //提示文字
                .setWhen(System.currentTimeMillis())  //系统时间
                .setPriority(NotificationCompat.PRIORITY_HIGH)  //设置该通知优先级
                .setOngoing(false)  //设为持续的(为true表示不能擦除)
                .setDefaults(Notification.DEFAULT_VIBRATE |  //默认为振动/声音/呼吸灯
                        Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setSmallIcon(R.mipmap.ic_launcher_round)   //设置状态栏的通知图标
                .setSound(soundUri)  //设置声音铃声
                .setLights(0xff00ff00, 1000, 0)  //设置闪光，需要硬件支持，onMs闪多久，offMs闪的间隔
                .setColor(ContextCompat.getColor(context, R.color.blue_primary))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))//设置大图标
                .setAutoCancel(true)//点击消失
                .setTicker(context.getResources().getString(R.string.app_name));

        // 点击后的行为，这里我们指定操作是启动一个 Activity
        Intent intent = new Intent(context, MainActivity.class);//点击后跳转到 MainActivity，由 uri 决定打开的页面
        // MainActivity reads the page to open from the intent data; the action and data also count
        // in PendingIntent matching, so notifications with different Uris keep separate intents.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // The hook calls bracket getActivity so the analytics SDK can tie the PendingIntent to the
        // push; keep their request code, intent and flags identical to the real call.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);
        // FLAG_IMMUTABLE is required when targeting Android 12+; with request code 0 and
        // FLAG_UPDATE_CURRENT, a second notification with the same Uri reuses and updates the
        // first one's PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);

        mBuilder.setContentIntent(pIntent);

        // 获取 NotificationManager 实例
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 发送通知，将 ID 和 用 build() 方法创建的 Notification 传入
        if (notifyManager != null) {
            // onNotify runs after notify so the tracker records the id and notification that were
            // actually posted.
            int id=NotificationChannels.nextNotificationId();
            Notification notification = mBuilder.build();
            notifyManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notifyManager,id,notification);

        }
    }

    /**
     * 构建 cc://brirolio.com/{openPage} 形式的推送跳转链接，url 为空时不附带 url 参数
     */
    public static Uri buildPushUri(String pushType, String id, String openPage, String url) {

        Uri.Builder uriBuilder = new Uri.Builder().scheme("cc")
                .authority("brirolio.com")
                .path(openPage)
                .appendQueryParameter(PushNotifier.KEY_PUSH_CHANNEL, pushType)
                .appendQueryParameter(PushNotifier.KEY_ID, id);
        // An empty or null url leaves the parameter out entirely instead of adding an empty
        // "url=".
        if (!TextUtils.isEmpty(url)) {
            uriBuilder.appendQueryParameter("url", url);
        }

        return uriBuilder.build();
    }
}
