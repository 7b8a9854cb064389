/*
 * Downloads popup images on the IO dispatcher, one popup after another in list order. Disabled
 * popups, popups outside their begin/end window, and popups whose local file already matches the
 * expected MD5 are skipped. Every other image is fetched through the Retrofit download API and
 * written to the popup's own file. The written file's MD5 is then checked again, and a mismatch is
 * logged, reported to CrashReporter and deleted.
 */
package com.jalnevik.brirolio.utils

import android.text.TextUtils
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.lib.utils.FileUtils
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.sdk.CrashReporter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadUtils {

    @JvmStatic
    suspend fun downloadPopupImages(popups: List<PopImageBean>) {
        withContext(Dispatchers.IO) {
            for (popup in popups) {
                if (!popup.enable) continue

                val currentTime = System.currentTimeMillis()
                // Both bounds are inclusive epoch milliseconds: with begin=1000 and end=2000, a
                // currentTime of 2000 passes but 2001 is skipped.
                if (currentTime < popup.begin || currentTime > popup.end) {
                    Logger.i("cc-worker", "image is expired:" + popup.id)
                    continue
                }

                val imageFile = popup.imageFile
                if (imageFile.exists() && TextUtils.equals(
                        FileUtils.getFileMD5(imageFile), popup.imageMd5
                    )
                ) {
                    Logger.i("cc-worker", "image exists:" + popup.id)
                    continue
                }

                // execute() blocks the calling thread, which is why the loop runs under
                // Dispatchers.IO. Only IOException is caught here, so any other exception leaves
                // the loop and ends the remaining downloads.
                val body = try {
                    RetrofitClient.instance.downloadApi
                        .downloadFile(popup.image).execute().body()
                } catch (e: IOException) {
                    null
                }
                // A failed or empty response skips this popup and leaves any existing file
                // untouched.
                if (body == null) continue

                if (RetrofitClient.downloadToFile(imageFile, body)) {
                    val downloadedMd5 = FileUtils.getFileMD5(imageFile)
                    if (!TextUtils.equals(popup.imageMd5, downloadedMd5)) {
                        val message = "Download image not match md5:${popup.image},origin md5:${popup.imageMd5},download md5:${downloadedMd5}"
                        Logger.e("cc-worker", message)
                        CrashReporter.logMessage(message)
                        CrashReporter.logException(Throwable("Image hash not match!"))
                        FileUtils.delete(imageFile)
                    } else {
                        Logger.i("cc-worker", "Download image:" + popup.image)
                    }
                } else {
                    Logger.i("cc-worker", "Download image failed:" + popup.image)
                    // A failed write is deleted so that a partial file cannot pass the exists
                    // check on a later run.
                    FileUtils.delete(imageFile)
                }
            }
        }
    }
}
