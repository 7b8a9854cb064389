/*
 * Downloads a zipped country list, unpacks it in the download directory and installs the first
 * extracted .csv as country_list.csv under the config cache path. After a successful install it
 * clears CountryRepository's cache so the next read uses the new file. An MD5 comparison skips the
 * replacement when the content is unchanged. IOExceptions from the download or unzip are logged,
 * and the worker always returns success.
 */
package com.jalnevik.brirolio.service.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.ZipUtils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.data.country.CountryRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class UpdateCountryListWorker extends Worker {
    public UpdateCountryListWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.i("cc-worker", "start update country list");
        try {
            // This is a blocking call, and a null body (a non-2xx response in Retrofit) skips the
            // whole update.
            ResponseBody responseBody = RetrofitClient.getInstance().getApiService().downloadCountryList().execute().body();
            if(responseBody!=null) {
                File tempFileZip = new File(PathManager.getDownloadPath(), "country_list.csv.zip");
                if(RetrofitClient.downloadToFile(tempFileZip, responseBody)) {
                    List<File> files = ZipUtils.unzipFile(tempFileZip,
                        new File(PathManager.getDownloadPath()));
                    for(File file : files) {
                        if(file.isFile() && file.getName().endsWith(".csv")) {
                            File destFile = new File(PathManager.getConfigCachePath()+File.separator+"country_list.csv");
                            String origMd5 = FileUtils.getFileMD5(file);
                            String destMd5 = FileUtils.getFileMD5(destFile);
                            // replace the cached list only when the content changed
                            if(!TextUtils.equals(origMd5, destMd5)) {
                                // The old file is deleted first because File.renameTo onto an
                                // existing target is platform-dependent and may fail.
                                if(destFile.exists()) {
                                    destFile.delete();
                                }
                                // On success the extracted file has moved, so its delete below is
                                // skipped. If the rename fails, control falls through to that
                                // delete instead.
                                if(file.renameTo(destFile)) {
                                    CountryRepository.clearCache();
                                    Logger.i("cc-worker", "country list saved!");
                                    tempFileZip.delete();
                                    break;
                                }
                            } else {
                                Logger.i("cc-worker", "country list md5 is same!");
                            }
                            // Removes the extracted copy when the digests matched or the rename
                            // failed. The break means only the first .csv is handled.
                            file.delete();
                            break;
                        }
                    }
                    // This also runs after the saved path's break, where the zip is already gone
                    // and this second delete finds nothing.
                    tempFileZip.delete();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e("cc-worker", "country list download failed!");
        }
        Logger.i("cc-worker", "end update country list");
        return Result.success();
    }
}
