/*
 * Shows a wallet's transfer history in a RecyclerView: one row per TransferHistoryItemBean, plus a
 * single "view all" footer after them whenever the list is non-empty. getItemCount adds the footer
 * position, and getItemViewType sends every position past the data to the footer type.
 * createItemViewHolder inflates the matching binding, and onBindViewHolder hands each holder a
 * bean. Row and footer taps call the lambdas set through the two setters, read at tap time, so
 * they may be set before or after binding. The data changes only through clearItems, replaceItems
 * and appendItems, and each of them notifies the adapter.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemTransferHistoryBinding
import app.binding.ItemTransferHistoryFootBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.TransferHistoryItemBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

class TransferHistoryAdapter :
    BaseRecyclerAdapter<TransferHistoryItemBean>() {

    /**
     * Called with the tapped bean and the position it was bound at; while null, row taps do
     * nothing.
     */
    private var onItemClickListener: ((TransferHistoryItemBean, position: Int) -> Unit)? = null
    private var onViewAllClickListener: (() -> Unit)? = null

    companion object {
        // define ViewType
        private const val TYPE_ITEM = 0
        private const val TYPE_VIEW_ALL = 1

        /** The name a transfer status is shown by (rows and the detail); any status outside these four, including null, is pending. */
        @JvmStatic
        fun statusName(status: String?): Int = when (status) {
            "CANCELLED" -> R.string.wallet_transfer_status_canceled
            "SUCCEEDED" -> R.string.wallet_transfer_status_completed
            "REJECTED" -> R.string.wallet_transfer_status_rejected
            "CONFIRMING" -> R.string.wallet_transfer_status_confirming
            else -> R.string.wallet_transfer_status_pending
        }
    }

    inner class TransferItemViewHolder(
        val binding: ItemTransferHistoryBinding
    ) : BaseRecyclerAdapter.BaseViewHolder<TransferHistoryItemBean, ItemTransferHistoryBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(data: TransferHistoryItemBean, position: Int) {
            binding.tvCryptocurrency.text = data.crypto_currency
            binding.tvDate.text = TimeUtil.format(data.created, "yyyy-MM-dd HH:mm")
            // Reset to dark on every bind so that a recycled holder does not keep the blue of an
            // earlier pending row.
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_18))
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(data, position)
            }
            // Withdrawals get a leading minus and deposits none; for any other type the type and
            // quantity views are left as they were.
            when(data.transfer_type) {
                "EXTERNAL_WITHDRAW" -> {
                    binding.tvTransferType.setText(R.string.wallet_transfer_type_external_withdraw)
                    // For example, quantity "0.5" in "BTC" shows "-0.5 BTC".
                    binding.tvQuantity.text = "-" + data.quantity + " " + data.crypto_currency
                }
                "EXTERNAL_DEPOSIT" -> {
                    binding.tvTransferType.setText(R.string.wallet_transfer_type_external_deposit)
                    binding.tvQuantity.text = data.quantity + " " + data.crypto_currency
                }
                "INTERNAL_DEPOSIT" -> {
                    binding.tvTransferType.setText(R.string.wallet_transfer_type_internal_deposit)
                    binding.tvQuantity.text = data.quantity + " " + data.crypto_currency
                }
                "INTERNAL_WITHDRAW" -> {
                    binding.tvTransferType.setText(R.string.wallet_transfer_type_internal_withdraw)
                    binding.tvQuantity.text = "-" + data.quantity + " " + data.crypto_currency
                }
            }
            // Pending is the only status coloured blue.
            binding.tvStatus.setText(statusName(data.status))
            // Comparing with the pending resource also catches null and unlisted statuses, since
            // statusName maps them all to pending.
            if (statusName(data.status) == R.string.wallet_transfer_status_pending) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue_primary))
            }
        }
    }

    inner class ViewAllViewHolder(
        val binding: ItemTransferHistoryFootBinding
    ) : BaseRecyclerAdapter.BaseViewHolder<TransferHistoryItemBean, ItemTransferHistoryFootBinding>(binding) {
        /**
         * The footer ignores its bean and only wires the view-all tap.
         */
        override fun bind(data: TransferHistoryItemBean, position: Int) {
            binding.root.setOnClickListener {
                onViewAllClickListener?.invoke()
            }
        }
    }

    // if false, show ViewAll，if true，show common Item
    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are rows and position 3 is the footer.
        return if (position < dataList.size) TYPE_ITEM else TYPE_VIEW_ALL
    }

    // The rows and, below them, the "view all" footer.
    override fun getItemCount(): Int = if (dataList.isEmpty()) 0 else dataList.size + 1

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<TransferHistoryItemBean, *> {
        return if (viewType == TYPE_ITEM) {
            val binding = ItemTransferHistoryBinding.inflate(inflater, parent, false)
            TransferItemViewHolder(binding)
        } else {
            val binding = ItemTransferHistoryFootBinding.inflate(inflater, parent, false)
            ViewAllViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<TransferHistoryItemBean, *>,
        position: Int
    ) {
        if (holder is TransferItemViewHolder) {
            // getItemViewType sends only positions below dataList.size here; the !! throws if
            // getItem returns null anyway.
            val item = getItem(position)!!
            holder.bind(item, position)
        } else {
            // The footer gets the last bean only because bind requires one; since getItemCount is
            // 0 for an empty list, last() always has an element here.
            holder.bind(dataList.last(), position)
        }
    }

    /**
     * clear data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        dataList.clear()
        // A full refresh is needed because the footer disappears along with the rows.
        notifyDataSetChanged()
    }
    /**
     * update data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(new_list: List<TransferHistoryItemBean>) {
        dataList.clear()
        dataList.addAll(new_list)
        notifyDataSetChanged()
    }

    /**
     * add list data
     */
    fun appendItems(new_list: List<TransferHistoryItemBean>) {
        // The index of the first appended item; with 10 existing items, the new ones start at 10.
        // Appended to an empty list, the footer comes in with them.
        val start = dataList.size
        val oldCount = itemCount
        dataList.addAll(new_list)
        // The count comes from the change in itemCount, so the footer is included: 0 existing plus
        // 5 new goes from 0 to 6 and inserts 6 at 0, while 10 existing plus 5 new goes from 11 to
        // 16 and inserts 5 at 10, pushing the footer down. Appending an empty list inserts
        // nothing.
        notifyItemRangeInserted(start, itemCount - oldCount)
    }

    fun setOnItemClickListener(onItemClickListener: (TransferHistoryItemBean, position: Int) -> Unit) {
        // The field is read at tap time, so a new listener also applies to rows that are already
        // bound.
        this.onItemClickListener = onItemClickListener
    }

    fun setOnViewAllClickListener(onViewAllClickListener: () -> Unit) {
        this.onViewAllClickListener = onViewAllClickListener
    }
}
