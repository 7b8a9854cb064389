/*
 * Loads live news with id-based paging. load(0) fetches the newest page and replaces the list,
 * while load(lastId) fetches the page after the oldest item shown and appends it. Each response
 * fills in any missing group name from the item's creation time. The stateful layout switches
 * between loading, error, empty and content, and a failed load shows the error only while the list
 * is empty, so news already shown stays on screen.
 */
package com.jalnevik.brirolio.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NewsListBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.news.LiveNewsBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import kotlinx.coroutines.launch

/**
 * 快讯列表: live news (POST lives/list), newest first, grouped by day under sticky headers; pull to
 * refresh, scroll up for older news. Opened from the home tab, with the news item tapped there
 * shown first until the list arrives.
 */
class NewsListActivity : BaseBindingActivity<NewsListBinding>() {

    private lateinit var adapter: LiveNewsAdapter

    /** The id of the oldest news shown: the next page starts after it (0 asks for the newest). */
    private var lastId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.setTextCenter(getString(R.string.news_list_title))
        binding.titleView.setOnBackClickListener { finish() }
        adapter = LiveNewsAdapter(this)
        binding.rcNewsList.layoutManager = LinearLayoutManager(this)
        binding.rcNewsList.addItemDecoration(StickHeaderDecoration(this))
        binding.rcNewsList.adapter = adapter
        // A refresh always restarts from the newest news.
        binding.refreshLayout.setOnRefreshListener { load(0) }
        binding.refreshLayout.setOnLoadMoreListener { load(lastId) }
        binding.statefulLayout.setOnRetryClickListener {
            binding.statefulLayout.showLoading()
            load(0)
        }
        // A missing extra, or one of another type, gives null and the loading state.
        val opened = intent.getSerializableExtra(EXTRA_LIVE_NEWS) as? LiveNewsBean
        if (opened != null) {
            adapter.replaceItems(listOf(opened))
            binding.statefulLayout.showContent()
        } else {
            binding.statefulLayout.showLoading()
        }
        // Runs even when a tapped item is shown, so that single item is replaced by the full first
        // page.
        load(0)
    }

    private fun load(fromId: Int) {
        lifecycleScope.launch {
            val result = runCatching { RetrofitClient.instance.othersApi.getLiveNewsList(fromId, PAGE_SIZE) }
            // Both indicators are stopped whichever action started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val response = result.getOrNull()
            if (response == null || !response.success) {
                if (adapter.itemCount == 0) {
                    // A failed call gives its exception; a response that reports failure gives an
                    // Exception carrying the server message.
                    binding.statefulLayout.setError(result.exceptionOrNull() ?: Exception(response?.message)).showError()
                }
                return@launch
            }
            val lives = response.data?.lives.orEmpty()
            // Items without a group name get the day of their creation time in yyyy-MM-dd form.
            lives.forEach { if (it.groupName == null) it.groupName = TimeUtil.format(it.created, "yyyy-MM-dd") }
            if (fromId == 0) adapter.replaceItems(lives) else adapter.appendItems(lives)
            // lastId moves only when the last item's id parses as an integer; an empty page leaves
            // it unchanged.
            lives.lastOrNull()?.id?.toIntOrNull()?.let { lastId = it }
            // A page shorter than 20 is taken as the end: e.g. 13 items turn load-more off, while
            // a full page of 20 keeps it on.
            binding.refreshLayout.setEnableLoadMore(lives.size >= PAGE_SIZE)
            if (adapter.itemCount == 0) binding.statefulLayout.showEmpty() else binding.statefulLayout.showContent()
        }
    }

    companion object {
        private const val EXTRA_LIVE_NEWS = "live_news"
        private const val PAGE_SIZE = 20

        fun createIntent(context: Context, liveNews: LiveNewsBean?): Intent =
            Intent(context, NewsListActivity::class.java).putExtra(EXTRA_LIVE_NEWS, liveNews)
    }
}
