/*
 * Base holder whose subclasses load and display the page for an adapter position.
 */
package com.jalnevik.brirolio.support.pdfviewer.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PdfPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int)
}
