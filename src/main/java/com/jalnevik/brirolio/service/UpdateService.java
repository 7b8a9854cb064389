/*
 * Downloads and installs an app update described by a VersionBean passed in the start intent,
 * showing download progress in an ongoing notification. onStartCommand sets up the notification
 * and then starts startDownload, which reuses a cached APK at a fixed path when its MD5 equals the
 * bean's hash and otherwise downloads it from the bean's URL on an RxJava IO thread. The download
 * code never touches the UI directly: it posts progress, finish and error messages to a Handler,
 * which updates or cancels the notification, launches the installer or shows a toast, and stops
 * the service. onDestroy disposes the download subscription and removes the notification.
 */
package com.jalnevik.brirolio.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.VersionBean;
import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.progress.ProgressListener;
import com.jalnevik.brirolio.support.StoragePaths;
import com.jalnevik.brirolio.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

public class UpdateService extends Service {

    /**
     * Key under which onStartCommand reads the Parcelable VersionBean; a start intent without it
     * shows nothing and downloads nothing.
     */
    public static final String versionExtraKey = "VersionBean";

    /**
     * Message codes handled by the handler below; the download code posts these from IO threads.
     */
    private static final int MSG_ERROR = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_PROGRESS = 2;
    /**
     * One id is shared by every notify and cancel call, so each progress update replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 4;
    private static final String CHANNEL_ID = "channel_0";

    private NotificationManager notificationManager ;
    private NotificationCompat.Builder builder;
    /**
     * Last percentage posted to the handler. It is volatile because onProgress writes it on an IO
     * thread while the handler reads it on the main thread.
     */
    private volatile int downloadProgress;
    private Intent mainIntent;//主界面意图


    /**
     * Built with the no-argument constructor while the service is created on the main thread, so
     * it is bound to the main looper and all notification and toast work runs there.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERROR:
                    Toast.makeText(getApplicationContext(), getString(R.string.down_error), Toast.LENGTH_LONG).show();
                    builder.setContentText(getString(R.string.down_error));
                    stopSelf();
                    notificationManager.cancel(NOTIFICATION_ID);
                    break;
                case MSG_FINISH:
                    builder.setContentText(ColaApplication.getContext().getResources().getString(R.string.down_finish));
                    // Both finish messages in this class carry the APK file; only then is the
                    // installer started and the service stopped.
                    if (msg.obj != null) {
                        File file = (File) msg.obj;
                        installApk(getApplicationContext(), file);
                        stopSelf();//停掉服务
                    }
                    notificationManager.cancel(NOTIFICATION_ID);//取消通知
                    break;
                case MSG_PROGRESS: {
                    try {
                        // arg1 is a percentage in 0..100, drawn against a fixed maximum of 100.
                        int progress = msg.arg1;
                        builder.setContentText(getString(R.string.downing) + " : " + progress + "%");
                        builder.setProgress(100, progress, false);
                        notificationManager.notify(NOTIFICATION_ID, builder.build());
                    } catch (Exception e) {
                    }
                    // Once the progress listener has stored 100, the notification that was just
                    // posted is removed again.
                    if (downloadProgress == 100) {
                        notificationManager.cancel(NOTIFICATION_ID);//取消通知
                    }
                }
                break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    //每次通过startService()方法启动Service时都会被回调。
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without the bean leaves the service running with no download.
        if (intent != null ) {
            VersionBean versionBean = intent.getParcelableExtra(versionExtraKey);
            if (versionBean != null) {
                // The notification must exist first, because startDownload immediately posts a
                // progress message that uses builder and notificationManager.
                showProgressNotification();
                startDownload(versionBean);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Creates the manager, the channel and the builder only on the first call; every call then
     * resets title, text to 0% and the tap intent, and posts the notification.
     */
    private void showProgressNotification() {
        if ( null == notificationManager || null == builder) {
            notificationManager = (NotificationManager) ColaApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            //android 8.0以上需要设置渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_LOW lets the notification appear without sound.
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID, "Update Apk", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setTicker(getString(R.string.app_name) + getString(R.string.start_down))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(3) //用于Android8.0以下设置通知的优先级
                    .setOngoing(true)
                    .setDefaults(8)
                    .setSmallIcon(R.mipmap.notice_icon)
                    .setProgress(100, 0, false)
                    .setColor(getResources().getColor(R.color.blue_primary))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        }

        builder.setContentTitle(ColaApplication.getContext().getResources().getString(R.string.app_name));
        builder.setContentText(getResources().getString(R.string.downing) + " : 0%");
        // Tapping the notification opens MainActivity, reusing it if it is already on top;
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 0 take this
        // intent's contents.
        mainIntent = new Intent(this, MainActivity.class );
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                ColaApplication.getContext(), 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Works from a non-activity context because buildInstallIntent always adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void installApk(Context context, File file) {
        Intent intent = buildInstallIntent(context, file);
        context.startActivity(intent);
    }

    public static Intent buildInstallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.jalnevik.brirolio.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Holds the download subscription so onDestroy can cancel a download still in progress.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Posts 0% progress, then runs a chain that either finishes with the cached APK or downloads,
     * saves and verifies a new one, reporting every outcome through the handler.
     */
    private void startDownload(VersionBean versionBean) {
        File pathFile = new File(StoragePaths.updateDir);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        Message msg = Message.obtain();
        msg.what = MSG_PROGRESS;
        msg.arg1 = 0;
        handler.sendMessage(msg);

        // A fixed file name, so a verified APK from an earlier run is reused and a new download
        // overwrites it.
        File apkFile = new File(StoragePaths.updateDir, "cola.apk");
        // Emits true only when a download is needed. When the cached file matches the hash it
        // posts FINISH and completes without emitting, so the request in flatMap never runs; a
        // mismatching file is deleted first.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (apkFile.exists()) {
                String md5 = FileUtils.md5(apkFile);
                if (TextUtils.equals(versionBean.hash, md5)) {
                    Message finishMsg = Message.obtain();
                    finishMsg.what = MSG_FINISH;
                    finishMsg.obj = apkFile;
                    handler.sendMessage(finishMsg);
                    emitter.onComplete();
                } else {
                    apkFile.delete();
                    emitter.onNext(true);
                }
            } else {
                emitter.onNext(true);
            }
        }).flatMap(new Function<Boolean, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(Boolean aBoolean) throws Exception {
                // The request reports bytes read through the listener while the body is read.
                return RetrofitClient.getInstance().getDownloadApi().downloadApk(versionBean.url, new ProgressListener() {
                    @Override
                    public void onProgress(long bytesRead, long contentLength) {
                        // Example: 3,000,000 of 10,000,000 bytes gives 30.
                        int progress = (int) (bytesRead * 100f / contentLength);
                        // Throttles updates: with 0 stored, 6 is posted and stored, 11 is skipped
                        // because the step is not more than 5, and 12 is posted.
                        if (progress - downloadProgress > 5) {
                            Message msg = Message.obtain();
                            msg.what = MSG_PROGRESS;
                            msg.arg1 = progress;
                            handler.sendMessage(msg);
                            downloadProgress = progress;
                        }
                    }
                });
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Writes to the same path as apkFile, so the MD5 below checks the bytes
                        // just saved.
                        boolean result = RetrofitClient.downloadToFile(new File(StoragePaths.updateDir, "cola.apk"), responseBody);
                        if (result) {
                            String md5 = FileUtils.md5(apkFile);
                            if (TextUtils.equals(versionBean.hash, md5)) {
                                Message msg = Message.obtain();
                                msg.what = MSG_FINISH;
                                msg.obj = apkFile;
                                handler.sendMessage(msg);
                            } else {
                                // A file that fails the hash check is deleted, so the next start
                                // downloads again instead of reusing it.
                                apkFile.delete();
                                Message msg = Message.obtain();
                                msg.what = MSG_ERROR;
                                msg.obj = new Throwable("Apk hash not match!");
                                handler.sendMessage(msg);
                            }
                        } else {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != notificationManager) {
            notificationManager.cancel(NOTIFICATION_ID);//取消通知
        }
        disposables.dispose();
    }
}
