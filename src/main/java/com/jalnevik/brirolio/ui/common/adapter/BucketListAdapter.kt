/*
 * Lists photo folders (BucketBean) through BaseRecyclerAdapter, showing each folder's cover, name
 * and file count. A check mark appears on the folder passed to setSelectedBucket. Row taps go to
 * itemClickListener with the row position.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import app.binding.PhotoDirItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.BucketBean
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.view.OnItemClickListener

class BucketListAdapter() : BaseRecyclerAdapter<BucketBean>() {
    private var selectedBucket: BucketBean? = null
    var itemClickListener: OnItemClickListener? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseRecyclerAdapter.BaseViewHolder<BucketBean, out ViewBinding> {
        val binding = PhotoDirItemBinding.inflate(inflater, parent, false)
        return BucketItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.BaseViewHolder<BucketBean, out ViewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is copied into a local so the click lambda captures a non-null value, since
        // the property is a var. The position reported is the one from this bind.
        val itemClickListener = itemClickListener
        itemClickListener?.let {
            holder.itemView.setOnClickListener {
                itemClickListener.onItemClick(it, position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedBucket(currentBucket: BucketBean?) {
        this.selectedBucket = currentBucket
        notifyDataSetChanged()
    }

    inner class BucketItemHolder(binding: PhotoDirItemBinding) :
        BaseRecyclerAdapter.BaseViewHolder<BucketBean, PhotoDirItemBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: BucketBean, position: Int) {
            binding.ivCover.apply {
                val path = data.cover
                // The cover path loads asynchronously, and the folder icon shows while loading and
                // when the load fails.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(path)
                        .target(this)
                        .placeholder(R.drawable.pic_dir)
                        .error(R.drawable.pic_dir)
                        .build()
                )
            }
            // fileType 3 is the camera entry, which is not counted
            if (data.materialList.firstOrNull()?.fileType == 3) {
                // A folder of five items headed by the camera entry shows 4, followed by the
                // select_photos text.
                binding.tvChildFileCount.text =
                    "${data.materialList.size - 1}${binding.root.context.getString(R.string.select_photos)}"
            } else {
                binding.tvChildFileCount.text = "${data.materialList.size}${binding.root.context.getString(R.string.select_photos)}"
            }
            binding.tvFolderName.text = data.name
            // The comparison uses ==, so the match follows BucketBean's equals.
            binding.ivChoose.isVisible = selectedBucket == data
        }
    }
}
