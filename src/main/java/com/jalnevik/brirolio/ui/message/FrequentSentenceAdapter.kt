/*
 * Shows frequently used phrases in a RecyclerView and reports taps and long presses on them to
 * optional callbacks. The adapter keeps its own list of phrases. setSentences replaces that list
 * as a whole and redraws every row. Each bound row gets listeners that pass back the phrase and
 * its position. A row whose text is null or empty shows the add-phrase label instead, but its
 * callbacks still receive the empty text.
 */
package com.jalnevik.brirolio.ui.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOtcTradeFrequentSentencesBinding
import com.jalnevik.brirolio.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FrequentSentenceAdapter(
    private val itemClickListener: ((String, Int) -> Unit)?,
    private val itemLongClickListener: ((String, Int) -> Unit)?
) :
    RecyclerView.Adapter<FrequentSentenceAdapter.FrequentSentenceViewHolder>() {
    /**
     * Filled by copying in setSentences, so later changes to the caller's list do not reach the
     * rows until setSentences runs again.
     */
    private val sentences: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = sentences.size

    override fun onBindViewHolder(holder: FrequentSentenceViewHolder, position: Int) {
        holder.bindSentence(sentences[position])
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(sentences[position], position)

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.invoke(sentences[position], position)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for the same gesture.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentSentenceViewHolder {
        return FrequentSentenceViewHolder(
            ItemOtcTradeFrequentSentencesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSentences(frequentSentences: List<String>) {
        this.sentences.clear()
        this.sentences.addAll(frequentSentences)
        notifyDataSetChanged()
    }

    inner class FrequentSentenceViewHolder(val binding: ItemOtcTradeFrequentSentencesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSentence(message: String?) {
            if (message.isNullOrEmpty()) {
                binding.tvFrequentSentence.text = itemView.context.getString(R.string.add_phrase)
            } else {
                binding.tvFrequentSentence.text = message
            }
        }
    }
}
