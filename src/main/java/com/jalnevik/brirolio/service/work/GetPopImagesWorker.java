/*
 * Background work that fetches the popup and splash image configuration, reconciles it with the
 * copy cached in GlobalPrefs and downloads the images it lists. When the server's updateTime for a
 * section is newer than the cached one, cached images whose keys are no longer listed are deleted.
 * The cache is replaced when it is missing, incomplete or older in either section. Every enabled
 * image whose time window includes now is then downloaded unless a local file with the expected
 * MD5 already exists. Only a failed configuration fetch makes the work fail; image download
 * problems are logged or reported and the work still succeeds.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.bean.other.PopImageBean;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.others.PopImageConfigResponse;
import com.jalnevik.brirolio.sdk.ErrorReporter;
import com.jalnevik.brirolio.support.JsonUtils;
import com.jalnevik.brirolio.support.LanguageUtils;

import app.prefs.GlobalPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;

public class GetPopImagesWorker extends Worker {

    private static final String workName = "GetPopImagesWorker";

    /**
     * With KEEP, a request made while work under this name is still enqueued or running is
     * ignored, so only one instance runs at a time.
     */
    public static void enqueueUniqueWork() {
        WorkManager.getInstance()
                .beginUniqueWork(workName, ExistingWorkPolicy.KEEP,
                        new OneTimeWorkRequest.Builder(GetPopImagesWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES).build())
                .enqueue();
    }

    public GetPopImagesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        log("Get pops images worker");
        PopImageConfigResponse configResponse;
        try {
            // runBlocking blocks the worker thread until the suspend API returns; the lambda
            // passes its continuation c to the call.
            ApiResponse<PopImageConfigResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> RetrofitClient.getInstance().getWebKTApi().getPopsConfig(LanguageUtils.getApiLanguage(), c));
            log("Get pops config response:" + JsonUtils.toJson(response));
            // A null or unsuccessful response, or any exception, returns failure before the cache
            // or any files are touched.
            if (response != null && response.getSuccess()) {
                configResponse = response.getData();
            } else {
                log("Get pops config failed!");
                return Result.failure();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return Result.failure();
        }

        // If nothing is cached, both cleanup blocks below are skipped and the new config is
        // stored.
        PopImageConfigResponse responseConfig = GlobalPrefs.getPopsImageConfig();
        if (responseConfig != null && responseConfig.popups != null && responseConfig.popups.items != null) {
            // Cleanup runs only when the server's popups are strictly newer; cached popups whose
            // key is missing from the new list lose their prefs entry and their image file.
            if (responseConfig.popups.updateTime < configResponse.popups.updateTime) {
                Set<String> set = new HashSet<>();
                for (PopImageBean popImageBean : configResponse.popups.items) {
                    set.add(popImageBean.getKey());
                }
                for (PopImageBean popImageBean : responseConfig.popups.items) {
                    String key = popImageBean.getKey();
                    if (!set.contains(key)) {
                        GlobalPrefs.removeKey(key);
                        File image = popImageBean.getImageFile();
                        image.delete();
                    }
                }
            }
        }
        if (responseConfig != null && responseConfig.splashs != null && responseConfig.splashs.items != null) {
            // Same rule for splashes, which also resets the stored last-shown splash index to -1;
            // here only the image file is deleted, no prefs key.
            if (responseConfig.splashs.updateTime < configResponse.splashs.updateTime) {
                GlobalPrefs.setSplashLastShowIndex(-1);
                Set<String> set = new HashSet<>();
                for (PopImageBean popImageBean : configResponse.splashs.items) {
                    set.add(popImageBean.getKey());
                }
                for (PopImageBean popImageBean : responseConfig.splashs.items) {
                    if (!set.contains(popImageBean.getKey())) {
                        File sp = popImageBean.getImageFile();
                        sp.delete();
                    }
                }
            }
        }

        // Example: cached popups 100 and splashes 200 against server 100 and 250 replaces the
        // cache; equal times in both sections keep the cached copy.
        if (responseConfig == null || responseConfig.splashs == null || responseConfig.popups == null
                || responseConfig.popups.updateTime < configResponse.popups.updateTime
                || responseConfig.splashs.updateTime < configResponse.splashs.updateTime) {

            log("Update cache config");
            GlobalPrefs.setPopsImageConfig(configResponse);
        }
        // Downloads always follow the freshly fetched config, whether or not it was written to the
        // cache.
        List<PopImageBean> list = new ArrayList<>();
        list.addAll(configResponse.popups.items);
        list.addAll(configResponse.splashs.items);
        for (PopImageBean popImageBean : list) {
            if (!popImageBean.enable) {
                continue;
            }
            long now = System.currentTimeMillis();
            // begin and end are compared with System.currentTimeMillis, so they are epoch
            // milliseconds and both bounds count as inside the window.
            if (now < popImageBean.begin || now > popImageBean.end) {
                log("image is expired:" + popImageBean.id);
                continue;
            }
            File f = popImageBean.getImageFile();
            // A file with the expected MD5 is kept; a missing or differing file is downloaded
            // over.
            if (f.exists()) {
                String hash = FileUtils.md5(f);
                if (TextUtils.equals(popImageBean.imageMd5, hash)) {
                    log("image exists:" + popImageBean.id);
                    continue;
                }
            }

            log("Download image:" + popImageBean.image);
            try {
                // A synchronous call on the worker thread; body() is null for an unsuccessful HTTP
                // response, and that image is skipped.
                ResponseBody body = RetrofitClient.getInstance().getDownloadApi()
                        .downloadFile(popImageBean.image).execute().body();
                if (body == null) {
                    continue;
                }
                boolean result = RetrofitClient.downloadToFile(f, body);
                if (result) {
                    String hash = FileUtils.md5(f);
                    // A saved file with the wrong MD5 is reported and deleted, so the next run
                    // downloads it again.
                    if (!TextUtils.equals(popImageBean.imageMd5, hash)) {
                        String message = "Download image not match md5:" + popImageBean.image + ",origin md5:" + popImageBean.imageMd5
                                + ",download md5:" + hash;
                        log(message);
                        ErrorReporter.report(message);
                        ErrorReporter.report(new Throwable("Image hash not match!"));
                        FileUtils.delete(f);
                    } else {
                        log("Download image:" + popImageBean.image);
                    }
                } else {
                    log("Download image failed:" + popImageBean.image);
                    // A failed save also deletes the partial file.
                    FileUtils.delete(f);
                }
            } catch (IOException e) {
                // ignore it
            }
        }

        return Result.success();
    }

    /**
     * Writes INFO-level lines under the PopImage tag.
     */
    private void log(String s) {
        Logger.println(Log.INFO, "PopImage", s, null);
    }
}
