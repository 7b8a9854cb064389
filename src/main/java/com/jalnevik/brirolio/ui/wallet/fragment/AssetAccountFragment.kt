/*
 * Builds one wallet-tab page whose layout and data source depend on the asset type in its
 * arguments: MARGIN gets the margin list, and any other value gets an account list. Both pages
 * observe LiveData on the parent WalletContainerFragment's view model. onResume asks that view
 * model to reload this page's type, and the observers redraw from what it posts. A row tap opens
 * WalletOperatorActivity with a known coin and action 0, while the page buttons go through
 * SelectAssetActivity with no coin. The fragment must sit as a child of WalletContainerFragment.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletAssetAccountBinding
import app.binding.WalletAssetAccountMarginBinding
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.support.base.BaseFragment
import com.jalnevik.brirolio.ui.wallet.WalletContainerFragment
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity
import com.jalnevik.brirolio.ui.wallet.adapter.AssetAdapter
import com.jalnevik.brirolio.ui.wallet.adapter.MarginAssetAdapter
import com.jalnevik.brirolio.view.OnItemClickListener
import java.math.BigDecimal

/**
 * One page of the wallet tab: the coins of one account (OTC or EXCHANGE), or the margin symbols
 * (MARGIN), read from the tab's WalletContainerViewModel. A row opens that coin's wallet screen;
 * the page's buttons open deposit (1), withdraw (2), transfer (3), borrow (4) or repay (5).
 */
class AssetAccountFragment : BaseFragment() {

    /**
     * Read once, on first use. A missing argument falls back to OTC, so a fragment built without
     * newInstance shows the OTC account.
     */
    private val assetType: String by lazy { requireArguments().getString(KEY_TYPE, "OTC") }
    /**
     * A getter, not a stored value: each use casts parentFragment again, so it fails unless the
     * parent is a WalletContainerFragment. All pages of the tab therefore share that parent's view
     * model.
     */
    private val viewModel get() = (parentFragment as WalletContainerFragment).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the exact string MARGIN selects the margin page. EXCHANGE, OTC and any unknown
        // string all get the account page.
        return if (assetType == "MARGIN") createMarginPage(inflater, container) else createAccountPage(inflater, container)
    }

    private fun open(coin: String, action: Int) {
        // The action code is passed through unchanged; row taps use 0, and the buttons below use 1
        // to 5 through pick.
        startActivity(WalletOperatorActivity.newIntent(requireContext(), coin, assetType, action))
    }

    private fun createAccountPage(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = WalletAssetAccountBinding.inflate(inflater, container, false)
        val adapter = AssetAdapter()
        // Holds the last list the observer delivered, kept in this closure so that toggling the
        // checkbox can filter again without a new request. It stays empty until the first
        // emission.
        var all: List<AssetItemBean> = emptyList()
        // A total that is null or not a number counts as zero and is hidden. For example, totals
        // "0.5", "0", null and "abc" keep only the first row while the box is checked.
        fun show() {
            // "Hide small balances" leaves out the coins that hold nothing.
            adapter.setItems(if (binding.hideCheckBox.isChecked) all.filter {
                (it.total?.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO
            } else all)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // When getItem returns null, the ?.let skips the tap and nothing opens.
        adapter.setItemClickListener(OnItemClickListener { _, position ->
            adapter.getItem(position)?.let { open(it.cryptoCurrency, 0) }
        })
        // Either change of state runs the filter again over the kept list.
        binding.hideCheckBox.setOnCheckedChangeListener { _, _ -> show() }
        binding.deposit.setOnClickListener { pick(1) }
        binding.withdraw.setOnClickListener { pick(2) }
        binding.transform.setOnClickListener { pick(3) }
        // EXCHANGE reads the exchange list; every other type, OTC included, reads the OTC list.
        val live = if (assetType == "EXCHANGE") viewModel.exchangeAssetsLiveData else viewModel.otcAssetsLiveData
        live.observe(viewLifecycleOwner) { list ->
            all = list ?: emptyList()
            show()
            // The label comes from the first coin that names a fiat currency, and the sum below is
            // shown under that one label. The label is blank when no coin names one.
            val first = all.firstOrNull { it.fiat != null }
            binding.convertFiatCurrency.text = first?.fiat ?: ""
            // Sums fiatBalance over all coins, including any the filter hides, and skips null or
            // unparsable values. For example, "1.5", null and "2.25" give 3.75. toPlainString
            // keeps the result out of exponent notation.
            binding.convertFiat.text = all.mapNotNull { it.fiatBalance?.toBigDecimalOrNull() }
                .fold(BigDecimal.ZERO, BigDecimal::add).toPlainString()
        }
        return binding.root
    }

    private fun createMarginPage(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = WalletAssetAccountMarginBinding.inflate(inflater, container, false)
        val adapter = MarginAssetAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener(OnItemClickListener { _, position ->
            adapter.getItem(position)?.let { open(it.symbol, 0) }
        })
        binding.btnTransform.setOnClickListener { pick(3) }
        binding.btnBorrow.setOnClickListener { pick(4) }
        binding.btnRepay.setOnClickListener { pick(5) }
        // The margin list goes to the adapter as delivered, with no filter and no total.
        viewModel.marginAssetsLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
        return binding.root
    }

    /** The page's own buttons: pick a coin first, then the action runs on it. */
    private fun pick(action: Int) {
        // The null coin leaves the choice of coin to SelectAssetActivity, which still receives
        // this page's type and the action code.
        startActivity(com.jalnevik.brirolio.ui.wallet.SelectAssetActivity.newIntent(requireContext(), null, assetType, action))
    }

    override fun onResume() {
        super.onResume()
        // Requests fresh data for this page's type on every resume, for example when the user
        // comes back from a screen this page opened.
        viewModel.loadAccountsByType(assetType)
    }

    companion object {
        private const val KEY_TYPE = "asset_type"

        @JvmStatic
        fun newInstance(assetType: String) = AssetAccountFragment().apply {
            // The stored string must match what assetType is compared against: MARGIN, EXCHANGE,
            // or anything else for OTC.
            arguments = bundleOf(KEY_TYPE to assetType)
        }
    }
}
