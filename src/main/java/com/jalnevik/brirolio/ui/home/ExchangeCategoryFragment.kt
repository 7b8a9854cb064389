/*
 * Shows one exchange category's symbols as a list and swaps in live tickers as they stream in.
 * HomeFragment supplies the symbols through categoryTickers for the page position given to
 * newInstance. The activity-scoped TickerViewModel supplies the tickers, and each update is merged
 * into a map by symbol before the list is rebuilt from the parent's current symbols. The page is
 * drawn once from the static symbols before any ticker arrives. After each rebuild the parent
 * pager is remeasured when this page is the one shown.
 */
package com.jalnevik.brirolio.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.exchange.TickerBean
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * One page of the home's exchange categories: the category's symbols (from HomeFragment), each
 * shown with its live ticker from TickerViewModel once one arrives.
 */
class ExchangeCategoryFragment : Fragment() {

    private val adapter = TickerAdapter()
    /**
     * Latest ticker per symbol; a later update for the same symbol replaces the earlier one. The
     * map belongs to the fragment, not to its view.
     */
    private val live = HashMap<String, TickerBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = this@ExchangeCategoryFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
        val tickerViewModel = ViewModelProvider(requireActivity()).get(TickerViewModel::class.java)
        tickerViewModel.tickerStates.values.forEach { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                state.collect { tickers ->
                    tickers.forEach { live[it.symbol] = it }
                    refresh()
                }
            }
        }
    }

    private fun refresh() {
        val position = requireArguments().getInt(ARG_POSITION)
        // Without a HomeFragment parent, or for a position it does not know, this is empty and the
        // list is cleared.
        val symbols: List<SimpleTicker> = (parentFragment as? HomeFragment)?.categoryTickers(position).orEmpty()
        // Example: symbols A and B with a live ticker only for B give [A as listed, B live]; a
        // symbol without a ticker keeps its static entry.
        adapter.updateTickers(symbols.map { s -> live[s.symbol] ?: s })
        // The pager takes the height of the page shown (WrapContentViewPager2Container is sized from outside).
        val pager = (parentFragment as? HomeFragment)?.binding?.exchangeCategoryVp
        if (pager != null && pager.currentItem == position) pager.remeasureItem(position)
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: Int) = ExchangeCategoryFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
