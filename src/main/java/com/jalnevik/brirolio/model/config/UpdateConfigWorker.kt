/*
 * A WorkManager job that refreshes configs in two independent steps. It first downloads a zipped
 * directory listing and reads its platform_global entry. If that entry is newer than the local
 * store's version, it downloads and unzips the referenced file, checks its MD5 and passes it to
 * the local store. It then fetches the remote config through the API, stamps it with the current
 * time, writes it as JSON into the download directory and hands that file to the remote store. An
 * IOException in the first step is printed and does not stop the second, and the job reports
 * success either way.
 */
package com.jalnevik.brirolio.model.config

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.bean.config.ConfigDownloadBean
import com.jalnevik.brirolio.bean.config.ConfigDownloadItemBean
import com.jalnevik.brirolio.bean.config.RemoteConfigBean
import com.jalnevik.brirolio.lib.utils.FileIOUtils
import com.jalnevik.brirolio.lib.utils.FileUtils
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.ZipUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.JsonUtils
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

class UpdateConfigWorker(
    context: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("ConfigManager", "doWork")
        Logger.i(TAG, "start update config worker")
        try {
            updateConfigList()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        updateRemoteConfig()
        Logger.i(TAG, "end update config worker")
        return Result.success()
    }

    @Throws(IOException::class)
    private fun updateConfigList() {
        val configListUrl = AppConfig.getBaseUrl() + "conf/universal/file_directory.zip"
        // Ends early when nothing could be downloaded or the archive held no JSON file;
        // config_list.json only names the temporary zip, and the JSON read is whichever file the
        // archive yields first.
        val configListFile = downloadAndUnzip(configListUrl, "config_list.json") ?: return
        // Jackson parse errors are IOExceptions, so they propagate to doWork and are printed
        // there.
        val configList = JsonUtils.objectMapper.readValue(configListFile, ConfigDownloadBean::class.java)
        updateConfigFile(configList.global.platform_global, ConfigManager.instance.localConfigs)
    }

    private fun updateRemoteConfig() {
        val remoteConfig: RemoteConfigBean
        try {
            remoteConfig = RetrofitClient.instance.othersApi.getRemoteConfig().execute().body() ?: run {
                Logger.e(TAG, "Get RemoteConfig failed")
                return
            }
        } catch (e: IOException) {
            Logger.e(TAG, "Get RemoteConfig failed:" + e.message)
            return
        }

        val remoteStore = ConfigManager.instance.remoteConfigs

        // The stamp is the local fetch time in milliseconds, not a value sent by the server.
        remoteConfig.updated_at = System.currentTimeMillis()
        Logger.i(TAG, "Update RemoteConfig: ${remoteConfig.updated_at}")
        val remoteConfig2File = File(PathManager.getDownloadPath(), remoteStore.getFileName())
        FileIOUtils.writeFileFromString(remoteConfig2File, JsonUtils.toJson(remoteConfig))
        remoteStore.updateConfigFile(remoteConfig2File)
    }

    // Downloads a newer config file and hands it over only if its md5 matches.
    private fun updateConfigFile(configFileBean: ConfigDownloadItemBean, configFileStream: ConfigProvider) {
        // Example: a listing updated_at of 200 against a local version of 150 triggers a download;
        // 150 against 150 only logs and keeps the current config.
        if (configFileBean.updated_at > configFileStream.version) {
            val configFile = downloadAndUnzip(configFileBean.download_url, configFileStream.name)
            if (configFile != null) {
                Logger.i(TAG, "download file:" + configFileBean.download_url)
                val md5 = FileUtils.getFileMD5(configFile)
                // A file whose hash differs from the listing's md5 is logged and never passed to
                // the store.
                if (TextUtils.equals(configFileBean.md5, md5)) {
                    configFileStream.loadConfigFile(configFile)
                } else {
                    Logger.e(TAG, "md5 not match:" + configFile.name + ",origin:" + configFileBean.md5 + ",download:" + md5)
                }
            } else {
                Logger.e(TAG, "download file failed:" + configFileBean.download_url)
            }
        } else {
            Logger.e(TAG, "file version not match, local:" + configFileStream.version + ",remote:" + configFileBean.updated_at)
        }
    }

    // Returns the first .json file extracted from the downloaded zip, or null.
    private fun downloadAndUnzip(url: String, fileName: String): File? {
        val responseBody: ResponseBody?
        try {
            val api = RetrofitClient.instance.downloadApi
            responseBody = api.downloadFile(url).execute().body()
        } catch (e: IOException) {
            Logger.e(TAG, "Download file(%s) failed:%s", url, e.message)
            return null
        }
        if (responseBody == null) {
            Logger.e(TAG, "Get file(%s) failed: response null", url)
            return null
        }
        val downloadFile = File(PathManager.getDownloadPath(), "$fileName.zip")
        if (RetrofitClient.downloadToFile(downloadFile, responseBody)) {
            Logger.i(TAG, "save download zip file:" + downloadFile.name)
            try {
                // Returns the first regular file ending in .json, in the order unzipFile lists
                // them. The zip is deleted only when no such file is found and stays on disk after
                // a successful return.
                ZipUtils.unzipFile(downloadFile, File(PathManager.getDownloadPath())).forEach {
                    if (it.isFile && it.name.endsWith(".json")) {
                        Logger.i(TAG, "unzip download file:" + it.absolutePath)
                        return it
                    }
                }
                downloadFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Reached when saving the body fails, the archive holds no JSON file, or unzipping throws.
        return null
    }

    companion object {
        private const val TAG = "cc-config"
    }
}
