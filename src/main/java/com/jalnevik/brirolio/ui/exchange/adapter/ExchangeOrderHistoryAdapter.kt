/*
 * Shows a list of filled-order records, one row per ExchangeOrderItemBean, labelling amounts with
 * the trading pair's currency codes. updateData swaps the contents of the backing list and redraws
 * every row. onBindViewHolder fills each row through its holder's bind, then toggles the divider
 * so the final row has none.
 */
package com.jalnevik.brirolio.ui.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.ExchangeOrderItemBean
import com.jalnevik.brirolio.lib.utils.TimeUtil

/**
 * 委托成交记录 Adapter
 */
class ExchangeOrderHistoryAdapter(
    val context: Context,
    val currencies: Array<String>,
    val data: ArrayList<ExchangeOrderItemBean> = arrayListOf()
                                 ) : RecyclerView.Adapter<ExchangeOrderHistoryAdapter.OrderHistoryViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * The divider is set on both branches because holders are recycled: a holder last shown as the
     * final row would otherwise keep its line hidden.
     */
    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        holder.bind(data[position])
        if (position == data.size - 1) {
            holder.bottomLine.visibility = View.INVISIBLE
        } else {
            holder.bottomLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.exchange_entrust_history_detail_fill, parent, false
                                                             )
        return OrderHistoryViewHolder(view)
    }

    /**
     * A null or empty list returns early, so the rows already shown stay. The list passed to the
     * constructor is cleared and refilled in place rather than replaced.
     */
    fun updateData(data: List<ExchangeOrderItemBean>?) {
        if (data.isNullOrEmpty()) return

        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()

    }

    inner class OrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val timeView: TextView = itemView.findViewById(R.id.tvTime)
        private val priceView: TextView = itemView.findViewById(R.id.tvExecutedPrice)
        private val quantityView: TextView = itemView.findViewById(R.id.tvExecutedQty)
        private val feeView: TextView = itemView.findViewById(R.id.tvFee)
        private val totalView: TextView = itemView.findViewById(R.id.tvExecutedTotal)
        val bottomLine: View = itemView.findViewById(R.id.bottomLine)

        /**
         * currencies must hold at least two codes: index 0 labels the quantity, and index 1 labels
         * the price and the total. The fee carries its own fee_currency instead.
         */
        fun bind(data: ExchangeOrderItemBean) {
            timeView.text = TimeUtil.format(data.created, "MM-dd HH:mm")
            priceView.text = data.price.toPlainString() + " ${currencies[1]}"
            quantityView.text = data.quantity.toPlainString() + " ${currencies[0]}"
            feeView.text = data.fee.toPlainString() + " ${data.fee_currency}"
            totalView.text = data.amount.toPlainString() + " ${currencies[1]}"

        }
    }
}
