/*
 * Builds the home tab from three sources: the cached home config, the live news list, and the
 * exchange categories whose pages are ExchangeCategoryFragment instances. initView wires every
 * view and listener, registers the config broadcast and then starts the loads; each load ends in a
 * bind method that returns early once the view binding is gone. bindHomeConfig also publishes the
 * config to AppConfig.homeConfig, which the tutorial click handlers read when clicked. The
 * category list is kept here so pages can read their tickers through categoryTickers, and the
 * ticker streams reach them through the activity-scoped TickerViewModel.
 */
package com.jalnevik.brirolio.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import app.binding.MainHomeBinding
import com.google.android.material.tabs.TabLayout
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.bean.exchange.ExchangeCategory
import com.jalnevik.brirolio.bean.news.LiveNewsBean
import com.jalnevik.brirolio.bean.other.BannerBean
import com.jalnevik.brirolio.model.cache.HomeConfigCache
import com.jalnevik.brirolio.lib.utils.SystemUtils
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragmentKT
import com.jalnevik.brirolio.ui.MainActivity
import com.jalnevik.brirolio.ui.common.adapter.HomeBannerAdapter
import com.jalnevik.brirolio.ui.home.adapter.HomeFragmentAdapter
import com.jalnevik.brirolio.ui.home.adapter.LiveNewsTickerAdapter
import com.jalnevik.brirolio.ui.home.adapter.NoticeTickerAdapter
import com.jalnevik.brirolio.ui.home.adapter.OperateGridAdapter
import com.jalnevik.brirolio.ui.home.adapter.QuickEntrancesAdapter
import com.jalnevik.brirolio.ui.home.vm.ExchangeCategoriesViewModel
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel
import com.jalnevik.brirolio.ui.news.NewsListActivity
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import kotlinx.coroutines.launch

/**
 * Tab 0 of MainActivity: banners, notices, quick entrances and operations from the home config
 * (HomeConfigCache, refreshed on "broadcast_banner_changed"), live news (cn/hk regions, opening
 * NewsListActivity), the account guide, and the exchange categories with live tickers
 * (ExchangeCategoriesViewModel, TickerViewModel).
 */
class HomeFragment : ViewPagerBindingFragmentKT<MainHomeBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainHomeBinding
        get() = MainHomeBinding::inflate

    private lateinit var categoriesViewModel: ExchangeCategoriesViewModel
    /**
     * categoriesViewModel is scoped to this fragment, tickerViewModel to the activity, so the
     * category pages get this same instance and its streams.
     */
    private lateinit var tickerViewModel: TickerViewModel
    private lateinit var noticeAdapter: NoticeTickerAdapter
    private lateinit var newsAdapter: LiveNewsTickerAdapter
    private lateinit var bannerPager: BannerViewPager<BannerBean, ViewHolder<BannerBean>>
    private lateinit var quickEntrancesAdapter: QuickEntrancesAdapter
    private lateinit var operateAdapter: OperateGridAdapter
    private lateinit var pagerAdapter: HomeFragmentAdapter
    /**
     * Last list from categoriesViewModel; pages look up their tickers in it by position, so it
     * must be set before new pages are created.
     */
    private var categories: List<ExchangeCategory> = emptyList()

    /**
     * Each banner-changed local broadcast reloads the home config; registered in initView,
     * unregistered in onDestroyView.
     */
    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHomeConfig()
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Nothing is wired once the view binding is gone.
        val binding = binding ?: return
        categoriesViewModel = ViewModelProvider(this).get(ExchangeCategoriesViewModel::class.java)
        tickerViewModel = ViewModelProvider(requireActivity()).get(TickerViewModel::class.java)

        noticeAdapter = NoticeTickerAdapter(requireContext())
        binding.noticesView.setAdapter(noticeAdapter)
        binding.noticesView.setMoreClickListener {
            UrlRouter.openUrl(requireContext(), AppConfig.getWebHost() + "w/acts/announcements")
        }
        // The layout's pager is generically typed; the cast lets the click handler read BannerBean
        // entries from bannerPager.list.
        @Suppress("UNCHECKED_CAST")
        bannerPager = binding.homeAdHead.scanPager as BannerViewPager<BannerBean, ViewHolder<BannerBean>>
        // A click opens the URL of the banner at the clicked index; looping banners advance every
        // 2500 ms.
        bannerPager.setAdapter(HomeBannerAdapter(activity)).setOnPageClickListener {
            UrlRouter.openUrl(requireContext(), bannerPager.list[it].url)
        }.setInterval(2500)
        newsAdapter = LiveNewsTickerAdapter(requireContext())
        binding.newsNoticesView.setAdapter(newsAdapter)
        binding.newsNoticesView.setOnItemClickListener { _, data ->
            startActivity(NewsListActivity.createIntent(requireContext(), data as LiveNewsBean))
        }
        listOf(binding.homeNewsTitle, binding.ivNews).forEach {
            it.setOnClickListener { startActivity(NewsListActivity.createIntent(requireContext(), null)) }
        }
        // The news block starts hidden and shows only once loadLiveNews binds a non-empty list.
        bindLiveNews(emptyList())
        // The tutorial links are read from AppConfig.homeConfig at click time, so they follow the
        // last config bound; with no config a null URL is passed.
        binding.homeTutorialTitle.setOnClickListener { UrlRouter.openUrl(requireContext(), AppConfig.homeConfig?.school?.url) }
        binding.ivTutorialLeft.setOnClickListener { UrlRouter.openUrl(requireContext(), AppConfig.homeConfig?.school?.leftLinkUrl) }
        binding.ivTutorialRight.setOnClickListener { UrlRouter.openUrl(requireContext(), AppConfig.homeConfig?.school?.rightLinkUrl) }
        quickEntrancesAdapter = QuickEntrancesAdapter()
        binding.quickEntrancesGrid.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.quickEntrancesGrid.adapter = quickEntrancesAdapter
        operateAdapter = OperateGridAdapter(requireContext())
        binding.operateGridView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.operateGridView.adapter = operateAdapter
        binding.tvHomeAbout.setOnClickListener {
            UrlRouter.openUrl(requireContext(), AppConfig.getWebHost() + "w/acts/about-us")
        }

        pagerAdapter = HomeFragmentAdapter(this)
        binding.exchangeCategoryVp.viewPager2.adapter = pagerAdapter
        // Choosing a tab moves the pager and remeasures that page, since the pager's height
        // follows the page it shows.
        binding.tbExchangeCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.exchangeCategoryVp.viewPager2.currentItem = tab.position
                binding.exchangeCategoryVp.remeasureItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Each new category list rebuilds both the tabs and the pages.
        categoriesViewModel.categories.observe(viewLifecycleOwner) { bindCategories(it) }

        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh empties the config cache, asks for the config again and reloads the
            // categories and the news; the ticker subscription keeps running.
            HomeConfigCache.instance.clearCache()
            HomeConfigCache.instance.refreshIfStale()
            categoriesViewModel.loadFavoritesAndCategories()
            loadLiveNews()
            // The spinner stops at once; the loads finish on their own and bind when they do.
            it.finishRefresh()
        }
        BroadcastUtils.registerLocalReceiver(requireContext(), configReceiver, "broadcast_banner_changed")

        // The config and the news load in coroutines, the categories through the view model, and
        // the activity-wide ticker subscription starts last.
        loadHomeConfig()
        loadLiveNews()
        categoriesViewModel.init()
        tickerViewModel.subscribeTickerData()
    }

    private fun loadHomeConfig() {
        // Runs in the view's lifecycle scope, so a config that arrives after the view is destroyed
        // is never bound.
        viewLifecycleOwner.lifecycleScope.launch {
            bindHomeConfig(HomeConfigCache.instance.getHomeConfig())
        }
    }

    private fun bindHomeConfig(config: HomeConfigResponse?) {
        // Published before the view checks, so the global config is updated even when nothing is
        // drawn, and a null config clears it.
        AppConfig.homeConfig = config
        val binding = binding ?: return
        if (config == null) return
        val banners = config.banners.orEmpty()
        // Autoplay and looping only with more than one banner: a single banner stays still, two or
        // more cycle.
        bannerPager.setAutoPlay(banners.size > 1).setCanLoop(banners.size > 1).create(banners)
        config.school?.let { school ->
            binding.homeTutorialTitle.text = school.title
            // A 2 dp corner radius, converted to pixels, is shared by both tutorial images.
            val corners = RoundedCornersTransformation(SystemUtils.dip2px(2f).toFloat())
            binding.ivTutorialLeft.load(school.leftImageUrl) { transformations(corners) }
            binding.ivTutorialRight.load(school.rightImageUrl) { transformations(corners) }
        }
        noticeAdapter.setNotices(config.notices)
        // The notices row is hidden when notices is null or empty.
        binding.laNotices.visibility = if (config.notices.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null quickEntrances keeps the previous items; operations go to the adapter as they
        // are, null included.
        config.quickEntrances?.let { quickEntrancesAdapter.updateItems(it) }
        operateAdapter.updateData(config.operations)
    }

    private fun loadLiveNews() {
        // 仅简体、繁体地区显示快讯
        if (!LanguageUtils.isChinese(requireContext())) return
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request is swallowed by runCatching and an unsuccessful response is
            // ignored, so the block keeps what it showed; a successful response without lives
            // hides it.
            runCatching { RetrofitClient.instance.othersApi.getLiveNewsList(0, 4) }.getOrNull()
                ?.takeIf { it.success }?.let { bindLiveNews(it.data?.lives.orEmpty()) }
        }
    }

    /** An empty list hides the live news block. */
    private fun bindLiveNews(lives: List<LiveNewsBean>) {
        val binding = binding ?: return
        newsAdapter.setNewsList(lives)
        val visibility = if (lives.isEmpty()) View.GONE else View.VISIBLE
        listOf(binding.homeNewsTitle, binding.ivNews, binding.newsNoticesView).forEach { it.visibility = visibility }
    }

    private fun bindCategories(list: List<ExchangeCategory>) {
        val binding = binding ?: return
        categories = list
        binding.tbExchangeCategory.removeAllTabs()
        list.forEach { binding.tbExchangeCategory.addTab(binding.tbExchangeCategory.newTab().setText(it.name)) }
        // Every page is recreated with its index; categories is already set, so each new page's
        // refresh reads the new list.
        pagerAdapter.replaceFragments(list.indices.map { ExchangeCategoryFragment.newInstance(it) })
    }

    /** The tickers of the category shown on page [position]. */
    fun categoryTickers(position: Int) = categories.getOrNull(position)?.tickers.orEmpty()

    override fun onVisibleChanged(isVisible: Boolean) {
        val binding = binding ?: return
        // Flippers and the banner loop run only while the tab is shown, and each showing also
        // refreshes a stale config.
        if (isVisible) {
            (activity as? MainActivity)?.onTabFragmentShown(this, MainActivity.TAB_HOME)
            binding.noticesView.startFlipping()
            binding.newsNoticesView.startFlipping()
            bannerPager.startLoop()
            HomeConfigCache.instance.refreshIfStale()
        } else {
            binding.noticesView.stopFlipping()
            binding.newsNoticesView.stopFlipping()
            bannerPager.stopLoop()
        }
    }

    override fun onDestroyView() {
        // Unregistered as the view goes, matching initView, because loadHomeConfig needs the
        // view's lifecycle owner.
        BroadcastUtils.unregisterLocalReceiver(requireContext(), configReceiver)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeFragment()
    }
}
