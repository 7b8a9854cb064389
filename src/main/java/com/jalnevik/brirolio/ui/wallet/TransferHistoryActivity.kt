/*
 * Pages through the deposits and withdrawals of one account, and optionally one coin, 20 per
 * request. Pull-to-refresh and load-more share load. A refresh starts from 0, and load-more
 * continues from offset, which counts the rows loaded so far. A row opens TransferDetailActivity
 * for a result, and a RESULT_OK there reloads the first page. The footer opens
 * WalletDetailListActivity with the same coin and account.
 */
package com.jalnevik.brirolio.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TransferHistoryLayoutBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.wallet.adapter.TransferHistoryAdapter
import kotlinx.coroutines.launch

/**
 * Deposits and withdrawals (external and internal) of one account, optionally of one coin, newest
 * first, a page at a time. A row opens its detail and progress; the footer row opens the full
 * wallet transaction list.
 */
class TransferHistoryActivity : BaseActivity() {

    private lateinit var binding: TransferHistoryLayoutBinding
    private val adapter = TransferHistoryAdapter()
    /**
     * Passed unchanged both to the history request and to the full transaction list.
     */
    private val cryptoCurrency by lazy { intent.getStringExtra(KEY_CRYPTO_CURRENCY) }
    private val type by lazy { intent.getStringExtra(KEY_TYPE) ?: "OTC" }
    /**
     * Number of rows already loaded, and so the start position of the next load-more request.
     */
    private var offset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransferHistoryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.wallet_transfer_history)
        binding.ivBack.setOnClickListener { finish() }
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            startActivityForResult(TransferDetailActivity.newIntent(this, item, type), REQUEST_DETAIL)
        }
        adapter.setOnViewAllClickListener {
            startActivity(WalletDetailListActivity.newIntent(this, cryptoCurrency, type))
        }
        binding.refreshLayout.setOnRefreshListener { load(true) }
        binding.refreshLayout.setOnLoadMoreListener { load(false) }
        // The full-screen loading state is shown only for the first load. Later refreshes rely on
        // the refresh layout's own indicator.
        binding.statefulLayout.showLoading()
        load(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after the detail screen cancelled a withdrawal, so the changed status is shown.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) load(true)
    }

    private fun load(refresh: Boolean) {
        // For example, after two full pages offset is 40, so a load-more asks for rows from 40
        // while a refresh asks from 0.
        val from = if (refresh) 0 else offset
        lifecycleScope.launch {
            RetrofitClient.instance.request { getTransferHistory(cryptoCurrency, type, PAGE_SIZE, from) }
                ?.onSuccess { response ->
                    val items = response.transfers ?: emptyList()
                    if (refresh) adapter.replaceItems(items) else adapter.appendItems(items)
                    // Computed from `from`, not added to offset, so a refresh resets it. For
                    // example, from 40 with 13 rows gives 53.
                    offset = from + items.size
                    binding.refreshLayout.finishRefresh()
                    // A page shorter than 20 ends paging. When the total is an exact multiple of
                    // 20, one more request returning 0 rows is needed to reach that state.
                    if (items.size < PAGE_SIZE) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else binding.refreshLayout.finishLoadMore()
                    // Emptiness is judged on the adapter's total, so an empty load-more page after
                    // earlier rows keeps the content shown.
                    if (adapter.itemCount == 0) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
                }
                ?.onFailure {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Both refresh and load-more failures stop both indicators and show the error
                    // state with the throwable.
                    binding.statefulLayout.setError(it).showError()
                }
        }
    }

    companion object {
        private const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        private const val KEY_TYPE = "type"
        /**
         * Rows per request. It is also the threshold below which a page counts as the last one.
         */
        private const val PAGE_SIZE = 20
        /**
         * Matched in onActivityResult to reload after TransferDetailActivity returns RESULT_OK.
         */
        private const val REQUEST_DETAIL = 1

        /** [type] is the account: OTC, EXCHANGE or MARGIN; a null coin lists every coin. */
        @JvmStatic
        fun newIntent(context: Context, cryptoCurrency: String?, type: String): Intent =
            Intent(context, TransferHistoryActivity::class.java)
                .putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency)
                .putExtra(KEY_TYPE, type)
    }
}
