/*
 * Writes images into the shared MediaStore image collection and reads the name, duration and size
 * of a video. The Bitmap, File and ByteArray overloads all hand their bytes to the private writer:
 * Bitmaps are encoded and labelled as PNG, while raw bytes and file contents are labelled as JPEG.
 * On Android Q and later the row is created as pending under a relative path, filled through a
 * file descriptor and then published by clearing the pending flag. On older versions the row is
 * inserted into the external content URI and written without that flag.
 */
package com.jalnevik.brirolio.lib.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object GalleryUtil {

    @JvmStatic
    @WorkerThread
    @Throws(IOException::class)
    fun insertImageToGallery(
        context: Context,
        name: String,
        image: Bitmap
    ): Uri? {
        // The whole encoded image is held in memory before it is handed to the byte-array writer.
        val output = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, output)
            return insertImageToGallery(context, name, output.toByteArray(), "image/png")
        } catch (e: Exception) {
            // Any failure, whether in encoding or in inserting, is only logged, and the method
            // then falls through to return null.
            e.printStackTrace()
        }
        finally {
            output.close()
            // The caller's bitmap is recycled on success and on failure alike, so it must not be
            // drawn or reused after this call.
            image.recycle()
        }

        return null
    }

    @JvmStatic
    @WorkerThread
    fun insertImageToGallery(
        context: Context,
        name: String,
        image: File
    ): Uri? {
        // The file is read fully into memory and reaches the JPEG overload, so the row is labelled
        // image/jpeg whatever the file actually holds.
        return insertImageToGallery(context, name, image.readBytes())
    }

    @JvmStatic
    @WorkerThread
    fun insertImageToGallery(
        context: Context,
        name: String,
        image: ByteArray
    ): Uri? {
        return insertImageToGallery(context, name, image, "image/jpeg")
    }

    @WorkerThread
    private fun insertImageToGallery(
        context: Context,
        name: String,
        image: ByteArray,
        mimeType: String
    ): Uri? {
        val resolver: ContentResolver = context.contentResolver
        val imageCollection: Uri
        // On Q and later the primary external volume is named explicitly, which the RELATIVE_PATH
        // and IS_PENDING columns below depend on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageCollection = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
        } else {
            imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val newImageDetails: ContentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    PathManager.GALLERY_DIRECTORY_PICTURES
                )
                // While IS_PENDING is 1 the new item stays hidden from other apps until its bytes
                // are written and the flag is cleared below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "ExampleApp")
            }
        }
        // insert can return null, and in that case nothing is written and the method returns that
        // null.
        val insertedUri: Uri? = context.contentResolver.insert(imageCollection, newImageDetails)
        insertedUri?.let { imageUri ->
            // Keep a handle to the new image's URI in case we need to modify it
            // later.
            try {
                // The descriptor is opened in write mode on the row that was just inserted.
                val fd = resolver.openFileDescriptor(imageUri, "w", null)
                    ?: throw IOException("Failed to create new MediaStore record")

                fd.use {
                    // Write data into the pending image.
                    val out = ParcelFileDescriptor.AutoCloseOutputStream(fd)
                    out.write(image)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The values are cleared so the update changes only IS_PENDING to 0, which
                    // publishes the image.
                    newImageDetails.clear()
                    newImageDetails.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(imageUri, newImageDetails, null, null)
                }
            } catch (ioe: IOException) {
                // If there was an error writing, delete the entry just in case.
                context.contentResolver.delete(imageUri, null, null)
                // Only an IOException removes the half-written row; other exceptions propagate
                // with the row left in place.
                return null
            }
        }
        // On success this is the content URI of the new image.
        return insertedUri
    }

    @JvmStatic
    @SuppressLint("Range")
    fun queryVideoInfo(
        context: Context,
        videoUri: Uri
    ): VideoInfo? {
        val contentResolver = context.contentResolver
        // No selection is passed because the URI itself identifies the single video to read.
        val cursor = contentResolver.query(
            videoUri,
            arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,  // 视频名称
                MediaStore.Video.Media.DURATION,  // 视频时长
                MediaStore.Video.Media.SIZE       // 视频大小
            ),
            null,
            null,
            null
        )

        cursor?.let {
            // Only the first row is read, and an empty cursor falls through to a null result.
            if (it.moveToFirst()) {
                val name = it.getString(it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                // DURATION is in milliseconds and SIZE is in bytes, and both are read as Int.
                val duration = it.getInt(it.getColumnIndex(MediaStore.Video.Media.DURATION))
                val size = it.getInt(it.getColumnIndex(MediaStore.Video.Media.SIZE))

                val videoInfo = VideoInfo(videoUri, name, duration, size)
                // The cursor is closed on both the found and the not-found paths before returning.
                it.close()

                return videoInfo
            }
            it.close()
        }

        // This is also returned when the query yields no cursor at all.
        return null
    }

    /** A video's uri, display name, duration (ms) and size (bytes). */
    data class VideoInfo(val uri: Uri, val name: String?, val duration: Int, val size: Int)
}
