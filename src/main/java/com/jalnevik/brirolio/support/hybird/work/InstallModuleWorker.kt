/*
 * Installs the hybrid modules as a WorkManager job. First it records its work id with
 * HybridModuleManager. Once per app version code, it copies each bundled asset zip that is newer
 * than the installed module to a temp file and unzips it into the module path. Then, on every run,
 * it unpacks any downloaded zip found in the HTML directory. A stored preference holds the version
 * code, which stops the asset pass from running again until the next upgrade.
 */
package com.jalnevik.brirolio.support.hybird.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.prefs.GlobalPrefs

import com.jalnevik.brirolio.lib.utils.AppUtils
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.ZipUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.support.hybird.HybridModuleManager

import java.io.File
import java.io.IOException

class InstallModuleWorker(
    context: Context,
    workerParams: WorkerParameters,
) :
    CoroutineWorker(context, workerParams) {

    /**
     * The zip is deleted only after unzipping returns. An IOException is printed and rethrown,
     * which leaves the zip in place and sends the exception out of doWork instead of returning a
     * Result.
     */
    private fun installModule(module: String, srcFile: File) {
        try {
            ZipUtils.unzipFile(srcFile, File(HybridModuleManager.getInstance().getModulePath(module)))
            // 删除压缩包
            srcFile.delete()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    override suspend fun doWork(): Result {
        HybridModuleManager.getInstance().setWorkId(id)
        Logger.i("cc-hybrid", "do work InstallModules")

        // 提取Assets目录的静态模块
        val modules = arrayOf("hybrid")
        // 模块解压的路径
        val htmlDir = HybridModuleManager.getInstance().getHtmlDirectory()
        // 当前app的版本
        val appCode = AppUtils.getVersionCode()
        // For example, a stored 0 with version code 12 runs the asset pass; after 12 is stored,
        // the pass is skipped until the code rises.
        if (GlobalPrefs.getAssetHybridInstallVersion() < appCode) {
            for (module in modules) {
                val assetVersion = HybridModuleManager.getInstance()
                    .readAssetVersion(applicationContext, module)
                val moduleVersion = HybridModuleManager.getInstance().getModuleVersion(module)
                Logger.d(
                    "cc-hybrid", "module(%s) asset version:%d, install version:%d",
                    module, assetVersion, moduleVersion
                )
                // asset的版本高于已安装的版本才解压
                if (assetVersion > moduleVersion) {
                    // 把模块从assets中复制到缓存目录
                    val cacheFile = PathManager.getTempPath() + File.separator + module + ".zip"
                    // The asset is staged as a zip in the temp path because installModule unzips
                    // from a File.
                    ZipUtils.copyFromAssetsToInternalStorage(applicationContext, "hybrid/$module.zip", cacheFile)
                    installModule(module, File(cacheFile))
                    Logger.i("cc-hybrid", "Install module(%s) from assets ", module)
                    // 已更新，删除检测到的下载更新
                    val file = File(htmlDir, "$module.zip")
                    // Dropping the downloaded zip keeps the loop below from unpacking it over the
                    // asset version just installed.
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
            // This is written only after every module is handled, so an exception thrown above
            // leaves the stored version unchanged and the asset pass runs again next time.
            GlobalPrefs.setAssetHybridInstallVersion(appCode)
        }

        // 已下载的模块，如果存在，直接安装
        for (module in modules) {
            // installModule deletes the zip after unpacking, so each download is installed once.
            val assertFile = File(htmlDir, "$module.zip")
            if (assertFile.exists()) {
                installModule(module, assertFile)
                Logger.i("cc-hybrid", "Install module(%s) from download", module)
            }
        }
        // Returns success whenever no exception escapes, even when nothing was installed.
        return Result.success()
    }
}
