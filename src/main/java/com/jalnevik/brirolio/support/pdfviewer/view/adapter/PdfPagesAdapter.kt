/*
 * Lazily opens a PdfPageRenderer for the file and gives subclasses its page count and per-page
 * rendering, while they create and bind holders. The item count comes from the renderer, not from
 * any submitted list.
 */
package com.jalnevik.brirolio.support.pdfviewer.view.adapter

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.jalnevik.brirolio.support.pdfviewer.renderer.PdfPageRenderer
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import com.jalnevik.brirolio.support.pdfviewer.quality.RenderQuality

abstract class PdfPagesAdapter<T : PdfPageViewHolder>(
    private val pdfFile: File,
    private val quality: RenderQuality,
    private val dispatcher: CoroutineDispatcher
) : ListAdapter<Bitmap, T>(BitmapDiffCallback()) {
    /**
     * Built on first access, such as the first getItemCount call, not when the adapter is
     * constructed.
     */
    private val rendererLazy = lazy { PdfPageRenderer(pdfFile, quality, dispatcher) }

    private val renderer: PdfPageRenderer
        get() = rendererLazy.value

    suspend fun renderPage(position: Int): Result<Bitmap> = renderer.renderPage(position)

    override fun getItemCount() = renderer.pageCount

    class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
        /**
         * Bitmaps match as the same item only by reference, and as the same content by hashCode.
         */
        override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }
}
