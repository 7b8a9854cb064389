/*
 * Downloads an app update package described by a VersionBean extra and shows its progress in a
 * low-importance, ongoing notification. onStartCommand sets up the notification and starts an
 * RxJava chain on the IO scheduler. The chain first checks any existing file in the downloads
 * folder against the expected MD5 hash, and downloads, saves and re-checks the file only when it
 * is missing or does not match. Worker threads never touch the notification directly. They post
 * progress, done or error messages to a Handler, which updates or cancels the notification and
 * stops the service. Subscriptions go into a CompositeDisposable, which is disposed in onDestroy.
 */
package com.jalnevik.brirolio.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.VersionBean;
import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.ui.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 下载APK服务
 */
public class DownloadApkService extends Service {

    /**
     * Created once by initNotification and reused by the handler, which dereferences both fields,
     * so initNotification must run before any message is posted.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

    /**
     * The same ID is used to create the channel on API 26 and later and to build each
     * notification, so the two must match.
     */
    private static final String CHANNEL_ID = "channel_0";

    // 消息类型
    private static final int MSG_ERROR = 0; // 下载错误
    private static final int MSG_DOWNLOAD_DONE = 1; // 下载完成
    private static final int MSG_PROGRESS = 2; // 下载进度
    // 通知ID
    private static final int NOTIFICATION_ID = 100;

    /**
     * Key for the Parcelable VersionBean extra; without it, onStartCommand starts nothing.
     */
    public static final String EXTRA_VERSION_BEAN = "VersionUpgradeBean";

    /**
     * Last percentage posted to the handler; updateProgress posts a new value only when it exceeds
     * this one by more than 5.
     */
    private int progress;

    private Intent intent;

    /**
     * Holds the download subscription so onDestroy can stop work still running on IO threads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A Handler made without a Looper binds to the thread that constructs the service, the main
     * thread, so messages sent from IO threads are handled there.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERROR:
                    // The error path shows a toast, stops the service and removes the
                    // notification, so nothing is left showing download progress.
                    Toast.makeText(getApplicationContext(), getString(R.string.down_error), Toast.LENGTH_LONG).show();
                    builder.setContentText(getString(R.string.down_error));
                    stopSelf();
                    notificationManager.cancel(NOTIFICATION_ID);
                    break;

                case MSG_PROGRESS:
                    // Exceptions from building or posting the progress notification are swallowed
                    // so they cannot escape handleMessage.
                    try {
                        int progress = msg.arg1;
                        builder.setContentText(getString(R.string.downing) + " : " + progress + "%");
                        builder.setProgress(100, progress, false);
                        Notification notification = builder.build();
                        notificationManager.notify(NOTIFICATION_ID, notification);
                        PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
                    } catch (Exception ex) {

                    }
                    // Checks the field set by updateProgress, not msg.arg1, and removes the
                    // notification once a 100% step has been recorded.
                    if (DownloadApkService.this.progress == 100) {
                        notificationManager.cancel(NOTIFICATION_ID);
                    }
                    break;

                case MSG_DOWNLOAD_DONE:
                    builder.setContentText(ColaApplication.getContext().getResources().getString(R.string.down_finish));
                    Object apkFile = msg.obj;
                    // A null obj skips install and stopSelf, but the notification is still
                    // cancelled.
                    if (apkFile != null) {
                        installApk(DownloadApkService.this.getApplicationContext(), (File) apkFile);
                        DownloadApkService.this.stopSelf();
                    }
                    notificationManager.cancel(NOTIFICATION_ID);
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        disposables.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // The system can restart the service with a null intent; in that case, or with no
        // VersionBean extra, no download starts.
        if (intent != null) {
            VersionBean versionUpgradeBean = intent.getParcelableExtra(EXTRA_VERSION_BEAN);
            if (versionUpgradeBean != null) {
                initNotification();
                startDownload(versionUpgradeBean);
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化通知
     */
    private void initNotification() {
        // The channel and builder are created only on the first call; later calls only reset
        // title, text and tap intent on the same builder.
        if (builder == null || notificationManager == null) {
            notificationManager = (NotificationManager) ColaApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Update Apk", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(mChannel);
            }
            // 必要设置: 作为状态栏上小通知图标使用。例如，电话机信号图标
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setTicker(getString(R.string.app_name) + getString(R.string.start_down))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(3)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(R.mipmap.notice_icon)
                    .setProgress(100, 0, false)
                    .setColor(ContextCompat.getColor(this, R.color.blue_primary))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
        builder.setContentTitle(ColaApplication.getContext().getResources().getString(R.string.app_name));
        builder.setContentText(getResources().getString(R.string.downing) + " : 0%");

        // 添加点击通知栏的响应事件，此处是跳转到notification界面对应的Activity
        intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP makes a tap reuse MainActivity when it is already on top instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Context context = ColaApplication.getContext();
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Android 12 and later require a PendingIntent to declare its mutability, hence
        // FLAG_IMMUTABLE; UPDATE_CURRENT refreshes extras on an existing matching intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, notification);
    }

    public static void installApk(Context context, File file) {
        // 空实现
    }


    /**
     * 根据MD5校验本地文件是否正确
     *
     * @param file               文件
     * @param versionUpgradeBean 版本信息
     * @param observer           校验结果发射器
     * @throws Exception 异常
     */
    private void checkLocalFile(File file, VersionBean versionUpgradeBean, ObservableEmitter<Boolean> observer) throws Exception {
        // There are three outcomes. A matching hash posts done and completes without emitting, so
        // flatMap never downloads. A stale file is deleted and true is emitted. A missing file
        // also emits true, which starts the download.
        if (file.exists()) {
            String fileMD5 = FileUtils.getFileMD5(file);
            if (TextUtils.equals(versionUpgradeBean.hash, fileMD5)) {
                Message msg = Message.obtain();
                msg.what = MSG_DOWNLOAD_DONE;
                msg.obj = file;
                handler.sendMessage(msg);
                observer.onComplete();
            } else {
                file.delete();
                observer.onNext(true);
            }
        } else {
            observer.onNext(true);
        }
    }

    private void updateProgress(long downloadedBytes, long totalBytes) {
        // Percentage as a float ratio, for example 3,000,000 of 10,000,000 bytes gives 30.
        int progress = (int) (downloadedBytes * 100f / totalBytes);
        // The test is strictly greater than 5: from 0, a value of 5 is not posted but 6 is, and
        // after 30 the next post is 36 or higher. This limits how often the notification is
        // rebuilt.
        if (progress - this.progress > 5) {
            Message msg = Message.obtain();
            msg.what = MSG_PROGRESS;
            msg.arg1 = progress;
            handler.sendMessage(msg);
            this.progress = progress;
        }
    }

    /**
     * 下载apk
     *
     * @param versionUpgradeBean 版本更新描述
     * @param update             是否需要下载
     * @return 下载结果
     * @throws Exception 异常
     */
    private ObservableSource<ResponseBody> downloadApk(VersionBean versionUpgradeBean, Boolean update) throws Exception {
        // The progress callback is handed to the download API, which reports downloaded and total
        // bytes through updateProgress.
        return RetrofitClient.getInstance()
                .getDownloadApi().downloadApk(versionUpgradeBean.url, this::updateProgress);
    }

    /**
     * 开始下载并生成通知
     *
     * @param versionUpgradeBean 下载信息
     */
    private void startDownload(final VersionBean versionUpgradeBean) {
        // The folder is created up front because both the local check and the save target cola.apk
        // inside it.
        File externalPathDownloads = new File(PathManager.getExternalPathDownloads(getApplicationContext()));
        if (!externalPathDownloads.exists()) {
            externalPathDownloads.mkdirs();
        }
        // Posting 0% right away shows the progress notification before any bytes arrive.
        Message msg = Message.obtain();
        msg.what = MSG_PROGRESS;
        msg.arg1 = 0;
        handler.sendMessage(msg);

        final File apkFile = new File(PathManager.getExternalPathDownloads(getApplicationContext()), "cola.apk");

        // 检查本地文件
        Observable.<Boolean>create(observer -> checkLocalFile(apkFile, versionUpgradeBean, observer))
                // 如果上面步骤没有complete，即本地文件不存在、或者md5值验证失败
                // 则执行下一步，即下载文件
                .flatMap(update -> downloadApk(versionUpgradeBean, update))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body is written to the same path as apkFile, then hashed again. A
                        // failed write, a hashing exception or a mismatch all end in MSG_ERROR.
                        boolean result = RetrofitClient.downloadToFile(new File(PathManager.getExternalPathDownloads(getApplicationContext()), "cola.apk"), responseBody);
                        if (result) {
                            try {
                                result = TextUtils.equals(versionUpgradeBean.hash, FileUtils.getFileMD5(apkFile));
                            } catch (Exception e) {
                                result = false;
                            }
                        }
                        if (result) {
                            Message msg = Message.obtain();
                            msg.what = MSG_DOWNLOAD_DONE;
                            msg.obj = apkFile;
                            handler.sendMessage(msg);
                        } else {
                            //发送错误标记
                            Message msg = Message.obtain();
                            msg.what = MSG_ERROR;
                            msg.obj = new Throwable("Save file failed!");
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message msg = Message.obtain();
                        msg.what = MSG_ERROR;
                        msg.obj = e;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
