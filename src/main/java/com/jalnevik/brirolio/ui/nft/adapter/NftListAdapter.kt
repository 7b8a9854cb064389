/*
 * Binds NftEntity items into list rows. Each row shows the token id, the collection name, a
 * shortened owner, the creation date, the image and a MINTING badge. The share icon opens
 * NftShareActivity, and a tap elsewhere on the row opens NftDetailsActivity, each given the bound
 * entity. addItems appends pages of results and announces only the new range instead of rebinding
 * the whole list.
 */
package com.jalnevik.brirolio.ui.nft.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.jalnevik.brirolio.bean.nft.NftEntity
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.nft.NftDetailsActivity
import com.jalnevik.brirolio.ui.nft.NftShareActivity
import com.jalnevik.brirolio.utils.NftStatusMapper
import app.binding.MyNftItemBinding

class NftListAdapter : BaseRecyclerAdapter<NftEntity>() {

    val placeholderDrawable = ColorDrawable(0xffbec5cd.toInt())

    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<NftEntity, out ViewBinding> {
        return NftListItemViewHolder(MyNftItemBinding.inflate(inflater, parent, false))
    }

    /**
     * With 10 items present, adding 5 appends them and calls notifyItemRangeInserted(10, 5), so
     * only positions 10 to 14 are inserted.
     */
    fun addItems(data: MutableList<NftEntity>) {
        val size = items.size
        items.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    inner class NftListItemViewHolder(binding: MyNftItemBinding) : BaseViewHolder<NftEntity, MyNftItemBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: NftEntity, position: Int) {
            binding.tvNftId.text = "#${data.token_id}"
            binding.tvNftName.text = data.collection_name
            // A null or empty owner shows as blank. Any other value keeps its first five and last
            // four characters around "...".
            binding.tvNftAddress.text = if (data.owner.isNullOrEmpty()) {
                ""
            } else {
                data.owner.take(5) + "..." + data.owner.takeLast(4)
            }

            // Only the date is shown here; the transaction adapter also shows hours and minutes.
            binding.tvNftTime.text = TimeUtil.format(data.created.toLong(), "yyyy/MM/dd")

            binding.ivNft.let {
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context)
                    .data(data.image)
                    .target(it)
                    .apply {
                        placeholder(placeholderDrawable)
                        transformations(RoundedCornersTransformation(SystemUtils.dip2px(4f).toFloat()))
                    }.build()
                imageLoader.enqueue(request)
            }

            // The badge and its text appear only for MINTING, and other statuses hide the badge so
            // a recycled row does not keep it.
            if (data.status == "MINTING") {
                binding.laNftStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    binding.root.context.getString(NftStatusMapper.getStatusRes(data.status))
            } else {
                binding.laNftStatus.visibility = View.GONE
            }

            // Each listener captures the entity bound at this moment, so a recycled row opens the
            // item it currently shows.
            binding.ivShare.setOnClickListener { openShare(data, it) }
            binding.root.setOnClickListener {
                openDetails(data, it)
            }

        }

        private fun openShare(data: NftEntity, view: View) {
            view.context
                .startActivity(NftShareActivity.createIntent(view.context, data))
        }

        private fun openDetails(data: NftEntity, view: View) {
            view.context.startActivity(NftDetailsActivity.createIntent(view.context, data))
        }
    }
}
