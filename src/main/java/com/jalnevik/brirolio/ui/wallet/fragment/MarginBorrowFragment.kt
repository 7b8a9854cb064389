/*
 * Handles borrowing on one margin symbol written as base_quote, split at the first underscore into
 * the two coins offered. The chosen coin is kept in coin, and every load and borrow pairs it with
 * the symbol. pick sets it and fetches the borrow detail, which the observer writes into the
 * borrowed, borrowable and rate fields. A successful borrow clears the input, asks
 * WalletOperatorActivity to refresh and reloads the detail. A change to the activity's baseAsset
 * also reloads it.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.binding.WalletMarginBorrowBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity
import com.jalnevik.brirolio.ui.wallet.margin.MarginBorrowViewModel
import java.math.BigDecimal

/**
 * Borrow page of a margin symbol: pick its base or quote coin, see what is borrowed, how much more
 * can be borrowed and the hourly rate, and borrow an amount up to that.
 */
class MarginBorrowFragment : BaseBindingFragment<WalletMarginBorrowBinding>() {

    /**
     * Empty if the argument is missing; both coin names then come out empty.
     */
    private val symbol by lazy { requireArguments().getString(KEY_SYMBOL, "") }
    /**
     * Set by pick. The detail observer reads it at the moment each detail arrives.
     */
    private var coin = ""
    private lateinit var viewModel: MarginBorrowViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MarginBorrowViewModel::class.java]
        // substringBefore and substringAfter both return the whole string when there is no
        // underscore. BTC_USDT gives BTC and USDT, but BTCUSDT puts BTCUSDT on both buttons.
        binding.cryptoCurrencyCheckedText.text = symbol.substringBefore('_')
        binding.quoteCurrencyCheckedText.text = symbol.substringAfter('_')
        binding.cryptoCurrencyCheckedText.setOnClickListener { pick(true) }
        binding.quoteCurrencyCheckedText.setOnClickListener { pick(false) }
        binding.allText.setOnClickListener {
            // Copies the borrowable figure into the input exactly as received. Nothing happens
            // before a detail has loaded or when it has no max.
            viewModel.borrowDetail.value?.max_borrowable?.let { binding.borrowQuantityEditText.setText(it) }
        }
        binding.confirmButton.setOnClickListener { borrow() }
        viewModel.borrowDetail.observe(viewLifecycleOwner) { detail ->
            binding.borrowedValueText.text = "${detail?.borrowed ?: "--"} $coin"
            binding.canBorrowValueText.text = "${detail?.max_borrowable ?: "--"} $coin"
            binding.hourRatesValueText.text = detail?.interest_rate ?: "--"
        }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else dismissLoadingDialog() }
        viewModel.error.observe(viewLifecycleOwner) { show(it.message) }
        viewModel.borrowSuccess.observe(viewLifecycleOwner) {
            // Only a true value is acted on; false is ignored.
            if (!it) return@observe
            Toast.makeText(requireContext(), R.string.wallet_borrow_done, Toast.LENGTH_SHORT).show()
            binding.borrowQuantityEditText.setText("")
            (activity as? WalletOperatorActivity)?.refreshAsset()
            // Reloads for the coin selected now, so the borrowed and borrowable figures reflect
            // the new loan.
            viewModel.loadBorrowDetail(coin, symbol)
        }
        // A transfer on another page changes what can be borrowed: the figures follow the symbol's balance.
        (activity as? WalletOperatorActivity)?.viewModel?.baseAsset?.observe(viewLifecycleOwner) { viewModel.loadBorrowDetail(coin, symbol) }
        // Runs last so that every observer above is already in place; the page starts on the base
        // coin.
        pick(true)
    }

    private fun pick(base: Boolean) {
        binding.cryptoCurrencyCheckedText.isChecked = base
        binding.quoteCurrencyCheckedText.isChecked = !base
        coin = if (base) symbol.substringBefore('_') else symbol.substringAfter('_')
        binding.cryptoCurrencyText.text = coin
        viewModel.loadBorrowDetail(coin, symbol)
    }

    private fun borrow() {
        // The trimmed text, not the parsed number, is what goes to marginBorrow, so the amount
        // keeps the digits the user typed.
        val quantity = binding.borrowQuantityEditText.text.toString().trim()
        val amount = quantity.toBigDecimalOrNull()
        val max = viewModel.borrowDetail.value?.max_borrowable?.toBigDecimalOrNull()
        when {
            // Text that is not a number, zero and negative amounts are refused before any request.
            amount == null || amount.signum() <= 0 -> show(getString(R.string.wallet_amount_invalid))
            // The cap applies only once a parsable max has loaded: with max 10.5, 11 is refused
            // and 10.5 goes through. With no max, any positive amount is sent.
            max != null && amount > max -> show(getString(R.string.wallet_borrow_exceeds))
            else -> viewModel.marginBorrow(coin, symbol, quantity)
        }
    }

    companion object {
        private const val KEY_SYMBOL = "symbol"

        @JvmStatic
        fun newInstance(symbol: String) = MarginBorrowFragment().apply { arguments = bundleOf(KEY_SYMBOL to symbol) }
    }
}
