/*
 * Downloads the dynamic config archive through the Retrofit API service and writes it to
 * config.json.zip in the download directory. It unpacks the archive there and loads the first
 * extracted .json file into ConfigManager's local configs. doWork runs this synchronously on the
 * worker thread and reports success whatever happened, so WorkManager does not retry after a
 * failed download.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.ZipUtils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.config.ConfigManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class GetConfigWorker extends Worker {
    public GetConfigWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void fetchDynamicConfig() {
        ResponseBody responseObj = null;
        try {
            // execute() blocks until the response arrives, which is acceptable because
            // Worker.doWork already runs off the main thread.
            responseObj = RetrofitClient.getInstance().getApiService().downloadDynamicConfig().execute().body();
        } catch (IOException e) {
            Logger.e("cc-worker", "Get dynamic config failed:" + e.getMessage());
            return;
        }
        // Retrofit returns a null body for non-2xx responses, so an HTTP error ends the fetch
        // here.
        if (responseObj == null) {
            Logger.e("cc-worker", "Get dynamic config failed: response null");
            return;
        }
        File filezip = new File(PathManager.getDownloadPath(), "config.json.zip");
        if (RetrofitClient.downloadToFile(filezip, responseObj)) {
            List<File> files = null;
            try {
                files = ZipUtils.unzipFile(filezip, new File(PathManager.getDownloadPath()));
                // Only the first extracted .json file is loaded, and any others in the archive are
                // ignored.
                for(File file : files) {
                    if (file.isFile() && file.getName().endsWith(".json")) {
                        ConfigManager.getInstance().getLocalConfigs().loadConfigFile(file);
                        break;
                    }
                }
                // The zip is removed only after unzipping succeeds, so an IOException leaves it in
                // the download directory.
                filezip.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.i("cc-worker", "start get config worker");
        fetchDynamicConfig();
        return Result.success();
    }
}
