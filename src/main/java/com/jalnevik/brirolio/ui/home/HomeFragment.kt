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
import app.binding.MainHomeBinding
import com.google.android.material.tabs.TabLayout
import com.jalnevik.brirolio.AppConfig
import com.jalnevik.brirolio.bean.exchange.ExchangeCategory
import com.jalnevik.brirolio.model.cache.HomeConfigCache
import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragmentKT
import com.jalnevik.brirolio.ui.MainActivity
import com.jalnevik.brirolio.ui.home.adapter.HomeFragmentAdapter
import com.jalnevik.brirolio.ui.home.adapter.NoticeTickerAdapter
import com.jalnevik.brirolio.ui.home.adapter.OperateGridAdapter
import com.jalnevik.brirolio.ui.home.adapter.QuickEntrancesAdapter
import com.jalnevik.brirolio.ui.home.vm.ExchangeCategoriesViewModel
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel
import com.jalnevik.brirolio.utils.BroadcastUtils
import com.jalnevik.brirolio.utils.UrlRouter
import kotlinx.coroutines.launch

/**
 * Tab 0 of MainActivity: notices, quick entrances and operations from the home config
 * (HomeConfigCache, refreshed on "broadcast_banner_changed"), the account guide, and the exchange
 * categories with live tickers (ExchangeCategoriesViewModel, TickerViewModel).
 */
class HomeFragment : ViewPagerBindingFragmentKT<MainHomeBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainHomeBinding
        get() = MainHomeBinding::inflate

    private lateinit var categoriesViewModel: ExchangeCategoriesViewModel
    private lateinit var tickerViewModel: TickerViewModel
    private lateinit var noticeAdapter: NoticeTickerAdapter
    private lateinit var quickEntrancesAdapter: QuickEntrancesAdapter
    private lateinit var operateAdapter: OperateGridAdapter
    private lateinit var pagerAdapter: HomeFragmentAdapter
    private var categories: List<ExchangeCategory> = emptyList()

    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHomeConfig()
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        categoriesViewModel = ViewModelProvider(this).get(ExchangeCategoriesViewModel::class.java)
        tickerViewModel = ViewModelProvider(requireActivity()).get(TickerViewModel::class.java)

        noticeAdapter = NoticeTickerAdapter(requireContext())
        binding.noticesView.setAdapter(noticeAdapter)
        binding.noticesView.setMoreClickListener {
            UrlRouter.openUrl(requireContext(), AppConfig.getWebHost() + "w/acts/announcements")
        }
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
        binding.tbExchangeCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.exchangeCategoryVp.viewPager2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        categoriesViewModel.categories.observe(viewLifecycleOwner) { bindCategories(it) }

        binding.refreshLayout.setOnRefreshListener {
            HomeConfigCache.getInstance().clearCache()
            HomeConfigCache.getInstance().refreshIfStale()
            categoriesViewModel.loadFavoritesAndCategories()
            it.finishRefresh()
        }
        BroadcastUtils.registerLocalReceiver(requireContext(), configReceiver, "broadcast_banner_changed")

        loadHomeConfig()
        categoriesViewModel.init()
        tickerViewModel.subscribeTickerData()
    }

    private fun loadHomeConfig() {
        viewLifecycleOwner.lifecycleScope.launch {
            bindHomeConfig(HomeConfigCache.getInstance().getHomeConfig())
        }
    }

    private fun bindHomeConfig(config: HomeConfigResponse?) {
        AppConfig.homeConfig = config
        val binding = binding ?: return
        if (config == null) return
        noticeAdapter.setNotices(config.notices)
        binding.laNotices.visibility = if (config.notices.isNullOrEmpty()) View.GONE else View.VISIBLE
        config.quickEntrances?.let { quickEntrancesAdapter.updateItems(it) }
        operateAdapter.updateData(config.operations)
    }

    private fun bindCategories(list: List<ExchangeCategory>) {
        val binding = binding ?: return
        categories = list
        binding.tbExchangeCategory.removeAllTabs()
        list.forEach { binding.tbExchangeCategory.addTab(binding.tbExchangeCategory.newTab().setText(it.name)) }
        pagerAdapter.replaceFragments(list.indices.map { ExchangeCategoryFragment.newInstance(it) })
    }

    /** The tickers of the category shown on page [position]. */
    fun categoryTickers(position: Int) = categories.getOrNull(position)?.tickers.orEmpty()

    override fun onVisibleChanged(isVisible: Boolean) {
        val binding = binding ?: return
        if (isVisible) {
            (activity as? MainActivity)?.onTabFragmentShown(this, MainActivity.TAB_HOME)
            binding.noticesView.startFlipping()
            HomeConfigCache.getInstance().refreshIfStale()
        } else {
            binding.noticesView.stopFlipping()
        }
    }

    override fun onDestroyView() {
        BroadcastUtils.unregisterLocalReceiver(requireContext(), configReceiver)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeFragment()
    }
}
