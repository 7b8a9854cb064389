/*
 * Loads margin loans of one status in pages of 20 through getLoanList and shows them with
 * LoanAdapter. A pull to refresh starts again from offset 0 and replaces the list, while load more
 * asks from the saved offset and appends. A page shorter than 20 tells the refresh layout that
 * there is no more data. The stateful layout shows loading first, then content, empty, or the
 * error.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LoanListBinding
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.adapter.LoanAdapter
import kotlinx.coroutines.launch

/**
 * One tab of the loan history: the margin loans in one state (LENDING or REPAID), a page at a time.
 */
class LoanListFragment : BaseBindingFragment<LoanListBinding>() {

    private val status by lazy { requireArguments().getString(KEY_STATUS, "LENDING") }
    private lateinit var adapter: LoanAdapter
    /**
     * The number of loans loaded so far; the next load more starts from here.
     */
    private var offset = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LoanAdapter(status)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(true) }
        binding.refreshLayout.setOnLoadMoreListener { load(false) }
        binding.statefulLayout.showLoading()
        load(true)
    }

    private fun load(refresh: Boolean) {
        // Captured before the launch, so the offset written back matches the page that was
        // requested.
        val from = if (refresh) 0 else offset
        lifecycleScope.launch {
            RetrofitClient.instance.request { getLoanList(status, PAGE_SIZE, from) }
                ?.onSuccess { response ->
                    val loans = response.loans ?: emptyList()
                    if (refresh) adapter.setLoans(loans) else adapter.appendLoans(loans)
                    // For example, with offset 20, a load more that returns 7 loans sets offset to
                    // 27. Since 7 < 20, no further load more is offered.
                    offset = from + loans.size
                    binding.refreshLayout.finishRefresh()
                    if (loans.size < PAGE_SIZE) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else binding.refreshLayout.finishLoadMore()
                    // Checks the adapter's total rather than this page, so an empty append keeps
                    // the content shown.
                    if (adapter.itemCount == 0) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
                }
                ?.onFailure {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Both finish calls run because the failed request may have been either kind.
                    // offset stays unchanged, so the next load more asks for the same page again.
                    binding.statefulLayout.setError(it).showError()
                }
        }
    }

    companion object {
        private const val KEY_STATUS = "status"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(status: String) = LoanListFragment().apply { arguments = bundleOf(KEY_STATUS to status) }
    }
}
