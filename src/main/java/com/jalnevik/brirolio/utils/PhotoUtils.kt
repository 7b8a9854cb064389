/*
 * Compresses picked images into the temp path with Luban, groups MediaStore images or videos into
 * per-folder buckets, and writes bitmaps, streams or files into the shared Pictures collection.
 * Every write goes through insertMediaUri to create a row, then openOutputStream to get a sink,
 * then finishPending to publish the row, and a failure after the insert deletes the row again. On
 * Q and later the row is created pending under a relative path and is released by clearing
 * IS_PENDING. Before Q a real file under the public Pictures directory is chosen and given a free
 * name, and a media scan broadcast follows the write. FileHolder carries that pre-Q file from the
 * insert to finishPending so that its size can be recorded.
 */
package com.jalnevik.brirolio.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.WorkerThread
import com.jalnevik.brirolio.ColaApplication
import com.jalnevik.brirolio.bean.common.BucketBean
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.lib.utils.PathManager
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import top.zibin.luban.Luban

object PhotoUtils {
    private const val TAG = "PhotoUtils"
    /**
     * Used twice: as the RELATIVE_PATH prefix on Q and later, and as the public directory name
     * passed to Environment before Q.
     */
    private val picturesDirectory = Environment.DIRECTORY_PICTURES
    /**
     * Copies the Uri into a local file through PickedFileReader, then runs Luban on it
     * synchronously. ignoreBy is Luban's size threshold in KB, below which the image is kept as it
     * is. Returns null when the Uri is null or the copy yields nothing.
     */
    fun compressImage(imageUri:Uri?,ignoreBy:Int = 200):File?{
        val imageFile = imageUri?.let { PickedFileReader.saveUriToFile(it)}
        return if(imageFile!=null)
            Luban.with(ColaApplication.getInstance()).load(imageFile).ignoreBy(ignoreBy).setTargetDir(PathManager.getTempPath()).get(imageFile.absolutePath)
        else
            null

    }
    /**
     * Uris whose copy returns null are dropped without notice, so the returned list can be shorter
     * than uriList and its indices need not match the input. Luban's get() blocks, so this should
     * be called off the main thread.
     */
    fun compressImages(uriList:List<Uri>,ignoreBy:Int = 200):List<File>{
        val fileList = ArrayList<File>()
        uriList.forEach {
            PickedFileReader.saveUriToFile(it)?.also {file->
                fileList.add(file)
            }
        }
        return Luban.with(ColaApplication.getInstance()).load(fileList).ignoreBy(ignoreBy).setTargetDir(PathManager.getTempPath()).get()
    }
    @Throws(IOException::class)
    fun File.copyFileToMedia(context: Context, fileName: String, relativePath: String?): Uri? {
        // An unreadable or missing file only logs a warning and returns null. saveStream closes
        // the stream itself, and the outer use closes it a second time.
        if (canRead() && exists()) {
            return FileInputStream(this).use { it.saveStream(context, fileName, relativePath) }
        } else {
            Log.w("PhotoUtils", "check: read file error: $this")
            return null
        }
    }
    /**
     * 获取所有存在的图片文件夹
     */
    @WorkerThread
    fun getImageBuckets(context: Context) = mutableListOf<BucketBean>().apply {
        // 添加时间降序
        var cursor: Cursor? = null
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_MODIFIED
        )
        // Matches any of the three MIME types in selectArgs, with one placeholder per entry.
        // "image/jpg" sits beside "image/jpeg", so rows labelled either way are found.
        val selection =
            MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?" + " or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?"
        val selectArgs = arrayOf("image/jpeg", "image/png", "image/jpg")
        try {
            // Both branches sort by DATE_ADDED newest first. Before Q the sort order is passed as
            // a string, and from Q on the same query is passed as Bundle arguments. last_modified
            // is still read from DATE_MODIFIED.
            cursor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.contentResolver.query(
                    contentUri, projection, selection, selectArgs, MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
                )
            } else {
                val queryArgs = Bundle().apply {
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectArgs)
                }
                context.contentResolver.query(contentUri, projection, queryArgs, null)
            }
            if (cursor != null) {
                // Rows arrive newest first, so a bucket is created when its newest image appears.
                // The list order therefore follows each folder's most recent image.
                while (cursor.moveToNext()) {
                    // 获取图片的ID
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                    // 生成图片Uri
                    val pictureUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                    // 类型 0：图片
                    val materialBean = MaterialBean(name, pictureUri, 0)
                    materialBean.last_modified =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED))
                    val parentId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID))
                    // Reuses the bucket with the same BUCKET_ID through a linear find, or creates
                    // one whose cover is the current (newest) image. Example: rows A in bucket 5,
                    // B in bucket 7 and C in bucket 5 give [5: A, C] and [7: B], and bucket 5 uses
                    // A as its cover.
                    val parentDir: BucketBean = find { it.id == parentId } ?: run {
                        val bucketName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                        val parentBean = BucketBean()
                        parentBean.id = parentId
                        parentBean.name = bucketName
                        parentBean.cover = pictureUri
                        add(parentBean)
                        parentBean
                    }
                    parentDir.materialList.add(materialBean)

                }
            }
        } catch (e: Exception) {
            // Any exception, such as a missing column, ends the scan, and the buckets gathered so
            // far are still returned.
            e.printStackTrace()
        } finally {
            // The cursor is closed on every path, including after an exception.
            cursor?.close()
        }
    }

    /**
     * 获取所有存在的视频文件夹
     */
    fun getVideoBuckets(context: Context) = mutableListOf<BucketBean>().apply {
        //视频都去掉时长限制
        var cursor: Cursor? = null
        val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED
        )
        // Nine MIME types pair with the nine "mime_type=?" placeholders in both selection strings.
        // Adding a type means extending each string too, or the argument count no longer matches.
        val selectArgs = arrayOf(
            "video/mp4",
            "video/3gpp",
            "video/x-msvideo",
            "video/rmvb",
            "video/vob",
            "video/flv",
            "video/x-matroska",
            "video/quicktime",
            "video/mpeg"
        )
        try {
            // Videos are sorted by DATE_MODIFIED, whereas images are sorted by DATE_ADDED. The
            // query runs synchronously on the calling thread.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val queryArgs = Bundle().apply {
                    // On this path the sort column and a descending direction are set, like the
                    // pre-Q query and the image query.
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Video.Media.DATE_MODIFIED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or " + "mime_type=? or mime_type=? or mime_type=? or mime_type=?"
                    )
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectArgs)
                }
                context.contentResolver.query(contentUri, projection, queryArgs, null)

            } else {
                context.contentResolver.query(
                    contentUri, projection,
                    "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or " + "mime_type=? or mime_type=? or mime_type=? or mime_type=?",
                    selectArgs,
                    MediaStore.Video.Media.DATE_MODIFIED + " desc"
                )

            }
            if (cursor != null) {
                // The grouping works as in getImageBuckets, with MaterialBean type 1 in place of
                // 0.
                while (cursor.moveToNext()) {
                    // 获取视频的ID
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    // 生成视频Uri
                    val pictureUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    val name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    // 类型 1：视频
                    val materialBean = MaterialBean(name, pictureUri, 1)
                    materialBean.last_modified =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))

                    val parentId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))
                    val parentDir: BucketBean = find { it.id == parentId } ?: run {
                        val bucketName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                        val parentBean = BucketBean()
                        parentBean.id = parentId
                        parentBean.name = bucketName
                        parentBean.cover = pictureUri
                        add(parentBean)
                        parentBean
                    }
                    parentDir.materialList.add(materialBean)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    /**
     * 保存图片到媒体库（系统相册）支持jpeg, png, webp格式
     */
    fun Bitmap.saveBitmap(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? {
        val resolver = context.contentResolver
        val result = FileHolder()
        // The row is created before any bytes are written. On Q and later it stays pending, and so
        // hidden from other apps, until finishPending runs.
        val uri = insertMediaUri(resolver, fileName, relativePath, result)
        if (uri == null) {
            Log.w(TAG, "insert: error: uri == null")
            return null
        }
        // If the stream cannot be opened, the inserted row is deleted and null is returned.
        val output = openOutputStream(uri, resolver) ?: run {
            resolver.delete(uri, null, null)
            return null
        }
        // If compression or publishing throws, the row is deleted before the exception is
        // rethrown, so no empty entry is left behind.
        try {
            output.use {
                // The format comes from the file name's extension, not from the stored MIME type.
                // PNG output ignores quality, so quality only affects JPEG and WebP.
                compress(getCompressFormat(fileName), quality, it)
                finishPending(uri, context, resolver, result.file)
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }

    /**
     * 保存流到媒体库（系统相册）支持jpeg, png, webp格式
     */
    @Throws(IOException::class)
    fun InputStream.saveStream(context: Context, fileName: String, relativePath: String?): Uri? {
        // Consumes the receiver stream and closes it, so callers must not reuse it afterwards.
        val resolver = context.contentResolver
        val result = FileHolder()
        val uri = insertMediaUri(resolver, fileName, relativePath, result)
        if (uri == null) {
            Log.w(TAG, "insert: error: uri == null")
            return null
        }
        val output = openOutputStream(uri, resolver) ?: run {
            resolver.delete(uri, null, null)
            return null
        }
        try {
            // Both streams are closed by nested use, input first. finishPending runs only after
            // copyTo has moved every byte.
            output.use { out ->
                this.use { input ->
                    input.copyTo(out)
                    finishPending(uri, context, resolver, result.file)
                }
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }

    /**
     * Before Q, it records the byte length of the file that insertMediaUri chose and asks the
     * media scanner to pick up the Uri. From Q on, clearing IS_PENDING is what makes the row
     * visible.
     */
    private fun finishPending(uri: Uri, context: Context, resolver: ContentResolver, outputFile: File?) {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (outputFile != null) {
                values.put(MediaStore.Images.ImageColumns.SIZE, outputFile.length())
            }
            resolver.update(uri, values, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } else {
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }
    }

    private fun getCompressFormat(fileName: String): Bitmap.CompressFormat {
        // The check is case-insensitive. For example, "Photo.JPG" is lowercased to "photo.jpg" and
        // gives JPEG.
        val lowerName = fileName.lowercase()
        return when {
            lowerName.endsWith(".png") -> {
                Bitmap.CompressFormat.PNG
            }
            lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") -> {
                Bitmap.CompressFormat.JPEG
            }
            lowerName.endsWith(".webp") -> {
                // API 30 deprecated WEBP in favour of WEBP_LOSSY, so the newer constant is used
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP_LOSSY
                } else {
                    Bitmap.CompressFormat.WEBP
                }
            }
            else -> {
                // An unknown extension falls back to PNG, and getMimeType returns null for it, so
                // no MIME type is stored.
                Bitmap.CompressFormat.PNG
            }
        }
    }

    /**
     * A null result makes insertMediaUri leave MIME_TYPE unset, which leaves that column to the
     * provider.
     */
    private fun getMimeType(fileName: String): String? {
        val lowerName = fileName.lowercase()
        return when {
            lowerName.endsWith(".png") -> {
                "image/png"
            }
            lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") -> {
                "image/jpeg"
            }
            lowerName.endsWith(".webp") -> {
                "image/webp"
            }
            lowerName.endsWith(".gif") -> {
                "image/gif"
            }
            else -> null
        }
    }

    private fun insertMediaUri(resolver: ContentResolver, fileName: String, relativePath: String?, outputFileTaker: FileHolder? = null): Uri? {
        var fileName = fileName
        val values = ContentValues()
        val mimeType = getMimeType(fileName)
        if (mimeType != null) {
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
        }
        // MediaStore date columns hold seconds, hence the division of the millisecond clock by
        // 1000.
        val beginSecond = System.currentTimeMillis() / 1000
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, beginSecond)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, beginSecond)
        val tableUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With relativePath "Cola" the row goes under "Pictures/Cola". Clashing names are left
            // for MediaStore to resolve on this path.
            val path = if (relativePath != null) {
                picturesDirectory + "/" + relativePath
            } else {
                picturesDirectory
            }
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path)
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            tableUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            var dir = Environment.getExternalStoragePublicDirectory(picturesDirectory)
            if (relativePath != null) {
                dir = File(dir, relativePath)
            }
            // If the directory cannot be created, null is returned before any row is inserted, so
            // the callers have nothing to delete.
            if (!dir.exists()) {
                // make sure the directory exists
                if (!dir.mkdirs()) {
                    Log.e(TAG, "save: error: can't create Pictures directory")
                    return null
                }
            }
            var outFile = File(dir, fileName)
            var nameWithoutExtension = outFile.nameWithoutExtension
            val extension = outFile.extension
            var nameIndex = 1
            var uri = findMediaUri(resolver, outFile.absolutePath)
            // Tries numbered names until neither a file nor a MediaStore row uses the path. For
            // example, "a.png" taken, then "a(1).png" taken, leads to "a(2).png". The base name
            // stays fixed, so the suffixes never stack.
            while (uri != null) {
                fileName = "$nameWithoutExtension($nameIndex).$extension"
                outFile = File(dir, fileName)
                uri = findMediaUri(resolver, outFile.absolutePath)
                nameIndex++
            }
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, outFile.name)
            val absolutePath = outFile.absolutePath
            Log.v(TAG, "save file: $absolutePath")
            values.put(MediaStore.Images.ImageColumns.DATA, absolutePath)
            // The pre-Q file is handed back through the holder so that finishPending can record
            // its size.
            outputFileTaker?.file = outFile
            tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // insert can return null, and both callers check for that.
        return resolver.insert(tableUri, values)
    }

    /**
     * Only FileNotFoundException becomes null. Any other exception propagates to the caller.
     */
    private fun openOutputStream(uri: Uri, resolver: ContentResolver): OutputStream? {
        return try {
            resolver.openOutputStream(uri)
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "save: open stream error: $e")
            null
        }
    }

    /**
     * A non-null result only signals that the path is taken, either by a readable file on disk (a
     * file Uri) or by a MediaStore row whose DATA equals the path. From Q on it always returns
     * null, so the naming loop stops at once.
     */
    private fun findMediaUri(resolver: ContentResolver, imagePath: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // do not need to check on SDK 29 or above
            return null
        }
        val file = File(imagePath)
        if (file.canRead() && file.exists()) {
            Log.v(TAG, "query: path: $imagePath exists")
            return Uri.fromFile(file)
        }
        val tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val selection = MediaStore.Images.Media.DATA + " == ?"
        resolver.query(tableUri, projection, selection, arrayOf(imagePath), null)?.use {
            // Returns on the first matching row, since one match is enough to mark the name as
            // used.
            while (it.moveToNext()) {
                val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val id = it.getLong(idIndex)
                val uri = ContentUris.withAppendedId(tableUri, id)
                Log.v(TAG, "query: path: $imagePath exists uri: $uri")
                return uri
            }
        }
        return null
    }

    /**
     * An out-parameter that lets insertMediaUri report the file it chose alongside its Uri result.
     * It stays null on Q and later.
     */
    private class FileHolder(var file: File? = null)
}
