/*
 * Shows one user's trade records in a RecyclerView, with one row for each TrustTradeBean in the
 * base adapter's items list. setTrades replaces the list for a fresh load and addTrades appends
 * another page. A click listener set through setListener is attached to each row as it binds, and
 * each row is labelled buy or sell by whether the signed-in account is the trade's buyer.
 */
package com.jalnevik.brirolio.ui.personal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemTransactionHistoryBinding
import account.CoinAccountManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.order.TrustTradeBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.utils.OtcStageUtils
import com.jalnevik.brirolio.view.ItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TrustTradeAdapter : BaseRecyclerAdapter<TrustTradeBean>() {
    private var listener: ItemClickListener? = null

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<TrustTradeBean, out ViewBinding> {
        val binding = ItemTransactionHistoryBinding.inflate(inflater, parent, false)
        return TrustTradeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<TrustTradeBean, out ViewBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The handler is attached at bind time and keeps that moment's position, so rows bound
        // before setListener get no handler until they are bound again.
        listener?.let { listener ->
            holder.itemView.setOnClickListener {
                listener.onItemClick(it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun getListener(): ItemClickListener? = listener

    fun addTrades(adList: List<TrustTradeBean>) {
        // The inserted range starts at the old size, e.g. 20 rows plus a page of 10 notifies
        // positions 20 to 29 without redrawing the existing rows.
        val positionStart: Int = items.size
        items.addAll(adList)
        notifyItemRangeInserted(positionStart, adList.size)
    }

    fun setTrades(adList: List<TrustTradeBean>) {
        items.clear()
        items.addAll(adList)
        // The whole data set is reported as changed, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    inner class TrustTradeViewHolder(viewBinding: ItemTransactionHistoryBinding) :
        BaseViewHolder<TrustTradeBean, ItemTransactionHistoryBinding>(viewBinding) {
        override fun bind(data: TrustTradeBean, position: Int) {
            binding.apply {
                // If the signed-in user's id equals the buyer's id, this user bought; otherwise
                // they sold, and the stage text then comes from rawStageAdText.
                if (CoinAccountManager.getInstance().getUserId() == data.buyer.id) {
                    tvTradingType.text =
                        binding.root.context.getString(R.string.me_buy) + " " + data.crypto_currency
                    tvTradingState.text =
                        OtcStageUtils.rawStageText(binding.root.context, data.raw_stage)
                } else {
                    tvTradingType.text =
                        binding.root.context.getString(R.string.me_sell) + " " + data.crypto_currency
                    tvTradingState.text =
                        OtcStageUtils.rawStageAdText(binding.root.context, data.raw_stage)
                }
                tvTradingDate.text = TimeUtil.format(data.created.toLong(), "yyyy-MM-dd HH:mm")
                tvTradingAmount.text =
                    binding.root.context.getString(R.string.personal_trading_amount, data.currency)
                // toPlainString prints the number without an exponent, e.g. 1E+3 shows as 1000.
                tvTradingAmountValue.text = data.amount.toPlainString()
                tvTradingQuantity.text =
                    binding.root.context.getString(
                        R.string.personal_trading_quantity,
                        data.crypto_currency
                    )
                tvTradingQuantityValue.text = data.quantity.toPlainString()
            }
        }
    }
}
