/*
 * Lists gift card ads page by page in a pull-to-refresh list, with the filters held in
 * GiftAdListViewModel: side, fiat currency, crypto currency, gift card (a payment provider) and a
 * search tag taken from the fragment's arguments. Each filter picked here, and each side change,
 * resets paging through refresh, which cancels the running page job and loads again from offset 0.
 * Loading more calls loadPage from the offset the last success left. The responses of fetchPage
 * drive the shared paging state: StartResponse and FinishResponse set and clear the loading flag,
 * success or empty decides hasMore, and every response redraws the filter labels.
 */
package com.jalnevik.brirolio.ui.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import account.CoinAccountManager
import app.binding.GiftCardAdListBinding
import app.binding.OtcAdListEmptyBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.GiftCardPageArguments
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.model.datastore.PaymentDataStore
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import com.jalnevik.brirolio.support.country.CountryBean
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer
import com.jalnevik.brirolio.ui.account.login.LoginType
import com.jalnevik.brirolio.ui.ad.adapter.AdvertiseListAdapter
import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity
import com.jalnevik.brirolio.ui.ad.viewmodel.GiftAdListViewModel
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity
import com.jalnevik.brirolio.utils.CommonUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.view.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Gift card ads of one gift card and one currency, BUY or SELL side, paged by PAGE_SIZE; prices
 * for Nigerian users also show in NGN (GiftAdListViewModel). The title's GENERAL button switches
 * the OTC tab back to the general list; a tap on an ad opens its detail.
 */
class GiftCardAdListFragment : BaseBindingFragmentKT<GiftCardAdListBinding>(), Injectable {

    /**
     * PAGE_SIZE is both the limit asked of fetchPage and the count a page must reach for more to
     * be loadable; REQUEST_CURRENCY tags the currency picker's result in onActivityResult.
     */
    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_CURRENCY = 201
    }

    @Inject
    lateinit var otcMarketRepository: OtcMarketRepository

    /**
     * The view model belongs to the fragment rather than its view, so the chosen filters outlive a
     * recreated view.
     */
    val giftViewModel: GiftAdListViewModel by viewModels { ViewModelFactory(this) }
    private lateinit var adapter: AdvertiseListAdapter
    /**
     * The number of ads loaded for the current filters, and so the start of the next page.
     */
    private var offset = 0
    /**
     * Set while a page request is running, so a second loadPage returns at once instead of asking
     * for the same offset twice.
     */
    private var loading = false
    /**
     * Whether the last page was full; applied to the layout's load-more switch when a request
     * finishes.
     */
    private var hasMore = true
    /**
     * Kept so that refresh can cancel a fetch whose results belong to the old filters.
     */
    private var pageJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A load of a former view was cancelled with it and never finished.
        loading = false
        val b = binding!!
        b.adList.layoutManager = LinearLayoutManager(requireContext())
        // The plain ad_type extra is applied first, so the gift card arguments' own adType, when
        // set, wins.
        arguments?.getString(UrlRouter.KEY_AD_TYPE)?.let { giftViewModel.setAdType(it) }
        // The gift card link (cc://…/otc/giftCard?ad_type=&currency=&crypto_currency=&tag=; its payment= below).
        (arguments?.get(UrlRouter.KEY_GIFT_CARD_ARGS) as? GiftCardPageArguments)?.let { args ->
            args.adType?.let { giftViewModel.setAdType(it) }
            args.currency?.let { giftViewModel.setCurrency(it) }
            args.cryptoCurrency?.let { giftViewModel.setCryptoCurrency(it) }
            // Assigned even when the link has no tag, so a null tag clears any earlier one.
            giftViewModel.searchTag = args.tag
        }

        // The adapter starts on the current side; the adTypeFlow collector below keeps
        // adapter.adType in step afterwards.
        adapter = AdvertiseListAdapter("GIFT_CARD", giftViewModel.adTypeFlow.value)
        adapter.setEmptyViewHolder(
            EmptyStateViewHolder(
                OtcAdListEmptyBinding.inflate(layoutInflater, b.adList, false),
                { openPublish() },
                null
            )
        )
        // getAd can give null for a position, in which case the tap opens nothing.
        adapter.onItemClickListener = OnItemClickListener { _, position ->
            adapter.getAd(position)?.let { ad ->
                startActivity(AdDetailActivity.newIntent(requireContext(), ad.id))
            }
        }
        b.adList.adapter = adapter
        // Pull to refresh; loading more fetches the next page from the current offset.
        b.root.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()

            // Goes straight to loadPage, which ignores the call while a page is still loading.
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadPage()
        })

        // The radio always shows gift card here; tapping GENERAL asks the parent
        // AdContainerFragment to switch lists and checks gift card again, so this list never shows
        // general as chosen.
        b.rgAdPaymentType.check(R.id.rb_gift_card)
        b.rbGeneral.setOnClickListener {
            (parentFragment as? AdContainerFragment)?.showAdPaymentType("GENERAL")
            b.rgAdPaymentType.check(R.id.rb_gift_card)
        }
        // The user's side is the opposite of the listed ads: "Buy" lists SELL ads.
        b.rgAdType.check(if (giftViewModel.adTypeFlow.value == "BUY") R.id.rb_sell else R.id.rb_buy)
        // Checking "Buy" (rb_sell) lists BUY ads; the change reaches the adapter and the list only
        // through the adTypeFlow collector.
        b.rgAdType.setOnCheckedChangeListener { _, checkedId ->
            giftViewModel.setAdType(if (checkedId == R.id.rb_sell) "BUY" else "SELL")
        }
        // The side may also change from the stored default or a link: the radio, the rows and the
        // list follow it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for the view's lifetime; the first value equals the side the adapter was built
            // with and is skipped by the check below.
            giftViewModel.adTypeFlow.collect { adType ->
                if (adapter.adType == adType) return@collect
                adapter.adType = adType
                val checked = if (adType == "BUY") R.id.rb_sell else R.id.rb_buy
                // Only checks the radio when it differs; a programmatic check fires the listener,
                // which sets the same side, and the adapter check then stops the loop.
                if (b.rgAdType.checkedRadioButtonId != checked) b.rgAdType.check(checked)
                updateFilterViews()
                // A new side starts the list again from offset 0.
                refresh()
            }
        }
        b.tvCurrency.setOnClickListener {
            // The chosen CountryBean comes back to onActivityResult under REQUEST_CURRENCY.
            startActivityForResult(CountryRelatedActivity.createIntent(requireContext(), 2), REQUEST_CURRENCY)
        }
        b.laGiftCardFilters.laGiftCardCryptoCurrency.setOnClickListener { anchor ->
            showCryptoCurrencyMenu(anchor, "OTC_GIFT_CARD") { giftViewModel.setCryptoCurrency(it); updateFilterViews(); refresh() }
        }
        // One listener serves both the gift card label and the filter action; picking "all" gives
        // null, which removes the gift card filter.
        val pickGiftCard = View.OnClickListener { anchor ->
            showPaymentMenu(anchor, "OTC_GIFT_CARD", getString(R.string.otc_header_all_gift_card)) { giftViewModel.payment = it; updateFilterViews(); refresh() }
        }
        b.laGiftCardFilters.tvGiftCard.setOnClickListener(pickGiftCard)
        b.laGiftCardFilters.laFilterAction.setOnClickListener(pickGiftCard)
        // The "more" menu: publish (in the chosen or the account's country), my ads, trusted users.
        b.ivMore.setOnClickListener {
            // Unlike the general list, the more menu always gets the account's evaluated country
            // code.
            CommonUtils.showOtcMorePopWindow(requireContext(), it, giftViewModel.cryptoCurrencyFlow.value, "GIFT_CARD", giftViewModel.adTypeFlow.value,
                CoinAccountManager.getInstance().getEvaluatedCountryCode())
        }
        // A retry reloads from the first page.
        b.statefulLayout.setOnRetryClickListener { refresh() }
        // The link's gift card (a payment type key) is taken from the types the chooser offers before the first load.
        viewLifecycleOwner.lifecycleScope.launch {
            (arguments?.get(UrlRouter.KEY_GIFT_CARD_ARGS) as? GiftCardPageArguments)?.payment?.let { key ->
                giftViewModel.payment = PaymentDataStore.getPaymentList("OTC_GIFT_CARD", LanguageUtils.getLanguageCode(requireContext())).find { it.code == key }
            }
            // The first load runs only after the linked key has been looked up, so the first page
            // already uses that gift card; an unknown key leaves payment null, listing all gift
            // cards.
            refresh()
        }
    }

    /**
     * Called after every response and filter change; returns quietly once the view is gone.
     */
    private fun updateFilterViews() {
        val b = binding ?: return
        b.tvCurrency.text = giftViewModel.currencyFlow.value
        b.laGiftCardFilters.tvGiftCardCryptoCurrency.text = giftViewModel.cryptoCurrencyFlow.value
        // With no gift card chosen the label shows the "all gift cards" text.
        b.laGiftCardFilters.tvGiftCard.text = giftViewModel.payment?.name ?: getString(R.string.otc_header_all_gift_card)
    }

    fun refresh() {
        offset = 0
        hasMore = true
        // The cancelled job may never emit FinishResponse, so loading is cleared by hand;
        // otherwise loadPage below would return without loading.
        pageJob?.cancel()
        loading = false
        loadPage()
    }

    private fun loadPage() {
        if (loading) return
        // Captured so this request's responses use the offset it asked for, even if refresh resets
        // offset while it runs.
        val requestOffset = offset
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            giftViewModel.fetchPage(requestOffset, PAGE_SIZE).collect { response ->
                val b = binding ?: return@collect
                when (response) {
                    is StartResponse -> {
                        loading = true
                        // The full-screen loading state shows only for a first page with no rows
                        // yet; otherwise the rows already shown stay in place.
                        if (requestOffset == 0 && adapter.isEmpty()) b.statefulLayout.showLoading()
                    }
                    is FinishResponse -> {
                        loading = false
                        b.root.finishRefresh()
                        b.root.finishLoadMore()
                        // Uses hasMore as the data response of this request left it.
                        b.root.setEnableLoadMore(hasMore)
                    }
                    is ApiSuccessResponse -> {
                        val ads = response.data
                        if (requestOffset == 0) adapter.replaceAds(ads) else adapter.appendAds(ads)
                        // For example a request at offset 20 returning 20 ads moves offset to 40
                        // and keeps hasMore true; 7 ads give offset 27 and hasMore false.
                        offset = requestOffset + ads.size
                        hasMore = ads.size >= PAGE_SIZE
                        b.statefulLayout.showContent()
                    }
                    is ApiEmptyResponse -> {
                        // An empty later page keeps the rows already loaded and only stops further
                        // loading.
                        if (requestOffset == 0) adapter.clearAds()
                        hasMore = false
                        b.statefulLayout.showContent()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> {
                        // An error replaces the list with the error state only when there is
                        // nothing to show; otherwise the rows stay and the message is shown on its
                        // own.
                        if (requestOffset == 0 && adapter.isEmpty()) {
                            b.statefulLayout.setEmptyMessage(response.message).showError()
                        } else {
                            show(response.message)
                        }
                    }
                    else -> Unit
                }
                updateFilterViews()
            }
        }
    }

    /**
     * Returns true after opening login, so callers stop what needed an account.
     */
    private fun openLoginIfNeeded(): Boolean {
        if (CoinAccountManager.getInstance().isLoggedIn()) return false
        startActivity(LoginRegisterContainer.newIntent(requireContext(), LoginType.LOGIN, null, null))
        return true
    }

    private fun openPublish() {
        if (openLoginIfNeeded()) return
        // The publish container is told to start on the gift card payment type.
        startActivity(Intent(requireContext(), AdPublishContainerActivity::class.java).putExtra(UrlRouter.KEY_AD_PAYMENT_TYPE, "GIFT_CARD"))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without a CountryBean changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bean = data.getParcelableExtra<CountryBean>(CountryRelatedActivity.EXTRA_COUNTRY_BEAN) ?: return
        when (requestCode) {
            REQUEST_CURRENCY -> giftViewModel.setCurrency(bean.currency)
            else -> return
        }
        updateFilterViews()
        refresh()
    }
}
