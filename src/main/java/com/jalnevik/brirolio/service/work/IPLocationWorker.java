/*
 * A WorkManager job that looks up the device's country code by IP through a blocking call into a
 * suspend API, then stores it in GlobalPrefs. If the call throws, WorkManager is asked to retry.
 * An unsuccessful reply or empty data ends in failure and leaves the stored code as it was.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import app.prefs.GlobalPrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Periodic work (InitStep, every 15 minutes): asks the server which country the device's IP is in
 * (v2/ip_country_code/get) and keeps it as the evaluated country code.
 */
public class IPLocationWorker extends Worker {

    public IPLocationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Response<String> response;
        try {
            // runBlocking lets Java wait for the suspend call. The lambda's continuation c is
            // handed to getCountryCodeByIp as its suspend argument.
            response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> RetrofitClient.getInstance().getOthersApi().getCountryCodeByIp(c));
        } catch (Exception e) {
            Logger.e("cc-worker", "ip country failed:" + e.getMessage());
            return Result.retry();
        }
        // A null or empty code is a failure, not a retry.
        if (response == null || !response.success || TextUtils.isEmpty(response.data)) {
            return Result.failure();
        }
        Logger.i("cc-worker", "ip country:" + response.data);
        // This is reached only with a successful reply that holds a non-empty code.
        GlobalPrefs.setEvaluatedCountryCode(response.data);
        return Result.success();
    }
}
