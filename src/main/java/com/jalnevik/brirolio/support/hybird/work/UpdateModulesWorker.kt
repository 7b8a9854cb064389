/*
 * Stages server-side hybrid module updates as a WorkManager job. It fetches the module list, sorts
 * it by priority and skips each module whose installed version is already at least the server's
 * version_code. For each remaining module, it downloads the patch to "<id>.download", checks its
 * MD5 against patch_hash and renames it to "<id>.zip", which InstallModuleWorker's download loop
 * later unpacks. A network error aborts the whole run with failure, while a bad id, a failed
 * download, a hash mismatch or a failed rename skips only that module. The result is success only
 * if at least one module was staged.
 */
package com.jalnevik.brirolio.support.hybird.work

import android.content.Context
import android.text.TextUtils

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.jalnevik.brirolio.bean.hybird.ModuleBean
import com.jalnevik.brirolio.lib.utils.FileUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.JsonUtils
import com.jalnevik.brirolio.support.hybird.HybridModuleManager

import java.io.File
import java.io.IOException

class UpdateModulesWorker(
    context: Context,
    workerParams: WorkerParameters,
) :
    CoroutineWorker(context, workerParams) {

    /**
     * Higher priority comes first, and ties go by ascending build_time. For example, (5,t20),
     * (3,t5) and (5,t10) sort to (5,t10), (5,t20), (3,t5).
     */
    private object ModuleComparator : Comparator<ModuleBean> {
        override fun compare(a: ModuleBean, b: ModuleBean): Int {
            // 按优先级降序排序
            return if (a.priority < b.priority) {
                1
            } else if (a.priority > b.priority) {
                -1
            } else { // 相等的时候按时间升序
                a.build_time.compareTo(b.build_time)
            }
        }
    }

    /**
     * Compares the canonical parent of the file with the canonical HTML directory. An id with
     * separators or ".." that resolves elsewhere gives false, and so does an IOException during
     * canonicalization.
     */
    private fun isInHtmlDirectory(file: File): Boolean {
        return try {
            val base = File(HybridModuleManager.getInstance().getHtmlDirectory(), ".").canonicalFile
            file.canonicalFile.parentFile == base
        } catch (e: IOException) {
            false
        }
    }

    /**
     * 从服务端更新模块
     */
    override suspend fun doWork(): Result {
        Logger.i("cc-hybrid", "do work UpdateModules")
        // Any throwable while fetching the list ends the work at once with failure.
        val result = try {
            RetrofitClient.instance.webKTApi.getUpdateModules()
        } catch (e: Throwable) {
            Logger.e("cc-hybrid", e.message)
            return Result.failure()
        }

        Logger.i("cc-hybrid", "update hybrid response:" + JsonUtils.toJson(result))
        if (result.success) {
            // 把模块按要求排序
            val modules = result.data?.modules
            // Sorts the returned list in place; the safe call skips sorting when the list is null,
            // and the check below then fails the work.
            modules?.sortWith(ModuleComparator)

            if (modules == null) {
                Logger.e("cc-hybrid", "modules is null")
                return Result.failure()
            }

            val downloadApi = RetrofitClient.instance.downloadApi
            var updated = 0
            for (module in modules) {
                val moduleId = module.id

                // 已安装版本不低于服务端版本时跳过
                if (HybridModuleManager.getInstance().getModuleVersion(moduleId) >= module.version_code) {
                    continue
                }

                // Both staging names must sit directly inside the HTML directory; otherwise the id
                // is not used to build file names.
                if (!isInHtmlDirectory(File(HybridModuleManager.getInstance().getHtmlDirectory(), "$moduleId.download")) ||
                    !isInHtmlDirectory(File(HybridModuleManager.getInstance().getHtmlDirectory(), "$moduleId.zip"))
                ) {
                    Logger.e("cc-hybrid", "Invalid module id:$moduleId")
                    continue
                }

                // An IOException fails the whole run, so later modules in sorted order are not
                // tried, while zips already renamed stay in place.
                val body = try {
                    downloadApi.downloadFile(module.build_patch).execute().body()
                } catch (e: IOException) {
                    Logger.e("cc-hybrid", e.message)
                    return Result.failure()
                }

                if (body == null) {
                    return Result.failure()
                }

                // 把下载内容暂时保存到临时文件，校验Hash值后，再决定是否将此文件保存到正式文件
                val temp = File(HybridModuleManager.getInstance().getHtmlDirectory(), "$moduleId.download")
                // On failure the partial download is deleted and the module is skipped without
                // counting.
                val isSuccess = RetrofitClient.downloadToFile(temp, body)
                if (isSuccess) {
                    // 校验Hash值
                    val md5 = FileUtils.getFileMD5(temp)
                    // On a mismatch, the .download file is left on disk and the old zip is kept.
                    if (TextUtils.equals(module.patch_hash, md5)) {
                        // 移除已有的文件，重新命名下载文件
                        val file = File(HybridModuleManager.getInstance().getHtmlDirectory(), "$moduleId.zip")
                        // The old zip is removed first because renameTo may not replace an
                        // existing target; if the rename then fails, the old zip is already gone
                        // and the module is not counted.
                        if (file.exists()) {
                            file.delete()
                        }
                        if (temp.renameTo(file)) { // 更新
                            Logger.i("cc-hybrid", "Rename download module:" + file.absolutePath)
                        } else { // 更新失败
                            Logger.e("cc-hybrid", "Rename download module failed:" + temp.absolutePath)
                            continue
                        }
                    } else {
                        Logger.e("cc-hybrid", "Download module not match md5:$md5")
                        CrashReporter.logMessage("module:" + JsonUtils.toJson(module) + ",md5:" + md5)
                        CrashReporter.logException(Throwable("Module path hash not match!"))
                        continue
                    }
                } else {
                    Logger.e("cc-hybrid", "Download module failed:" + JsonUtils.toJson(module))
                    // 删除下载失败的文件
                    FileUtils.delete(temp)
                    continue
                }
                // Counts only modules whose verified zip is now in place.
                updated++
            }
            // Returns failure when nothing was staged, including when every module was already
            // current (updated stays 0).
            return if (updated > 0) {
                Result.success()
            } else {
                Result.failure()
            }
        } else {
            Logger.e("cc-hybrid", "update hybrid failed!")
            return Result.failure()
        }
    }
}
