/*
 * Shows a grid of MaterialBean pictures, each with a checkbox icon, for picking or displaying
 * images. createItemViewHolder inflates a GridPictureItemBinding per cell and ImageItemHolder.bind
 * fills it, while this class's onBindViewHolder then attaches tap handlers. A tap on the cell goes
 * to itemClickListener and a tap on the checkbox to itemSelectListener, each with the bound
 * position. Listeners must be set before cells are bound, since an already bound cell keeps
 * whatever handler it received then.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.MaterialBean
import app.binding.GridPictureItemBinding
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter.BaseViewHolder
import com.jalnevik.brirolio.view.OnItemClickListener
import com.jalnevik.brirolio.view.OnItemSelectListener

/**
 * 用于图片选择和图片显示的适配器
 */
class PhotoSelectAdapter : BaseRecyclerAdapter<MaterialBean>() {

    var itemClickListener: OnItemClickListener? = null
    var itemSelectListener: OnItemSelectListener? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MaterialBean, *> {
        val binding = GridPictureItemBinding.inflate(inflater, parent, false)
        return ImageItemHolder(binding)
    }

    /**
     * Every holder this adapter creates wraps a GridPictureItemBinding.
     */
    inner class ImageItemHolder(binding: GridPictureItemBinding) :
        BaseViewHolder<MaterialBean, GridPictureItemBinding>(binding) {

        override fun bind(data: MaterialBean, position: Int) {
            // The checkbox is made visible on every bind, whatever the data says.
            binding.check.visibility = View.VISIBLE
            updateCheckbox(binding.check, data.selected)

            val imageView = binding.iv

            // 拍照入口
            if (data.fileType == 3) {
                imageView.load(R.drawable.pickphotos_to_camera_normal)
            } else {
                val url = data.fileUri
                imageView.load(url) {
                    // A solid colour fills the cell while Coil loads the URI.
                    placeholder(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.dark_9)))
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MaterialBean, *>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // A handler is attached only when its listener exists, and the position is captured at
        // bind time, so the listener receives the position the cell had when last bound.
        itemClickListener?.also { listener ->
            holder.itemView.setOnClickListener {
                dispatchItemClick(listener, position, it)
            }
        }
        itemSelectListener?.also { listener ->
            (holder.binding as GridPictureItemBinding).check.setOnClickListener {
                dispatchItemSelect(listener, position, it)
            }
        }
    }

    private fun dispatchItemClick(listener: OnItemClickListener?, position: Int, v: View?) {
        listener?.onItemClick(v, position)
    }

    private fun dispatchItemSelect(listener: OnItemSelectListener?, position: Int, v: View) {
        // The check view is cast to ImageView, the same type updateCheckbox takes.
        listener?.onItemSelect(v as ImageView, position)
    }

    /**
     * Only swaps the drawable: green checked when selected, unchecked otherwise, so a check can be
     * redrawn without rebinding the cell.
     */
    fun updateCheckbox(view: ImageView, selected: Boolean) {
        if (selected) {
            view.setImageResource(R.drawable.checkbox_selected_green)
        } else {
            view.setImageResource(R.drawable.checkbox_unselected_green)
        }
    }
}
