/*
 * Renders a page in a coroutine and shows it in an ImageView, cancelling any earlier render when
 * the holder is rebound.
 */
package com.jalnevik.brirolio.support.pdfviewer.view.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

public class DefaultPdfPageViewHolder(
    internal val view: ImageView,
    private val scope: CoroutineScope,
    private val renderBlock: suspend (position: Int) -> Result<Bitmap>,
) : PdfPageViewHolder(view) {

    private var renderJob: Job? = null

    override fun bind(position: Int) {
        // A recycled holder must not receive the bitmap of the position it showed before.
        renderJob?.cancel()
        renderJob = scope.launch {
            val render = renderBlock(position)
            ensureActive()
            // Height keeps the page's aspect ratio: a 1000x2000 bitmap in a 500-wide view gives
            // height 1000.
            render.onSuccess { bitmap ->
                view.layoutParams.height = (bitmap.height.toDouble() * view.width / bitmap.width).toInt()
                view.setImageBitmap(bitmap)
            }
        }
    }
}
