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
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.utils.NftStatusMapper
import com.jalnevik.brirolio.view.OnItemClickListener
import app.binding.NftGridItemBinding

/**
 * Binds NftEntity items into grid cells. Each cell shows the token id, the name part before "#", a
 * status badge only for MINTING items, and an image loaded through Coil. Taps are passed to
 * itemClickListener, which is set from outside; when it is null, taps do nothing.
 */
class NftGridAdapter : BaseRecyclerAdapter<NftEntity>() {

    var itemClickListener: OnItemClickListener? = null

    /**
     * One placeholder drawable is shared by every row this adapter binds and is shown while each
     * image loads.
     */
    val placeholderDrawable = ColorDrawable(0xffbec5cd.toInt())

    override fun createItemViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<NftEntity, out ViewBinding> {
        return NftGridItemViewHolder(NftGridItemBinding.inflate(inflater, parent, false))
    }

    inner class NftGridItemViewHolder(binding: NftGridItemBinding) :
            BaseViewHolder<NftEntity, NftGridItemBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: NftEntity, position: Int) {
            // "Cool Cat #12" becomes "Cool Cat " with its trailing space. A name without "#" is
            // shown whole, and a null name leaves the text null.
            binding.tvNftId.text = "#${data.token_id}"
            // Show only the part of the name before the "#" token number
            binding.tvNftName.text = data.name?.split("#")?.first()
            // The else branch hides the badge again on recycled cells that last showed a MINTING
            // item.
            if (data.status == "MINTING") {
                binding.laNftStatus.visibility = View.VISIBLE
                binding.tvStatus.text = binding.root.context.getString(NftStatusMapper.getStatusRes(data.status))
            } else {
                binding.laNftStatus.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Reports the position passed to bind, which is captured when this row was last
                // bound.
                itemClickListener?.onItemClick(it, position)
            }
            binding.ivNft.let {
                val imageLoader = Coil.imageLoader(it.context)
                // Each bind enqueues a new request aimed at this ImageView. The placeholder is
                // drawn until data.image loads, and corners are rounded by SystemUtils.dip2px(4f)
                // as a float radius.
                val request = ImageRequest.Builder(it.context)
                        .data(data.image)
                        .target(it)
                        .apply {
                            placeholder(placeholderDrawable)
                            transformations(RoundedCornersTransformation(SystemUtils.dip2px(4f).toFloat()))
                        }.build()
                imageLoader.enqueue(request)
            }
        }
    }
}
