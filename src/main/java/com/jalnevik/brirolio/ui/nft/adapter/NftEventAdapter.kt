/*
 * Binds NftEvent records to RecyclerView rows. createItemViewHolder inflates one
 * NftEventItemBinding per row, and the inner holder fills it in bind. Each row shows the
 * event-type label in its title, a timestamp, and shortened from and to addresses. When a txid
 * exists, the row also shows an underlined txid that opens txid_url in WebActivity.
 */
package com.jalnevik.brirolio.ui.nft.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.NftEvent
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.common.WebActivity
import com.jalnevik.brirolio.utils.NftStatusMapper
import app.binding.NftEventItemBinding

class NftEventAdapter : BaseRecyclerAdapter<NftEvent>() {

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<NftEvent, out ViewBinding> {
        return NftEventItemViewHolder(NftEventItemBinding.inflate(inflater, parent, false))
    }

    inner class NftEventItemViewHolder(binding: NftEventItemBinding) :
        BaseViewHolder<NftEvent, NftEventItemBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: NftEvent, position: Int) {
            // The title is the nft_event string, a dash, and then the event-type label that
            // NftStatusMapper picks for data.type, set inside corner brackets.
            binding.tvTitle.text =
                binding.root.context.getString(R.string.nft_event) + " - " + "【 ${
                    binding.root.context.getString(
                        NftStatusMapper.getEventTypeRes(data.type)
                    )
                } 】"
            binding.tvTime.text = TimeUtil.format(data.created.toLong(), "yyyy/MM/dd HH:mm:ss")
            // Keeps the first five and the last four characters, so a 42-character address becomes
            // 12 characters. Text shorter than nine characters repeats some characters.
            binding.tvFrom.text = data.from.take(5) + "..." + data.from.takeLast(4)
            binding.tvTo.text = data.to.take(5) + "..." + data.to.takeLast(4)
            // Both branches set visibility because holders are recycled, so a row without a txid
            // cannot keep labels left visible by an earlier item.
            if (data.txid.isNullOrEmpty()) {
                binding.tvTxid.visibility = View.GONE
                binding.tvTxidValue.visibility = View.GONE
            } else {
                binding.tvTxid.visibility = View.VISIBLE
                binding.tvTxidValue.visibility = View.VISIBLE

                binding.tvTxidValue.text = data.txid
                // Assigning flags replaces every other paint flag, so anti-aliasing is switched
                // back on right after.
                binding.tvTxidValue.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.tvTxidValue.paint.isAntiAlias = true
                binding.tvTxidValue.setOnClickListener {
                    openTxid(data, it)
                }
            }
        }

        private fun openTxid(data: NftEvent, view: View) {
            // When txid_url is null, no activity starts and the tap does nothing.
            data.txid_url?.let { url ->
                view.context.startActivity(WebActivity.createIntent(view.context, null, url))
            }
        }
    }

}
