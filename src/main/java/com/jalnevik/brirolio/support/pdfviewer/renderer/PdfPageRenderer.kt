/*
 * Renders pages of a PDF file into bitmaps on the given dispatcher, each scaled to the quality's
 * width. The PdfRenderer opens lazily, on first use of pageCount or a render. renderPage gets or
 * creates a cached Deferred for the index under the mutex, awaits it, then removes the entry;
 * failures come back as a failed Result and are logged.
 */
package com.jalnevik.brirolio.support.pdfviewer.renderer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.jalnevik.brirolio.support.pdfviewer.quality.RenderQuality

internal class PdfPageRenderer(private val file: File, private val quality: RenderQuality, private val dispatcher: CoroutineDispatcher) {
    private val bitmapCache = LinkedHashMap<Int, Deferred<Result<Bitmap>>>()
    private val renderer by lazy {
        openRenderer(file)
    }
    val pageCount by lazy{
       renderer.pageCount
    }

    private val mutex = Mutex()

    private suspend fun getBitmapAsync(pos: Int): Deferred<Result<Bitmap>> = mutex.withLock {
        bitmapCache.getOrPut(pos) {
            // coroutineScope returns only after its async finishes, so the page is rendered while
            // the mutex is held and concurrent requests take turns on the renderer.
            coroutineScope {
                async {
                    // Exceptions, such as an invalid page index in openPage, become a failed
                    // Result instead of propagating.
                    val result = kotlin.runCatching {
                        renderBitmap(pos)
                    }
                    result.exceptionOrNull()?.let {
                        Log.e("PdfPageRenderer", "Page #${pos} render has failed", it)
                    }
                    result
                }
            }
        }
    }

    private fun openRenderer(file: File): PdfRenderer {
        val fileDescriptor: ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return PdfRenderer(fileDescriptor)
    }

    private fun renderBitmap(pos: Int): Bitmap {
        renderer.openPage(pos).use { page ->
            val bitmap = Bitmap.createBitmap(quality.width, quality.width * page.height / page.width, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }
    }

    suspend fun renderPage(index: Int): Result<Bitmap> = withContext(dispatcher) {
        val deferredBitmap = getBitmapAsync(index)
        val result = deferredBitmap.await()
        // The finished page leaves the cache, so a later call renders it again
        mutex.withLock {
            bitmapCache.remove(index)
        }
        return@withContext result
    }
}
