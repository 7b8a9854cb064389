/*
 * Shows a list of complaint reasons in which one row at a time is checked. setReasons replaces the
 * whole list. A tap on a row first reports its position to onItemClickListener, then records that
 * position as selected and rebinds every row, so only the row whose position matches
 * selectedPosition stays checked. Callers map a reported position back to its ComplainReason with
 * getReason.
 */
package com.jalnevik.brirolio.ui.help

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.bean.otc.ComplainReason
import app.binding.ItemAppealReasonBinding

class ComplainReasonAdapter(val onItemClickListener: ((Int) -> Unit)?) :
        RecyclerView.Adapter<ComplainReasonAdapter.ComplainReasonViewHolder>() {

    /**
     * Index of the checked row, or null before any tap so that no row is checked; setReasons
     * leaves it unchanged.
     */
    private var selectedPosition: Int? = null

    private val reasons = mutableListOf<ComplainReason>()

    fun getReason(position: Int): ComplainReason {
        return reasons[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds all rows so the old checked row is cleared as well as the new one checked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ComplainReasonViewHolder, position: Int) {
        holder.bind(reasons[position], position)
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
            setSelectedPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainReasonViewHolder {
        val binding =
                ItemAppealReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplainReasonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setReasons(list: List<ComplainReason>) {
        reasons.clear()
        reasons.addAll(list)
        notifyDataSetChanged()
    }

    inner class ComplainReasonViewHolder(private val binding: ItemAppealReasonBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ComplainReason, position: Int) {
            binding.root.text = data.display
            binding.root.isChecked = selectedPosition == position
        }
    }
}
