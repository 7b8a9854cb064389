/*
 * Shows the live order book of one symbol: up to 20 bid and 20 ask levels plus the latest price.
 * initView starts two collectors on the view's lifecycle, one on the depth stream at the first
 * precision from the remote config and one on the ticker stream. Each depth update clears both
 * columns and rebuilds their rows from scratch. A stream error is printed and that stream ends, so
 * its part of the screen stops updating until the view is created again.
 */
package com.jalnevik.brirolio.ui.exchange.kline

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.DepthBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.support.base.BasePageFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The order book of the k-line screen: bids on the left, asks on the right, live from the depth stream. */
class OrderBookFragment : BasePageFragment() {

    @Inject
    @Named("market")
    lateinit var marketDataSource: MarketRepository

    lateinit var tvOrderBuy: TextView
    lateinit var tvOrderSell: TextView
    lateinit var tvPrice: TextView
    lateinit var llDepthBuy: LinearLayout
    lateinit var llDepthSell: LinearLayout

    private lateinit var symbol: String

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, taking the injector from the host activity.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getLayoutId() = R.layout.fragment_order_book

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set by newInstance; without it the !! throws.
        symbol = requireArguments().getString(ARG_SYMBOL)!!
        tvOrderBuy.setText(R.string.buy)
        tvOrderSell.setText(R.string.sell)
        // The depth stream is requested at the first precision the remote config lists for this
        // symbol.
        val precision = ConfigManager.instance.remoteConfigs.getFirstDepthPrecision(symbol)
        // viewLifecycleOwner scopes the collector to the view, so it stops when the view is
        // destroyed and a new view starts a fresh subscription.
        viewLifecycleOwner.lifecycleScope.launch {
            // After catch prints the error the flow completes, so no further updates arrive.
            marketDataSource.subscribeDepth(symbol, LEVELS, precision)
                .catch { it.printStackTrace() }
                .collect { showDepth(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            marketDataSource.subscribeTicker(symbol)
                .catch { it.printStackTrace() }
                .collect { tvPrice.text = it.price }
        }
    }

    private fun showDepth(depth: DepthBean) {
        // A null side becomes an empty list, which leaves that column cleared.
        fill(llDepthBuy, depth.bids ?: emptyList(), R.color.exchange_green_primary)
        fill(llDepthSell, depth.asks ?: emptyList(), R.color.exchange_red_primary)
    }

    /** One row (price, quantity) a level, best first. */
    private fun fill(container: LinearLayout, levels: List<List<String>>, color: Int) {
        container.orientation = LinearLayout.VERTICAL
        // Old rows are removed first, so each update shows only the current levels.
        container.removeAllViews()
        // Each level is a list of [price, quantity]; at most LEVELS rows are drawn even if the
        // stream sends more.
        for (level in levels.take(LEVELS)) {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            // A level missing its price or quantity entry gives null text, shown as empty.
            val price = TextView(context).apply {
                text = level.getOrNull(0)
                setTextColor(requireContext().getColor(color))
            }
            val qty = TextView(context).apply {
                text = level.getOrNull(1)
                gravity = Gravity.END
            }
            // Price and quantity get equal weight, so each takes half the row.
            row.addView(price, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(qty, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            container.addView(row)
        }
    }

    companion object {
        private const val ARG_SYMBOL = "symbol"
        /**
         * Used both as the depth request size and as the row cap in fill.
         */
        private const val LEVELS = 20

        @JvmStatic
        fun newInstance(symbol: String) = OrderBookFragment().apply {
            arguments = Bundle().apply { putString(ARG_SYMBOL, symbol) }
        }
    }
}
