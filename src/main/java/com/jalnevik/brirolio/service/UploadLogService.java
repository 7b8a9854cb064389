/*
 * Uploads a log file named by intent extras and reports progress to other components through a
 * static field and a local broadcast. onStartCommand starts an RxJava Single. It flushes the
 * logger, builds a request from device ID, account name, date and file path, and uploads it while
 * sampling progress. uploadProgress holds -1 when idle or failed, an intermediate percentage
 * during the upload, and 100 on success. Receivers of the broadcast read that field. Either
 * outcome cancels notification 9 and stops the service.
 */
package com.jalnevik.brirolio.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import account.CoinAccountManager;
import app.prefs.GlobalPrefs;

import com.jalnevik.brirolio.model.network.retrofit.ResponseCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.request.UploadLogFileRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.presenter.InitStep;
import com.jalnevik.brirolio.utils.BroadcastUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 上传日志文件服务
 */

public class UploadLogService extends Service {

    // 日志文件路径
    public static final String EXTRA_LOG_FILE_PATH = "log_file_path";
    public static final String EXTRA_LOG_FILE_DATE = "log_file_date";

    /**
     * volatile because the upload callback writes it on a worker thread while broadcast receivers
     * read it on other threads.
     */
    public static volatile int uploadProgress = -1;

    private static void prepareRequest(final String date, final String log_file, SingleEmitter<RequestBody> emitter) throws Exception {
        // Flushing first writes buffered log lines to disk before the file is packed into the
        // request.
        if (InitStep.xlog != null) InitStep.xlog.appenderFlush(true);
        UploadLogFileRequest uploadLogFileRequest = new UploadLogFileRequest();
        uploadLogFileRequest.uuid = GlobalPrefs.getDeviceId();
        uploadLogFileRequest.username = CoinAccountManager.getInstance().getName();
        uploadLogFileRequest.date = date;
        uploadLogFileRequest.log_file = log_file;
        RequestBody body = uploadLogFileRequest.buildRequestBody();
        emitter.onSuccess(body);
    }

    private void updateProgress(long uploadedBytes, long totalBytes) {
        // For example, 500 of 1,000 bytes gives 50.
        int progress = (int) (uploadedBytes * 100f / totalBytes);
        // Because uploadProgress starts at -1, the first broadcast fires at 5% (5 - (-1) = 6 > 5).
        if (progress - uploadProgress > 5) {
            uploadProgress = progress;
            BroadcastUtils.sendLocalBroadcastAction(this, "broadcast_upload_log_file");
        }
    }

    private SingleSource<Response<Void>> uploadLog(RequestBody requestBody) throws Exception {
        return RetrofitClient.getInstance().getWebApi().uploadLog(requestBody, this::updateProgress);
    }

    private void uploadLogFile(final String log_file, final String date_time) {
        // subscribeOn(mainThread) makes the flush and request building run on the main thread, and
        // observeOn(io) moves the upload itself to an IO thread.
        Single.<RequestBody>create(emitter -> prepareRequest(date_time, log_file, emitter))
                .observeOn(Schedulers.io())
                .flatMap(requestBody -> uploadLog(requestBody))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void, Response<Void>>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        cancelNotification();
                        uploadProgress = 100;
                        BroadcastUtils.sendLocalBroadcastAction(getApplicationContext(), "broadcast_upload_log_file");
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelNotification();
                        // Resetting to -1 marks failure; the error text travels in the
                        // "error_message" extra and can be null if the exception has no message.
                        uploadProgress = -1;
                        Intent intent = new Intent("broadcast_upload_log_file");
                        intent.putExtra("error_message", e.getMessage());
                        BroadcastUtils.sendLocalBroadcast(getApplicationContext(), intent);
                        stopSelf();
                    }
                });
    }

    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(9);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // Only the path extra is required; a missing date extra reaches the request as null.
        if (intent != null && intent.hasExtra(EXTRA_LOG_FILE_PATH)) {
            String log_file = intent.getStringExtra(EXTRA_LOG_FILE_PATH);
            String date_time = intent.getStringExtra(EXTRA_LOG_FILE_DATE);
            uploadLogFile(log_file, date_time);
        }
        // START_STICKY lets the system restart the service with a null intent, which the check
        // above ignores.
        return START_STICKY;
    }
}
