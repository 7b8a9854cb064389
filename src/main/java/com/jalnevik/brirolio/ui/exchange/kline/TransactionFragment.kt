/*
 * Shows the latest trades of one symbol: a header naming the quote and base currencies and a list
 * of time, price and quantity. initView starts one collector on the trade stream, scoped to the
 * view's lifecycle, that hands each emitted list to TradeAdapter. The adapter swaps in the whole
 * list and redraws all rows, building each row in code with three equal TextViews read back by
 * child index. A stream error is printed and the stream ends.
 */
package com.jalnevik.brirolio.ui.exchange.kline

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.TradeBean
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.support.base.BasePageFragment
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The latest trades of the symbol (time, side, price, quantity), live from the trade stream. */
class TransactionFragment : BasePageFragment() {

    @Inject
    @Named("market")
    lateinit var marketDataSource: MarketRepository

    lateinit var tvLabelPrice: TextView
    lateinit var tvLabelQty: TextView
    lateinit var recyclerView: RecyclerView

    /**
     * Created with the fragment, so it outlives a destroyed view and is reattached in initView.
     */
    private val adapter = TradeAdapter()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getLayoutId() = R.layout.fragment_transaction

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set by newInstance; without it the !! throws.
        val symbol = requireArguments().getString(ARG_SYMBOL)!!
        // The quote currency follows "_", e.g. "BTC_USDT" names "USDT" in the price label and
        // "BTC" in the quantity label.
        tvLabelPrice.text = getString(R.string.entrust_order_price_name, symbol.substringAfter("_"))
        tvLabelQty.text = getString(R.string.entrust_order_qty_name, symbol.substringBefore("_"))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Collection stops with the view; a recreated view subscribes again.
        viewLifecycleOwner.lifecycleScope.launch {
            // After catch prints the error the flow completes and the list keeps its last trades.
            marketDataSource.subscribeTrades(symbol, LIMIT)
                .catch { it.printStackTrace() }
                .collect { adapter.setTrades(it) }
        }
    }

    private class TradeAdapter : RecyclerView.Adapter<TradeAdapter.Holder>() {
        private var trades: List<TradeBean> = emptyList()
        /**
         * 24-hour time in the device's default time zone; Locale.US fixes the digits.
         */
        private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

        fun setTrades(trades: List<TradeBean>) {
            this.trades = trades
            // The whole list is redrawn on each update, since the new list is not compared with
            // the old one.
            notifyDataSetChanged()
        }

        class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * Three equal-width cells in fixed order (time, price, quantity); onBindViewHolder
             * reads them back by index 0, 1 and 2.
             */
            repeat(3) { row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            return Holder(row)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val trade = trades[position]
            // Date reads created as epoch milliseconds.
            val context = holder.row.context
            (holder.row.getChildAt(0) as TextView).text = timeFormat.format(Date(trade.created))
            (holder.row.getChildAt(1) as TextView).apply {
                text = trade.price
                // Only the exact side "BUY" is green; any other value, a null included, is red.
                setTextColor(context.getColor(if (trade.side == "BUY") R.color.exchange_green_primary else R.color.exchange_red_primary))
            }
            (holder.row.getChildAt(2) as TextView).text = trade.quantity
        }

        override fun getItemCount() = trades.size
    }

    companion object {
        private const val ARG_SYMBOL = "symbol"
        /**
         * The number of trades requested from the stream.
         */
        private const val LIMIT = 20

        @JvmStatic
        fun newInstance(symbol: String) = TransactionFragment().apply {
            arguments = Bundle().apply { putString(ARG_SYMBOL, symbol) }
        }
    }
}
