/*
 * Handles repaying on one margin symbol written as base_quote, split at the first underscore into
 * the two coins offered. pick stores the chosen coin and asks MarginRepayViewModel for that coin's
 * repay detail. The detail's borrowed, interest and available values drive both the display and
 * the checks. shouldRepay and available parse those strings on each call, and missing or
 * unparsable values count as zero. After a successful repayment, the input is cleared,
 * WalletOperatorActivity refreshes and the detail reloads. A change to the activity's baseAsset
 * also reloads it.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.binding.WalletMarginRepayBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity
import com.jalnevik.brirolio.ui.wallet.margin.MarginRepayViewModel
import java.math.BigDecimal

/**
 * Repay page of a margin symbol: pick its base or quote coin, see what is borrowed, the interest
 * and the total to repay, and repay an amount up to what the account holds.
 */
class MarginRepayFragment : BaseBindingFragment<WalletMarginRepayBinding>() {

    private val symbol by lazy { requireArguments().getString(KEY_SYMBOL, "") }
    private var coin = ""
    private lateinit var viewModel: MarginRepayViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MarginRepayViewModel::class.java]
        binding.ctCryptoCurrency.text = symbol.substringBefore('_')
        binding.ctCryptoCurrencyQuote.text = symbol.substringAfter('_')
        binding.ctCryptoCurrency.setOnClickListener { pick(true) }
        binding.ctCryptoCurrencyQuote.setOnClickListener { pick(false) }
        // Fills the smaller of the total owed and the balance. For example, borrowed 100 plus
        // interest 0.5 with 80 available gives 80; with 200 available it gives 100.5. Before any
        // detail loads it fills 0.
        binding.tvAll.setOnClickListener { binding.etRepayQty.setText(shouldRepay().min(available()).toPlainString()) }
        binding.btnConfirm.setOnClickListener { repay() }
        viewModel.repayDetail.observe(viewLifecycleOwner) { detail ->
            binding.tvBorrowedValue.text = "${detail.borrowed ?: "--"} $coin"
            binding.tvInterestValue.text = "${detail.interest ?: "--"} $coin"
            // shouldRepay reads the view model's current value, which is the detail just
            // delivered.
            binding.tvShouldRepayValue.text = "${shouldRepay().toPlainString()} $coin"
        }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else dismissLoadingDialog() }
        viewModel.error.observe(viewLifecycleOwner) { show(it.message) }
        viewModel.repaySuccess.observe(viewLifecycleOwner) {
            // Only a true value is acted on; false is ignored.
            if (!it) return@observe
            Toast.makeText(requireContext(), R.string.wallet_repay_done, Toast.LENGTH_SHORT).show()
            binding.etRepayQty.setText("")
            (activity as? WalletOperatorActivity)?.refreshAsset()
            // Reloads for the coin selected now, so borrowed, interest and the balance reflect the
            // repayment.
            viewModel.getMarginRepayDetail(coin, symbol)
        }
        // A transfer on another page changes what can be repaid: the figures follow the symbol's balance.
        (activity as? WalletOperatorActivity)?.viewModel?.baseAsset?.observe(viewLifecycleOwner) { viewModel.getMarginRepayDetail(coin, symbol) }
        // Runs last so that every observer above is already in place; the page starts on the base
        // coin.
        pick(true)
    }

    /** Borrowed plus interest. */
    private fun shouldRepay(): BigDecimal {
        // With no detail yet, nothing counts as owed.
        val detail = viewModel.repayDetail.value ?: return BigDecimal.ZERO
        // Missing or unparsable parts count as zero: borrowed "2" with interest null gives 2.
        return (detail.borrowed?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + (detail.interest?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }

    /**
     * Zero when there is no detail or the value does not parse. repay then refuses every positive
     * amount.
     */
    private fun available() = viewModel.repayDetail.value?.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun pick(base: Boolean) {
        binding.ctCryptoCurrency.isChecked = base
        binding.ctCryptoCurrencyQuote.isChecked = !base
        // Same split as the button labels; with no underscore, both choices give the whole symbol.
        coin = if (base) symbol.substringBefore('_') else symbol.substringAfter('_')
        binding.tvCryptoCurrency.text = coin
        viewModel.getMarginRepayDetail(coin, symbol)
    }

    private fun repay() {
        // The trimmed text is what goes to marginRepayment.
        val quantity = binding.etRepayQty.text.toString().trim()
        val amount = quantity.toBigDecimalOrNull()
        when {
            amount == null || amount.signum() <= 0 -> show(getString(R.string.wallet_amount_invalid))
            // Only the balance caps the amount, not shouldRepay: an amount above what is owed but
            // within the balance is sent.
            amount > available() -> show(getString(R.string.wallet_amount_exceeds_balance))
            else -> viewModel.marginRepayment(coin, symbol, quantity)
        }
    }

    companion object {
        private const val KEY_SYMBOL = "symbol"

        @JvmStatic
        fun newInstance(symbol: String) = MarginRepayFragment().apply { arguments = bundleOf(KEY_SYMBOL to symbol) }
    }
}
