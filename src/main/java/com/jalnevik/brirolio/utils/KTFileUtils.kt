/*
 * Reads the content behind Uris through the application's ContentResolver and writes bytes to
 * disk. saveUriToFile chains readUriBytes into writeBytesToFile, creating the target file and its
 * parent directory first. exist and getUriSize probe a Uri by its available byte count, and
 * getDisplayName resolves a file name for file and content Uris. readUriBytesWithPermission and
 * readUriText wrap a UriPermissionUtils grant around readStreamBytes or readStreamText. Several
 * methods log IO errors and return null, 0 or partial text instead of throwing.
 */
package com.jalnevik.brirolio.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.lib.utils.PathManager
import com.jalnevik.brirolio.lib.utils.logger.Logger
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object KTFileUtils {


    /**
     * The default target is named after the current time in milliseconds inside the temp path.
     */
    fun saveUriToFile(
        fileUri: Uri,
        targetFile: File = File(
            PathManager.getTempPath(),
            System.currentTimeMillis().toString()
        )
    ): File? {

        // The whole content is loaded into memory before the disk is touched; an unreadable Uri
        // returns null and creates no file.
        val fileByte = readUriBytes(fileUri) ?: return null
        if (!targetFile.exists()) {
            if (targetFile.parentFile?.exists() != true) {
                // mkdir creates only the immediate parent, so the directory above it must already
                // exist for createNewFile to succeed.
                targetFile.parentFile?.mkdir()
            }
            targetFile.createNewFile()
        }
        // FileOutputStream truncates, so an existing target is overwritten rather than appended
        // to.
        return writeBytesToFile(fileByte, targetFile)
    }

    /**
     * Runs on IO because getUriSize opens a stream; a null Uri, a failed open or zero available
     * bytes all count as absent.
     */
    suspend fun exist(fileUri: Uri?) = withContext(Dispatchers.IO) { getUriSize(fileUri) > 0 }

    /**
     * Convert file to byte array
     */
    fun readUriBytes(fileUri: Uri): ByteArray? {
        var inputStream: InputStream? = null
        var bytes: ByteArray? = null
        try {
            // openInputStream may return null, in which case bytes stays null and the method
            // returns null.
            inputStream = ColaApplication.application.contentResolver.openInputStream(fileUri)
            inputStream?.let {
                bytes = inputStream.readBytes()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

    fun getDisplayName(context: Context, uri: Uri): String? {
        var displayName: String? = null
        
        // 如果是 file:// 协议，直接从路径获取文件名
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file Uri with no path makes the whole method return null.
            displayName = File(uri.path ?: return null).name
        } else {
            // 对于 content:// 协议，尝试通过 ContentResolver 获取
            val cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            // A null cursor leaves displayName null; use closes the cursor afterwards.
            cursor?.use {
                try {
                    if (it.moveToFirst()) {
                        // getColumnIndex returns -1 when the column is missing, so getString
                        // throws, the exception is caught and the result stays null.
                        val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        displayName = it.getString(index)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        return displayName
    }

    fun getUriSize(imageUri: Uri?): Int {
        var inputStream: InputStream? = null
        if (imageUri == null) return 0
        try {
            inputStream = ColaApplication.application.contentResolver.openInputStream(
                imageUri
            )
            // available() reports bytes readable without blocking, so it estimates the size rather
            // than guaranteeing the full length.
            return inputStream?.available() ?: 0
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * 读取 Uri 的字节数据（带权限）
     */
    fun readUriBytesWithPermission(uri: Uri?): ByteArray? {
        if (uri == null) return null
        var isGive = false
        try {
            isGive = UriPermissionUtils.giveUriPermission(uri)
            return readStreamBytes(ColaApplication.application.contentResolver.openInputStream(uri))
        } catch (e: Throwable) {
            Logger.e("FileUtils", "giveUriPermission Error ${e.message}")
        } finally {
            try {
                if (!isGive) {
                    UriPermissionUtils.revokeUriPermission(uri)
                }
            } catch (e: Throwable) {
                Logger.e("FileUtils", "revokeUriPermission Error ${e.message}")
            }
        }
        // Reached only when the try block threw, since the success path returns from inside it;
        // this second open is not wrapped, so a FileNotFoundException reaches the caller.
        return readStreamBytes(ColaApplication.application.contentResolver.openInputStream(uri))
    }

    /**
     * 读取输入流字节数据
     */
    fun readStreamBytes(stream: InputStream?): ByteArray? {
        var bytes: ByteArray? = null
        if (stream == null) return null
        // use closes the stream even when reading fails.
        stream.use { inputStream ->
            try {
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var readBytes: Int
                // Reads at most 1024 bytes per step until read returns -1; for example, a
                // 2500-byte stream takes reads of 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer, 0, 1024).also { readBytes = it } != -1) {
                    output.write(buffer, 0, readBytes)
                }
                output.flush()
                // If an IOException interrupts the loop, bytes stays null and the partial output
                // is discarded.
                bytes = output.toByteArray()
                output.close()
            } catch (e: IOException) {
                Logger.e("FileUtils", "readFileBytes: ${e.message}")
            }
        }

        return bytes
    }

    /**
     * 读取 Uri 的文本内容（带权限）
     */
    @Throws(FileNotFoundException::class)
    fun readUriText(uri: Uri?): String? {
        // The declared FileNotFoundException can come from the unguarded fallback read below.
        if (uri != null) {
            var isGive = false
            try {
                isGive = UriPermissionUtils.giveUriPermission(uri)
                return readStreamText(ColaApplication.application.contentResolver.openInputStream(uri))
            } catch (e: Throwable) {
                Logger.e("FileUtils", "giveUriPermission Error ${e.message}")
            } finally {
                try {
                    if (!isGive) {
                        UriPermissionUtils.revokeUriPermission(uri)
                    }
                } catch (e: Throwable) {
                    Logger.e("FileUtils", "revokeUriPermission Error ${e.message}")
                }
            }
            // Reached only after the guarded read threw; errors from this open propagate.
            return readStreamText(ColaApplication.application.contentResolver.openInputStream(uri))
        } else {
            return null
        }
    }

    /**
     * 读取输入流文本内容
     */
    fun readStreamText(stream: InputStream?): String? {
        if (stream == null) return null
        val stringBuilder = StringBuilder()
        try {
            val inputStreamReader = InputStreamReader(stream)
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // readLine strips line terminators and every line gets "\n" appended, so "a\r\nb"
                // becomes "a\nb\n".
                stringBuilder.append(line).append("\n")
            }
            bufferedReader.close()
            inputStreamReader.close()
            stream.close()
        } catch (e: Exception) {
            Logger.e("FileUtils", e.message)
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                Logger.e("FileUtils", e.message)
            }
        }
        // After an exception, the lines read so far are returned rather than null.
        return stringBuilder.toString()
    }

    /**
     * write bytes to target file
     */
    @Throws(IOException::class)
    fun writeBytesToFile(bytes: ByteArray, target: File): File {
        val stream = FileOutputStream(target)
        val channel = stream.channel
        channel.write(ByteBuffer.wrap(bytes))
        // force(true) pushes both content and metadata to storage before the size is logged.
        channel.force(true)
        // Closing the channel also closes the FileOutputStream that created it.
        channel.close()
        Logger.i("FileUtils", "writeBytesToFile target= ${target.length()}")
        return target
    }

}
