/*
 * Pages through my collected NFTs by offset. Each successful page is added to a copy of the items
 * shown, offset grows by the number of items received, and a page shorter than 20 ends paging. The
 * loading and noMore flags gate every load, whether it comes from the first view, a retry or the
 * scroll listener. Results that arrive after the view is gone are dropped, and a transfer reported
 * back from the details screen resets offset, flags and items before loading again from the start.
 */
package com.jalnevik.brirolio.ui.nft

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyNftListBinding
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseFragment
import com.jalnevik.brirolio.ui.nft.adapter.NftGridAdapter
import com.jalnevik.brirolio.view.OnItemClickListener
import kotlinx.coroutines.launch

/**
 * My collected NFTs (nft/collected) in a two-column grid, the next page loaded at the list's end;
 * a tile opens the NFT's details (and the list reloads when the NFT was transferred out there).
 */
class MyNftListFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView; the adapter and the paging state are fragment fields, so they
     * outlive a recreated view.
     */
    private var _binding: MyNftListBinding? = null
    private val adapter = NftGridAdapter()
    private var offset = 0
    private var loading = false
    private var noMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyNftListBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.nftList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.nftList.adapter = adapter
        // Opens the details screen for a result, so onActivityResult can tell when to reload.
        adapter.itemClickListener = OnItemClickListener { _, position ->
            adapter.getItem(position)?.let { startActivityForResult(NftDetailsActivity.createIntent(requireContext(), it), REQUEST_DETAILS) }
        }
        binding.nftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on each scroll event while the list is at its bottom; load's flags stop
                // repeat requests.
                if (!recyclerView.canScrollVertically(1)) load()
            }
        })
        binding.statefulLayout.setOnRetryClickListener { load() }
        binding.statefulLayout.showLoading()
        load()
    }

    private fun load() {
        // Only one request runs at a time, and none after the last page.
        if (loading || noMore) return
        loading = true
        viewLifecycleOwner.lifecycleScope.launch {
            val page = runCatching { RetrofitClient.instance.nftApi.getMyNftList(offset, PAGE_SIZE) }
            // Cleared before the view check, so a request that finishes after the view is gone
            // does not block later loads.
            loading = false
            val binding = _binding ?: return@launch
            val response = page.getOrNull()
            if (response == null || !response.success) {
                // With items shown, a failure only shows a message and keeps the list; the error
                // state appears only when the list is empty.
                if (adapter.itemCount == 0) binding.statefulLayout.showError()
                else show(response?.message ?: page.exceptionOrNull()?.message)
                return@launch
            }
            val items = response.data.orEmpty()
            // Copies the items and then adds to the copy, so the adapter gets one full list, e.g.
            // 20 shown plus 7 received are set together as 27.
            val all = adapter.copyItems().apply { addAll(items) }
            adapter.setItems(all)
            // E.g. an offset of 20 plus 7 items becomes 27, and because 7 is less than 20, noMore
            // is set.
            offset += items.size
            noMore = items.size < PAGE_SIZE
            if (all.isEmpty()) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
        }
    }

    /** An NFT transferred out from its details leaves my list: the list loads again from the start. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_DETAILS || resultCode != Activity.RESULT_OK) return
        // noMore is cleared as well, or a list that had reached its end would never load again.
        offset = 0
        noMore = false
        adapter.setItems(emptyList())
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is null, a late response returns early at the _binding check.
        _binding = null
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_DETAILS = 1
    }
}
