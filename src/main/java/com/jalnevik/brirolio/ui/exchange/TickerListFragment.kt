/*
 * Lists one quote currency's tickers. initView reads the quote and the highlighted symbol from the
 * arguments, labels the header columns, and collects that quote's ticker flow from the activity's
 * TickerViewModel into the adapter. A tapped row is sent to
 * TickerContainerActivity.onSymbolSelected when that is the host.
 */
package com.jalnevik.brirolio.ui.exchange

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BasePageFragment
import com.jalnevik.brirolio.ui.exchange.adapter.TickerListAdapter
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The tickers of one quote currency (e.g. all "_USDT" symbols) with live prices. */
class TickerListFragment : BasePageFragment() {
    lateinit var tvCurrencyName: TextView
    lateinit var tvTotalTrades: TextView
    lateinit var tvMarketAvgPrice: TextView
    lateinit var tv24hChangePercent: TextView
    lateinit var listView: ListView

    private lateinit var adapter: TickerListAdapter

    override fun getLayoutId() = R.layout.fragment_ticker_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The quote argument is required, and `!!` throws without it. newInstance always puts it.
        val quote = requireArguments().getString(ARG_QUOTE)!!
        tvCurrencyName.setText(R.string.exchange_head_pair)
        tvMarketAvgPrice.setText(R.string.exchange_head_last_price)
        tv24hChangePercent.setText(R.string.exchange_head_change)
        adapter = TickerListAdapter(requireContext(), false)
        adapter.setSelectedSymbol(requireArguments().getString(ARG_SYMBOL))
        listView.adapter = adapter
        // A row without an item, or a host other than TickerContainerActivity, makes the tap do
        // nothing.
        listView.setOnItemClickListener { _, _, position, _ ->
            val ticker = adapter.getItem(position) ?: return@setOnItemClickListener
            (activity as? TickerContainerActivity)?.onSymbolSelected(ticker.symbol)
        }
        // The view model is scoped to the activity, so all pages share one TickerViewModel and
        // each page's initView calls subscribeTickerData.
        val viewModel = ViewModelProvider(requireActivity()).get(TickerViewModel::class.java)
        viewModel.subscribeTickerData()
        viewLifecycleOwner.lifecycleScope.launch {
            // A quote with no entry in tickerStates leaves the list empty. Collection ends with
            // the view's lifecycle.
            viewModel.tickerStates[quote]?.collect { adapter.setTickers(it) }
        }
    }

    companion object {
        private const val ARG_QUOTE = "quote"
        private const val ARG_SYMBOL = "symbol"

        @JvmStatic
        fun newInstance(quote: String, selectedSymbol: String?) = TickerListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QUOTE, quote)
                putString(ARG_SYMBOL, selectedSymbol)
            }
        }
    }
}
