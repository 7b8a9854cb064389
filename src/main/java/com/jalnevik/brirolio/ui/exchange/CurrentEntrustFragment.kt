/*
 * Lists open orders (status "TRADING") through EntrustViewModel, with the business type and filter
 * symbol taken from the arguments. A tap on an order cancels it. The check box limits the list to
 * the argument symbol, and "cancel all" is sent only while the list has rows. Each load shows
 * content or the empty state, then asks a parent ExchangeFragment, if there is one, to remeasure
 * and refresh. The list reloads on each resume and whenever the filter changes.
 */
package com.jalnevik.brirolio.ui.exchange

import account.CoinAccountManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCurrentEntrustBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.ui.exchange.adapter.OrderListAdapter
import com.jalnevik.brirolio.ui.exchange.vm.EntrustViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * The open orders of the spot or margin account ("business_type" EXCHANGE or MARGIN): list,
 * limit to the current symbol, cancel one, cancel all.
 */
class CurrentEntrustFragment : Fragment() {

    private lateinit var binding: FragmentCurrentEntrustBinding
    private lateinit var viewModel: EntrustViewModel
    private val adapter = OrderListAdapter()
    /**
     * One request object for the fragment's life; the business type and filter are written into it
     * before each refreshOrderList.
     */
    private val param = EntrustViewModel.OrderListParam().apply { status = "TRADING" }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger-android's support injection
        // expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCurrentEntrustBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to the spot account, "EXCHANGE".
        param.businessType = arguments?.getString(ARG_BUSINESS_TYPE) ?: "EXCHANGE"
        val symbol = arguments?.getString(ARG_SYMBOL)
        viewModel = ViewModelProvider(this).get(EntrustViewModel::class.java)

        binding.rvLatestEntrust.layoutManager = LinearLayoutManager(context)
        binding.rvLatestEntrust.adapter = adapter
        // getItem may return null for a stale position; the tap then does nothing.
        adapter.setOnItemClickListener { _, position ->
            val order = adapter.getItem(position) ?: return@setOnItemClickListener
            viewModel.cancelOrder(order.id, order.symbol, param.businessType)
        }
        // With no symbol argument, checking the box still leaves param.symbol null.
        binding.cbHideOthers.setOnCheckedChangeListener { _, checked ->
            param.symbol = if (checked) symbol else null
            refresh()
        }
        binding.tvCancelAll.setOnClickListener {
            // Passes the current filter symbol, null when the box is unchecked; nothing is sent
            // while the list is empty.
            if (adapter.itemCount > 0) viewModel.cancelAllOrders(param.symbol, param.businessType)
        }

        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            adapter.setItems(orders)
            if (orders.isEmpty()) {
                binding.statefulLayout.setEmptyMessage(getString(R.string.no_exchange_entrust)).showEmpty()
            } else {
                binding.statefulLayout.showContent()
            }
            (parentFragment as? ExchangeFragment)?.remeasureOrders()
            (parentFragment as? ExchangeFragment)?.refreshAvailable()
        }
        viewModel.loadError.observe(viewLifecycleOwner) { binding.statefulLayout.setError(it).showError() }
        // A failed cancel only shows its message in a toast; the list stays as it is.
        viewModel.cancelError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, so no other call is needed to load the
        // list.
        refresh()
    }

    fun refresh() {
        // Logged out there are no orders to ask for (the call would open the login screen).
        if (!CoinAccountManager.getInstance().isLoggedIn()) {
            binding.statefulLayout.setEmptyMessage(getString(R.string.no_exchange_entrust)).showEmpty()
            (parentFragment as? ExchangeFragment)?.remeasureOrders()
            return
        }
        // Shows the loading state until the orders observer replaces it with content or the empty
        // state.
        binding.statefulLayout.showLoading()
        viewModel.refreshOrderList(param)
    }

    companion object {
        private const val ARG_BUSINESS_TYPE = "business_type"
        private const val ARG_SYMBOL = "symbol"

        /**
         * A null symbol leaves the filter box with nothing to filter by.
         */
        @JvmStatic
        fun newInstance(businessType: String, symbol: String?) = CurrentEntrustFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BUSINESS_TYPE, businessType)
                putString(ARG_SYMBOL, symbol)
            }
        }
    }
}
