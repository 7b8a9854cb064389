/*
 * Builds one full-width ImageView holder per page and binds it to renderPage inside a
 * caller-supplied coroutine scope, so cancelling that scope also cancels the pending page renders.
 */
package com.jalnevik.brirolio.support.pdfviewer.view.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.jalnevik.brirolio.support.pdfviewer.quality.RenderQuality

public class ScopedPdfPagesAdapter(
    file: File,
    quality: RenderQuality,
    dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) : PdfPagesAdapter<DefaultPdfPageViewHolder>(
    file,
    quality,
    dispatcher
) {

    override fun onBindViewHolder(holder: DefaultPdfPageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPdfPageViewHolder {
        val imageView = AppCompatImageView(parent.context).apply {
            // The WRAP_CONTENT height is replaced by the holder once the page bitmap arrives.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        // The renderPage reference lets every holder render through the adapter's single lazily
        // created renderer.
        return DefaultPdfPageViewHolder(
            view = imageView,
            scope = scope,
            renderBlock = ::renderPage
        )
    }

}
