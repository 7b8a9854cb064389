/*
 * Runs a transfer form whose direction is two account names, from and to, set by the account type
 * the page opened with and swapped by the arrow. Each change of direction or coin goes through
 * loadAvailable, which clears the shown balance and asks one of three sources. The answers come
 * back through observers that accept a balance only for the account and coin still selected.
 * Confirm checks the amount against that balance before the view model sends it, and a finished
 * transfer refreshes the host's assets and reloads the balance.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.WalletMarginTransferBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity
import com.jalnevik.brirolio.ui.wallet.vm.TransformViewModel
import com.jalnevik.brirolio.utils.UrlRouter
import java.math.BigDecimal

/**
 * Transfer page: moves one coin between the OTC and exchange wallets, or between the exchange
 * wallet and a margin symbol's account (base or quote coin), with the amount available in the
 * account it leaves. The arrow swaps the direction.
 */
class TransformFragment : BaseBindingFragment<WalletMarginTransferBinding>() {

    /**
     * For a margin page this is the symbol as base_quote, split on the first underscore; with no
     * underscore both halves are the whole string.
     */
    private val cryptoCurrency by lazy { requireArguments().getString(KEY_CRYPTO_CURRENCY, "") }
    /**
     * The account the page belongs to; it picks the starting direction and which shared asset
     * holds the balance of the from side.
     */
    private val assetType by lazy { requireArguments().getString(KEY_TYPE, "OTC") }
    private lateinit var viewModel: TransformViewModel

    /** Account the coin leaves and the one it enters. */
    private var from = "OTC"
    private var to = "EXCHANGE"
    /** The coin moved; for a margin symbol its base or quote coin. */
    private var coin = ""
    /**
     * Parsed balance of the from account; it stays zero until an answer arrives, so transfer
     * refuses every amount until then.
     */
    private var available: BigDecimal = BigDecimal.ZERO

    private val isMargin get() = assetType == "MARGIN"
    /**
     * Cast on each use, so the page only works inside a WalletOperatorActivity; any other host
     * throws ClassCastException.
     */
    private val operator get() = activity as WalletOperatorActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[TransformViewModel::class.java]
        // OTC and any unknown type keep the defaults OTC to EXCHANGE; an exchange page starts
        // EXCHANGE to OTC and a margin page EXCHANGE to MARGIN.
        when (assetType) {
            "EXCHANGE" -> { from = "EXCHANGE"; to = "OTC" }
            "MARGIN" -> { from = "EXCHANGE"; to = "MARGIN" }
        }
        // A margin page starts on the base coin, which matches the chip checked below; AAA_BBB
        // gives AAA.
        coin = if (isMargin) cryptoCurrency.substringBefore('_') else cryptoCurrency
        binding.clCryptoCurrency.isVisible = isMargin
        if (isMargin) {
            binding.ctCryptoCurrency.text = cryptoCurrency.substringBefore('_')
            binding.ctCryptoCurrencyQuote.text = cryptoCurrency.substringAfter('_')
            binding.ctCryptoCurrency.isChecked = true
            binding.ctCryptoCurrency.setOnClickListener { pickCoin(true) }
            binding.ctCryptoCurrencyQuote.setOnClickListener { pickCoin(false) }
        }
        binding.ivExchange.setOnClickListener {
            // Swaps the two: to is read first, the block then sets to to the old from, and from
            // takes the old to.
            from = to.also { to = from }
            showAccounts()
        }
        binding.tvAll.setOnClickListener { binding.etTransformQty.setText(available.toPlainString()) }
        binding.btnConfirm.setOnClickListener { transfer() }

        operator.viewModel.baseAsset.observe(viewLifecycleOwner) { showAvailable() }
        operator.viewModel.oppositeAsset.observe(viewLifecycleOwner) { showAvailable() }
        // Ignored once the direction no longer leaves the margin account, so a late answer can't
        // overwrite another account's balance.
        viewModel.marginSubAssetAvailable.observe(viewLifecycleOwner) {
            if (from == "MARGIN") setAvailable(it.available)
        }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else dismissLoadingDialog() }
        viewModel.error.observe(viewLifecycleOwner) { show(it.message) }
        viewModel.transferred.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.wallet_transfer_done, Toast.LENGTH_SHORT).show()
            binding.etTransformQty.setText("")
            operator.refreshAsset()
            // The other account's cached list would stay stale until its next poll.
            val other = if (from == assetType) to else from
            // The margin account is looked up by the whole symbol, the other accounts by the
            // single coin.
            operator.viewModel.refreshOppositeAssetItem(other, if (other == "MARGIN") cryptoCurrency else coin)
            loadAvailable()
        }
        viewModel.alertDialog.observe(viewLifecycleOwner) { data ->
            AlertDialog.Builder(requireContext()).setMessage(data.title)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(data.button) { _, _ -> UrlRouter.openUrl(requireContext(), data.link) }
                .show()
        }
        showAccounts()
    }

    private fun pickCoin(base: Boolean) {
        binding.ctCryptoCurrency.isChecked = base
        binding.ctCryptoCurrencyQuote.isChecked = !base
        // The shown balance belonged to the previous coin, so it is asked again.
        coin = if (base) cryptoCurrency.substringBefore('_') else cryptoCurrency.substringAfter('_')
        binding.tvCryptoCurrency.text = coin
        loadAvailable()
    }

    private fun accountName(type: String) = getString(when (type) {
        "EXCHANGE" -> R.string.wallet_account_exchange
        "MARGIN" -> R.string.wallet_account_margin
        else -> R.string.wallet_account_otc
    })

    private fun showAccounts() {
        binding.tvAccountFrom.text = accountName(from)
        binding.tvAccountTo.text = accountName(to)
        binding.tvCryptoCurrency.text = coin
        loadAvailable()
    }

    /** Asks for the balance of the coin in the account it leaves. */
    private fun loadAvailable() {
        // Clears the old balance first, so neither All nor the amount check can use the previous
        // coin's or direction's figure while the answer is pending.
        setAvailable(null)
        when {
            from == "MARGIN" -> viewModel.getMarginSubAssetAvailable(coin, cryptoCurrency)
            // The page's own account is the shared base asset, any other account the opposite
            // asset; both answer through the observers set in onViewCreated, which call
            // showAvailable.
            from == assetType -> operator.viewModel.refreshBaseAssetItem(from, coin)
            else -> operator.viewModel.getOppositeAssetItem(from, coin)
        }
    }

    private fun showAvailable() {
        // Margin balances arrive through marginSubAssetAvailable instead.
        if (from == "MARGIN") return
        val asset = (if (from == assetType) operator.viewModel.baseAsset.value else operator.viewModel.oppositeAsset.value)
        // An item for another coin, such as an answer to a request made before the coin changed,
        // is dropped; a margin symbol item sets nothing here.
        when (asset) {
            is AssetItemBean -> if (asset.cryptoCurrency == coin) setAvailable(asset.available)
            is MarginSymbolAssetBean -> Unit
        }
    }

    private fun setAvailable(value: String?) {
        // Null or unparsable text counts as zero, while the label still shows the raw text or --.
        available = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        binding.tvTransformAvailable.text = getString(R.string.wallet_transfer_available, value ?: "--", coin)
    }

    private fun transfer() {
        val quantity = binding.etTransformQty.text.toString().trim()
        val amount = quantity.toBigDecimalOrNull()
        when {
            // Checks run in order: empty, unparsable, zero or negative text is refused first; with
            // 5 available, 7 fails the second check and 5 passes.
            amount == null || amount.signum() <= 0 -> show(getString(R.string.wallet_amount_invalid))
            amount > available -> show(getString(R.string.wallet_amount_exceeds_balance))
            else -> {
                // EXCHANGE and MARGIN give EXCHANGE_TO_MARGIN; the typed text is sent, not the
                // parsed number.
                val type = "${from}_TO_$to"
                // The symbol goes only on the side that is the margin account; the other side gets
                // null.
                viewModel.transformAsset(coin, quantity, type,
                    if (from == "MARGIN") cryptoCurrency else null,
                    if (to == "MARGIN") cryptoCurrency else null)
            }
        }
    }

    companion object {
        private const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(cryptoCurrency: String, type: String) = TransformFragment().apply {
            arguments = bundleOf(KEY_CRYPTO_CURRENCY to cryptoCurrency, KEY_TYPE to type)
        }
    }
}
