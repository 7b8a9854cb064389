/*
 * Shows pictures as a thumbnail grid through BaseRecyclerAdapter. Items of fileType 3 get a camera
 * tile, and all other items load their fileUri with Coil. Check marks are always hidden here, and
 * row taps go to itemClickListener with the bind-time position.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import app.binding.GridPictureItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.MaterialBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.view.OnItemClickListener

class MaterialGridAdapter : BaseRecyclerAdapter<MaterialBean>() {
    var itemClickListener: OnItemClickListener? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseRecyclerAdapter.BaseViewHolder<MaterialBean, out ViewBinding> {
        val binding = GridPictureItemBinding.inflate(inflater, parent, false)
        return ImageItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.BaseViewHolder<MaterialBean, out ViewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is copied into a local so the click lambda can use a non-null value, since
        // the property is a var. Without a listener, no click handler is set in this bind.
        val itemClickListener = itemClickListener
        itemClickListener?.let {
            holder.itemView.setOnClickListener {
                itemClickListener.onItemClick(it, position)
            }
        }
    }

    inner class ImageItemHolder(binding: GridPictureItemBinding) :
        BaseRecyclerAdapter.BaseViewHolder<MaterialBean, GridPictureItemBinding>(binding) {
        override fun bind(data: MaterialBean, position: Int) {
            // The check is hidden on every bind, so a recycled view never keeps a check from an
            // earlier item.
            binding.check.isVisible = false
            // fileType 3 is the camera entry
            if (data.fileType == 3) {
                binding.iv.apply {
                    // A drawable resource id is passed as Coil data, so the camera icon loads
                    // through the same pipeline as the photos.
                    val path = R.drawable.pickphotos_to_camera_normal
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(path)
                            .target(this)
                            .build()
                    )
                }
            } else {
                binding.iv.apply {
                    // The dark_9 colour fills the cell while the file loads, and no error image is
                    // set.
                    val path = data.fileUri
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(path)
                            .target(this)
                            .placeholder(ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.dark_9)))
                            .build()
                    )
                }
            }
        }
    }
}
