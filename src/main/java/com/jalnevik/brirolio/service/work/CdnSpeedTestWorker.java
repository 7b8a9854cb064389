/*
 * Times a GET of one image on each of two hosts through one OkHttp client with 8-second connect
 * and read timeouts, then saves the faster host in GlobalPrefs for PNG loading. The first host is
 * the default, and the second replaces it only when its request completes in fewer nanoseconds. A
 * failed request leaves its time at Long.MAX_VALUE, so it counts as slowest. The work always
 * reports success.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import app.prefs.GlobalPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CdnSpeedTestWorker extends Worker {
    private static final String cdnTestUrl = "https://cdn.example/trade/chat/1554775868156_83270.png";
    private static final String qcloudTestUrl = "https://files.myqcloud.example/icons/BTC.png";

    public CdnSpeedTestWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.i("cc-worker", "start cdn speed test work");
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS).build();
        // Starting at Long.MAX_VALUE makes a failed probe lose: if the first request throws and
        // the second takes 300 ms, then 300 ms is less than MAX_VALUE and the second host wins.
        long elapsedAsw = Long.MAX_VALUE;
        long elapsedQCloud = Long.MAX_VALUE;
        String cdnHost = Uri.parse(cdnTestUrl).getHost();
        try {
            long time = System.nanoTime();
            Response response = FirebasePerfOkHttpClient.execute(
                    client.newCall(new Request.Builder().url(cdnTestUrl).get().build()));
            // The time is taken when execute returns, before any of the body is read, and the body
            // is then closed unread.
            elapsedAsw = System.nanoTime() - time;
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            long time = System.nanoTime();
            Response response = FirebasePerfOkHttpClient.execute(
                    client.newCall(new Request.Builder().url(qcloudTestUrl).get().build()));
            elapsedQCloud = System.nanoTime() - time;
            response.close();
            // switch to the second host only if it answered faster
            if(elapsedQCloud<elapsedAsw) {
                cdnHost = Uri.parse(qcloudTestUrl).getHost();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.i("cc-worker", "cdn speed test, elapsed time asw:" + elapsedAsw + ",qcloud:" + elapsedQCloud);
        // This is written even when both probes failed, which stores the first host.
        GlobalPrefs.setPngCdnHost(cdnHost);
        return Result.success();
    }
}
