/*
 * Shows a list of note strings and renders each as HTML. setNotes replaces the whole list and
 * redraws every row.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImportantNoteBinding

class NoteAdapter : RecyclerView.Adapter<NoteAdapter.NoteViewHolder?>() {
    private val notes: MutableList<String> = ArrayList()
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NoteViewHolder {
        val binding = ImportantNoteBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return NoteViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(notes: List<String>) {
        this.notes.clear()
        this.notes.addAll(notes)
        notifyDataSetChanged()
    }

    inner class NoteViewHolder(private val binding: ImportantNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: String) {

            // Legacy mode puts block elements such as paragraphs into separate blocks, so the tags
            // in each note shape its layout and do not appear as text.
            binding.root.text = HtmlCompat.fromHtml(item, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
