package com.jalnevik.brirolio.ui.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import account.CoinAccountManager
import app.binding.GeneralAdListBinding
import app.binding.OtcAdListEmptyBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.PaymentProvider
import com.jalnevik.brirolio.di.Injectable
import com.jalnevik.brirolio.model.datastore.GlobalDataStore
import com.jalnevik.brirolio.model.datastore.PaymentDataStore
import com.jalnevik.brirolio.data.country.CountryRepository
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.support.base.BaseBindingFragmentKT
import com.jalnevik.brirolio.support.country.CountryBean
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer
import com.jalnevik.brirolio.ui.account.login.LoginType
import com.jalnevik.brirolio.ui.ad.adapter.AdvertiseListAdapter
import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity
import com.jalnevik.brirolio.ui.ad.viewmodel.GeneralAdListViewModel
import com.jalnevik.brirolio.ui.common.CountryRelatedActivity
import com.jalnevik.brirolio.utils.CommonUtils
import com.jalnevik.brirolio.utils.CryptoCurrencyManager
import com.jalnevik.brirolio.utils.UrlRouter
import com.jalnevik.brirolio.view.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * General (crypto for fiat) ads of one crypto currency and one fiat currency, BUY or SELL side,
 * pulled to refresh and paged by PAGE_SIZE on loading more. The title's GIFT_CARD button switches the OTC tab to
 * the gift card list; a tap on an ad opens its detail.
 */
class GeneralAdListFragment : BaseBindingFragmentKT<GeneralAdListBinding>(), Injectable {

    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_CURRENCY = 101
    }

    @Inject
    lateinit var assetDataStore: OtcAssetListDataStore

    private val viewModel: GeneralAdListViewModel by viewModels()
    private lateinit var adapter: AdvertiseListAdapter
    private var offset = 0
    private var loading = false
    private var hasMore = true
    private var loadJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.adList.layoutManager = LinearLayoutManager(requireContext())
        readArguments()

        adapter = AdvertiseListAdapter("GENERAL", viewModel.adTypeFlow.value)
        adapter.setEmptyViewHolder(
            EmptyStateViewHolder(
                OtcAdListEmptyBinding.inflate(layoutInflater, b.adList, false),
                { openPublish() },
                null
            )
        )
        adapter.onItemClickListener = OnItemClickListener { _, position ->
            adapter.getAd(position)?.let { ad ->
                startActivity(AdDetailActivity.newIntent(requireContext(), ad.id))
            }
        }
        b.adList.adapter = adapter
        // Pull to refresh; loading more fetches the next page from the current offset.
        b.root.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadPage()
        })

        b.rgAdPaymentType.check(R.id.rb_general)
        b.rbGiftCard.setOnClickListener {
            (parentFragment as? AdContainerFragment)?.showAdPaymentType("GIFT_CARD")
            b.rgAdPaymentType.check(R.id.rb_general)
        }
        // The user's side is the opposite of the listed ads: "Buy" lists SELL ads.
        b.rgAdType.check(if (viewModel.adTypeFlow.value == "BUY") R.id.rb_sell else R.id.rb_buy)
        b.rgAdType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setAdType(if (checkedId == R.id.rb_sell) "BUY" else "SELL")
        }
        // The side may also change from the stored default or a link: the radio, the rows and the
        // list follow it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.adTypeFlow.collect { adType ->
                if (adapter.adType == adType) return@collect
                adapter.adType = adType
                val checked = if (adType == "BUY") R.id.rb_sell else R.id.rb_buy
                if (b.rgAdType.checkedRadioButtonId != checked) b.rgAdType.check(checked)
                updateFilterViews()
                refresh()
            }
        }
        b.tvCurrency.setOnClickListener {
            startActivityForResult(CountryRelatedActivity.createIntent(requireContext(), 2), REQUEST_CURRENCY)
        }
        b.laGeneralFilters.laCryptoCurrency.setOnClickListener { anchor ->
            showCryptoCurrencyMenu(anchor, "OTC_GENERAL") { viewModel.setCryptoCurrency(it); updateFilterViews(); refresh() }
        }
        b.laGeneralFilters.laFilterAction.setOnClickListener { anchor ->
            showPaymentMenu(anchor, "OTC_GENERAL", getString(R.string.otc_filter_all_payments)) { viewModel.payment = it; updateFilterViews(); refresh() }
        }
        b.laGeneralFilters.etAmount.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.amount = v.text?.toString()?.takeIf { it.isNotEmpty() }
                refresh()
            }
            false
        }
        b.laGeneralFilters.etQuantity.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.quantity = v.text?.toString()?.takeIf { it.isNotEmpty() }
                refresh()
            }
            false
        }
        // The "more" menu: publish (in the chosen or the account's country), my ads, trusted users.
        b.ivMore.setOnClickListener {
            CommonUtils.showOtcMorePopWindow(requireContext(), it, viewModel.cryptoCurrencyFlow.value, "GENERAL", viewModel.adTypeFlow.value,
                viewModel.country?.code ?: CoinAccountManager.getInstance().getEvaluatedCountryCode())
        }
        b.statefulLayout.setOnRetryClickListener { refresh() }
        updateFilterViews()
        refresh()
    }

    /** The tab's extras (deep link cc://…/otc?crypto_currency=&currency=&ad_type=&country_code=). */
    private fun readArguments() {
        val args = arguments ?: return
        // The view model starts on the stored side (read as it is created): a link's side is stored first.
        args.getString(UrlRouter.KEY_AD_TYPE)?.let { runBlocking { GlobalDataStore.setDefaultAdType(it) } }
        args.getString(UrlRouter.KEY_CRYPTO_CURRENCY)?.let { viewModel.setCryptoCurrency(it) }
        // A country (the list a published ad returns to, AdPublishNavigator) lists in its currency.
        args.getString(UrlRouter.KEY_COUNTRY_CODE)?.let { code ->
            runCatching { CountryRepository.getCountry(requireContext(), code).blockingFirst() }.getOrNull()?.let { viewModel.setCurrency(it.currency) }
        }
        args.getString(UrlRouter.KEY_CURRENCY)?.let { viewModel.setCurrency(it) }
        args.getString(UrlRouter.KEY_AD_TYPE)?.let { viewModel.setAdType(it) }
    }

    private fun updateFilterViews() {
        val b = binding ?: return
        val buy = viewModel.adTypeFlow.value == "BUY"
        // Buy lists filter by quantity, sell lists by amount (as the view model sends them).
        b.laGeneralFilters.etAmount.visibility = if (buy) View.GONE else View.VISIBLE
        b.laGeneralFilters.laQuantity.visibility = if (buy) View.VISIBLE else View.GONE
        b.tvCurrency.text = viewModel.currencyFlow.value
        b.laGeneralFilters.tvCryptoCurrency.text = viewModel.cryptoCurrencyFlow.value
        // The payment method filter: "all" until one is chosen, then its name.
        b.laGeneralFilters.laAll.visibility = if (viewModel.payment == null) View.VISIBLE else View.GONE
        b.laGeneralFilters.tvFilters.text = viewModel.payment?.name
    }

    fun refresh() {
        loadJob?.cancel()
        loading = false
        offset = 0
        hasMore = true
        loadPage()
    }

    private fun loadPage() {
        if (loading) return
        val requestOffset = offset
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchPage(requestOffset, PAGE_SIZE).collect { response ->
                val b = binding ?: return@collect
                when (response) {
                    is StartResponse -> {
                        loading = true
                        if (requestOffset == 0 && adapter.isEmpty()) b.statefulLayout.showLoading()
                    }
                    is FinishResponse -> {
                        loading = false
                        b.root.finishRefresh()
                        b.root.finishLoadMore()
                        b.root.setEnableLoadMore(hasMore)
                    }
                    is ApiSuccessResponse -> {
                        val ads = response.data
                        if (requestOffset == 0) adapter.replaceAds(ads) else adapter.appendAds(ads)
                        offset = requestOffset + ads.size
                        hasMore = ads.size >= PAGE_SIZE
                        b.statefulLayout.showContent()
                    }
                    is ApiEmptyResponse -> {
                        if (requestOffset == 0) adapter.clearAds()
                        hasMore = false
                        b.statefulLayout.showContent()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> {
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

    private fun openLoginIfNeeded(): Boolean {
        if (CoinAccountManager.getInstance().isLoggedIn()) return false
        startActivity(LoginRegisterContainer.newIntent(requireContext(), LoginType.LOGIN, null, null))
        return true
    }

    private fun openPublish() {
        if (openLoginIfNeeded()) return
        // The publish container (AdPublishContainerActivity) takes no extras.
        startActivity(Intent(requireContext(), AdPublishContainerActivity::class.java))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bean = data.getParcelableExtra<CountryBean>(CountryRelatedActivity.EXTRA_COUNTRY_BEAN) ?: return
        when (requestCode) {
            REQUEST_CURRENCY -> viewModel.setCurrency(bean.currency)
            else -> return
        }
        updateFilterViews()
        refresh()
    }
}

/**
 * The coins the list's scene trades (CryptoCurrencyManager, as the list's default coin comes from), in a menu under
 * the anchor; the one picked goes to onPicked. (The country picker's currency types list fiat currencies only.)
 */
internal fun Fragment.showCryptoCurrencyMenu(anchor: View, sceneType: String, onPicked: (String) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        val coins = runCatching { CryptoCurrencyManager.getSupportedCryptoCurrencyList(sceneType) }.getOrNull() ?: return@launch
        PopupMenu(anchor.context, anchor).apply {
            coins.forEach { menu.add(it) }
            setOnMenuItemClickListener { item -> onPicked(item.title.toString()); true }
        }.show()
    }
}

/**
 * The scene's payment methods as the start loaded them (PaymentManager keeps them in PaymentDataStore), after
 * "all" (null), in a menu under the anchor; the one picked goes to onPicked.
 */
internal fun Fragment.showPaymentMenu(anchor: View, scene: String, all: String, onPicked: (PaymentProvider?) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        val payments = PaymentDataStore.getPaymentList(scene, LanguageUtils.getLanguageCode(anchor.context))
        PopupMenu(anchor.context, anchor).apply {
            menu.add(0, 0, 0, all)
            payments.forEachIndexed { i, payment -> menu.add(0, i + 1, i + 1, payment.name) }
            setOnMenuItemClickListener { item -> onPicked(payments.getOrNull(item.itemId - 1)); true }
        }.show()
    }
}
