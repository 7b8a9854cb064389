/*
 * Lists the user's NFT transactions page by page. onResume, pull-to-refresh and the error page's
 * retry all call load(true), which asks from offset 0 and replaces the adapter's rows. Pull-up
 * calls load(false), which asks from the stored offset and appends. The shared state is offset,
 * the count of rows already fetched, which changes only after a page arrives, and the binding,
 * which onDestroyView clears so that a late response finds null and stops.
 */
package com.jalnevik.brirolio.ui.nft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MyNftTransactionHistoryBinding
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseFragment
import com.jalnevik.brirolio.ui.nft.adapter.NftTransactionAdapter
import kotlinx.coroutines.launch

/**
 * My NFT transactions (nft/asset-event with no NFT filter), loaded when the tab is shown, pulled to
 * refresh and paged on load-more; a row opens the transaction's details (NftTransactionAdapter).
 */
class MyNftTransactionHistoryFragment : BaseFragment() {

    private var _binding: MyNftTransactionHistoryBinding? = null
    private val adapter = NftTransactionAdapter()
    /**
     * Next server offset for load-more; after two full pages it is 40.
     */
    private var offset = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyNftTransactionHistoryBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.rvNftList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNftList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(true) }
        binding.refreshLayout.setOnLoadMoreListener { load(false) }
        binding.statefulLayout.setOnRetryClickListener { load(true) }
        binding.statefulLayout.showLoading()
    }

    /** Loaded each time the tab is shown (the pager resumes only the shown page), so new transfers appear. */
    override fun onResume() {
        super.onResume()
        load(true)
    }

    private fun load(refresh: Boolean) {
        // from is captured here so that offset is later computed from this request's own start.
        val from = if (refresh) 0 else offset
        viewLifecycleOwner.lifecycleScope.launch {
            val page = runCatching { RetrofitClient.instance.nftApi.getNftEvent(null, from, PAGE_SIZE) }
            // The view may be gone by the time the call returns; in that case nothing is touched.
            val binding = _binding ?: return@launch
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val response = page.getOrNull()
            if (response == null || !response.success) {
                // With no rows yet, the whole page shows the error and its retry. With rows
                // already shown, they stay and only a message appears, taken from the response or
                // else from the exception.
                if (adapter.itemCount == 0) binding.statefulLayout.showError()
                else show(response?.message ?: page.exceptionOrNull()?.message)
                return@launch
            }
            val items = response.data.orEmpty().toMutableList()
            if (refresh) adapter.setItems(items) else adapter.addItems(items)
            // A load-more from 20 that returns 20 rows gives 40. Fewer than PAGE_SIZE rows also
            // turns off further load-more on the next line.
            offset = from + items.size
            binding.refreshLayout.setNoMoreData(items.size < PAGE_SIZE)
            if (adapter.itemCount == 0) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
