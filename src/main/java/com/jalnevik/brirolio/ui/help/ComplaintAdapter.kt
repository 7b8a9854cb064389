/*
 * Shows a fixed list of complaint strings as toggles, any number of which can be selected at once.
 * Selection is kept as a list of the strings themselves, not positions, so two equal strings in
 * complaints are selected or cleared together. A tap reports the position and the new state to
 * onItemSelected, then adds or removes the string and rebinds all rows, and bind styles each row
 * by whether its text is in that list. selectComplaint and deselectComplaint can also be called
 * directly, which changes the styling without firing onItemSelected.
 */
package com.jalnevik.brirolio.ui.help

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import app.binding.ItemComplaintBinding

class ComplaintAdapter(private val complaints: List<String>, private var onItemSelected: ((Int, Boolean) -> Unit)? = null) :
    RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>() {


    private val selectedComplaints = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun selectComplaint(complaint: String) {
        // The guard keeps each string in the list at most once, so the single remove in
        // deselectComplaint clears it fully; selecting an already selected string triggers no
        // refresh.
        if (!selectedComplaints.contains(complaint)) {
            selectedComplaints.add(complaint)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        holder.bind(complaints[position])
        holder.itemView.setOnClickListener {
            if (selectedComplaints.contains(complaints[position])) {
                onItemSelected?.invoke(position, false)
                deselectComplaint(complaints[position])
            } else {
                onItemSelected?.invoke(position, true)
                selectComplaint(complaints[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val binding = ItemComplaintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return complaints.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deselectComplaint(complaint: String) {
        selectedComplaints.remove(complaint)
        notifyDataSetChanged()
    }

    inner class ComplaintViewHolder(private val binding: ItemComplaintBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.root.text = data
            // 根据选中状态设置样式
            if (selectedComplaints.contains(data)) {
                binding.root.setTextColor(Color.WHITE)
                binding.root.setBackgroundResource(R.drawable.shape_work_order_bg_p)
            } else {
                binding.root.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_primary
                    )
                )
                binding.root.setBackgroundResource(R.drawable.shape_work_order_bg_n)
            }
        }
    }
}
