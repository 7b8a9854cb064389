/*
 * Lists NftEvent records as a transaction history. Each row shows the token id, the name before
 * "#", a shortened recipient address, a time stamp and a state label. A tap opens
 * TransactionDetailActivity for that event. addItems appends pages and announces only the inserted
 * range.
 */
package com.jalnevik.brirolio.ui.nft.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.bean.nft.NftEvent
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.nft.TransactionDetailActivity
import com.jalnevik.brirolio.utils.NftStatusMapper
import app.binding.NftTransactionHistoryItemBinding

class NftTransactionAdapter : BaseRecyclerAdapter<NftEvent>() {

    override fun createItemViewHolder(
            viewType: Int,
            inflater: LayoutInflater,
            parent: ViewGroup
    ): BaseRecyclerAdapter.BaseViewHolder<NftEvent, out ViewBinding> {
        return NftTransactionItemViewHolder(NftTransactionHistoryItemBinding.inflate(inflater, parent, false))
    }

    /**
     * The old size is read before addAll, because it is the first new position: 20 items plus 10
     * new gives notifyItemRangeInserted(20, 10).
     */
    fun addItems(data: MutableList<NftEvent>) {
        val size = items.size
        items.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    inner class NftTransactionItemViewHolder(binding: NftTransactionHistoryItemBinding) : BaseViewHolder<NftEvent, NftTransactionHistoryItemBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: NftEvent, position: Int) {
            binding.tokenId.text = "#${data.token_id}"
            // Show only the part of the name before the "#" token number
            binding.name.text = data.name?.split("#")?.first()
            // Shows the recipient (to), not the sender, as its first five and last four
            // characters.
            binding.address.text = data.to.take(5) + "..." + data.to.takeLast(4)
            binding.time.text = TimeUtil.format(data.created.toLong(), "yyyy-MM-dd HH:mm")
            // This label depends on both status and type, unlike the list adapters, which pass
            // status alone.
            binding.state.text = binding.root.context.getString(NftStatusMapper.getStatusRes(data.status, data.type))

            binding.root.setOnClickListener {
                // Opens the detail screen with the whole event, not just its id.
                openTransactionDetail(data, it)
            }
        }

        private fun openTransactionDetail(data: NftEvent, view: View) {
            view.context.startActivity(TransactionDetailActivity.createIntent(view.context, data))
        }
    }

}
