/*
 * Shows photos as thumbnails that Coil loads from each fileUri, and marks the row at
 * selectedPosition with ivSelect. removeItem finds the row by fileUri and shifts selectedPosition
 * so the mark stays on the same photo. Row clicks go to the ItemClickListener with the row's
 * adapter position at click time.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectPhotoBinding
import coil.load
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.view.ItemClickListener

/**
 * The strip of selected photos under the preview pager. It keeps its own copy of the list, so the
 * caller changes it through addItem/removeItem beside its own list; the row at selectedPosition
 * (the photo shown in the pager) is marked.
 */
class PreviewPhotoSelectAdapter(private val context: Context, list: List<MaterialBean>) :
    RecyclerView.Adapter<PreviewPhotoSelectAdapter.SelectHolder>() {
    val items = ArrayList(list)
    private var itemClickListener: ItemClickListener? = null

    /**
     * -1 marks no row; each assignment redraws every row.
     */
    var selectedPosition = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun addItem(materialBean: MaterialBean) {
        items.add(materialBean)
        notifyItemInserted(items.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(materialBean: MaterialBean) {
        // Matched by fileUri, not identity, so an equal copy of the bean removes the row too; only
        // the first match goes.
        val index = items.indexOfFirst { it.fileUri == materialBean.fileUri }
        if (index >= 0) {
            items.removeAt(index)
            // Suppose row 3 is selected. Removing row 1 moves the mark to 2, the same photo.
            // Removing row 3 clears it to -1. Removing row 5 leaves it alone.
            if (index == selectedPosition) selectedPosition = -1
            else if (index < selectedPosition) selectedPosition -= 1
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectHolder(ItemSelectPhotoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {
        holder.binding.ivPhoto.load(items[position].fileUri)
        holder.binding.ivSelect.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read at click time, so it stays right after inserts and
        // removals have shifted the row.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    class SelectHolder(val binding: ItemSelectPhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
