package com.jalnevik.brirolio.ui.ad

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.MainAdListContainerBinding
import app.prefs.CountryPrefs
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import com.jalnevik.brirolio.ui.ad.viewmodel.GeneralAdListViewModel
import com.jalnevik.brirolio.utils.UrlRouter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * MainActivity's OTC tab: a ViewPager2 holding the general and the gift card ad list. Each list's
 * title switches between them (GENERAL / GIFT_CARD); the tab's extras ("ad_payment_type",
 * "crypto_currency", "currency", "ad_type", ...) arrive as arguments and are handed to both lists.
 */
class AdContainerFragment : BaseBindingFragmentKT<MainAdListContainerBinding>(), Injectable {

    companion object {
        private const val PAGE_GENERAL = 0
        private const val PAGE_GIFT_CARD = 1

        /** The country the older per-coin lists (AdvertiseListFragment) ask for and switch; at first the stored one. */
        @JvmField
        var countryCode: String = CountryPrefs.getCountryCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = binding!!.root
        // Pages are switched only by the lists' type buttons, not by swiping.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment = if (position == PAGE_GIFT_CARD) GiftCardAdListFragment() else GeneralAdListFragment()
                fragment.arguments = arguments
                return fragment
            }
        }
        showAdPaymentType(arguments?.getString(UrlRouter.KEY_AD_PAYMENT_TYPE))
    }

    /** Shows the general list, or the gift card list for "GIFT_CARD". */
    fun showAdPaymentType(adPaymentType: String?) {
        binding?.root?.setCurrentItem(if (adPaymentType == "GIFT_CARD") PAGE_GIFT_CARD else PAGE_GENERAL, false)
    }

    /** The side the general list shows ("BUY" or "SELL"); "BUY" before it is created. */
    fun getTradeType(): String = childFragmentManager.fragments.filterIsInstance<GeneralAdListFragment>().firstOrNull()
        ?.let { ViewModelProvider(it)[GeneralAdListViewModel::class.java].adTypeFlow.value } ?: "BUY"

    // The older per-coin lists (AdvertiseListFragment) hand this container their side, refresh and
    // load-more listeners and have it stop refreshing. This container has no side switch or refresh
    // layout of its own (each list has them), so it keeps none and has nothing to stop.
    fun registerListener(cryptoCurrency: String, listener: AdTypeListener) {}

    fun unregisterListener(cryptoCurrency: String) {}

    fun setRefreshListener(cryptoCurrency: String, listener: OnRefreshListener) {}

    fun removeRefreshListener(cryptoCurrency: String) {}

    fun setLoadMoreListener(cryptoCurrency: String, listener: OnLoadMoreListener) {}

    fun removeLoadMoreListener(cryptoCurrency: String) {}

    fun finishRefresh() {}

    fun finishLoadMore() {}
}
