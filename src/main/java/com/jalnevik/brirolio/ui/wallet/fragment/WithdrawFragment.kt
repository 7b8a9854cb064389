/*
 * Drives a withdraw form for one coin and account type through WithdrawViewModel, which publishes
 * the balance, fee, daily limit and outgoing list that the observers here render. The address goes
 * to prepareWithdraw whenever it may have changed: on focus loss, paste, an address book pick or
 * resume. The arrival amount is recomputed from the typed amount and the current fee. Confirm
 * checks the form, asks for the payment password and sends it encoded; a sent or cancelled
 * withdrawal refreshes the list, the limit, the host's assets and the prepared address.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.WalletWithdrawBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.OutGoingBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import com.jalnevik.brirolio.support.PasswordEncoder
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.AddressBookActivity
import com.jalnevik.brirolio.ui.wallet.TransferHistoryActivity
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity
import com.jalnevik.brirolio.ui.wallet.adapter.OutgoingAdapter
import com.jalnevik.brirolio.ui.wallet.dialog.WithdrawProcessingDialog
import com.jalnevik.brirolio.ui.wallet.vm.WithdrawViewModel
import com.jalnevik.brirolio.view.dialog.OnDialogItemClickListener
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Withdraw page of one coin: address (typed or from the address book) and tag, amount with the
 * fee and the daily limit, the payment password, then the outgoing records of the coin (copy the
 * address, see the history or cancel one).
 */
class WithdrawFragment : BaseBindingFragment<WalletWithdrawBinding>() {

    /**
     * Set by injection in onAttach and used only to build the view model.
     */
    @Inject
    lateinit var otcMarketRepository: OtcMarketRepository

    private val cryptoCurrency by lazy { requireArguments().getString(KEY_CRYPTO_CURRENCY, "") }
    private val assetType by lazy { requireArguments().getString(KEY_TYPE, "OTC") }
    private lateinit var viewModel: WithdrawViewModel
    private lateinit var outgoingAdapter: OutgoingAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and so before onViewCreated reads the field;
        // reading the lateinit field earlier would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is called only when this fragment's store has no WithdrawViewModel yet, so a
        // recreated view reuses the existing one and its data.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WithdrawViewModel(otcMarketRepository) as T
        })[WithdrawViewModel::class.java]
        // Starts empty; the outgoing list observer fills it.
        outgoingAdapter = OutgoingAdapter(requireContext(), ArrayList(), cryptoCurrency)
        binding.lvOutgoing.adapter = outgoingAdapter
        binding.tvCryptoCurrency.text = cryptoCurrency

        viewModel.balance.observe(viewLifecycleOwner) {
            binding.tvPrompt.text = getString(R.string.wallet_withdraw_available, it.toPlainString(), cryptoCurrency)
        }
        viewModel.feeInfo.observe(viewLifecycleOwner) { info ->
            binding.tvFeeValue.text = "${info.fee} $cryptoCurrency"
            // A new fee changes the arrival amount, so it is recomputed here too.
            updateActual()
        }
        // A null limit leaves the line blank.
        viewModel.limitInfo.observe(viewLifecycleOwner) { info ->
            binding.tvLimitInfo.text = info?.let { getString(R.string.wallet_withdraw_limit, it.daily_used, it.daily_limit, cryptoCurrency) } ?: ""
        }
        viewModel.outgoingList.observe(viewLifecycleOwner) {
            outgoingAdapter.setOutgoingList(it)
            // The whole section is hidden while there are no outgoing records.
            binding.laOutgoing.isVisible = it.isNotEmpty()
        }

        // Does nothing until the balance is known.
        binding.tvAllWithdraw.setOnClickListener { viewModel.balance.value?.let { binding.etQuantity.setText(it.toPlainString()) } }
        // The arrival amount follows the typed amount only when the field loses focus, not on each
        // key.
        binding.etQuantity.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) updateActual() }
        // Leaving the address field or pasting into it runs prepare again with the current address
        // and tag.
        binding.etAddress.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) prepare() }
        binding.etAddress.setOnPasteListener { prepare() }
        binding.tvOutgoingRefresh.setOnClickListener { viewModel.fetchOutgoingList(assetType, cryptoCurrency) }
        binding.lvOutgoing.setOnItemClickListener { _, _, position, _ -> showOutgoingActions(outgoingAdapter.getItem(position)) }
        binding.btnConfirm.setOnClickListener { confirm() }
        binding.ivAccountAddressManager.setOnClickListener {
            startActivityForResult(AddressBookActivity.newIntent(requireContext(), cryptoCurrency), REQUEST_ADDRESS)
        }

        // Only the fee is asked here; the balance, limit and list are asked in onResume, which
        // follows on first show.
        viewModel.fetchFeeInfo(cryptoCurrency, null)
    }

    /**
     * The balance, the day's limit and the pending list are asked again each time the page comes
     * back (a withdrawal may have been cancelled from the history).
     */
    override fun onResume() {
        super.onResume()
        prepare()
        // The stored limit entries are cleared before the limit is asked again; cancel runs the
        // same two steps.
        viewModel.limitInfoMap.clear()
        viewModel.requestWithdrawLimitInfo(cryptoCurrency, assetType, null)
        viewModel.fetchOutgoingList(assetType, cryptoCurrency)
    }

    /** A pending withdrawal: copy its address, see the history, or cancel it. */
    private fun showOutgoingActions(outgoing: OutGoingBean) {
        WithdrawProcessingDialog.newInstance(object : OnDialogItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Each position is one of the dialog's three actions; any other position does
                // nothing.
                when (position) {
                    // The clip is labelled with the coin and holds the record's address.
                    WithdrawProcessingDialog.CopyAddress -> {
                        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText(cryptoCurrency, outgoing.address))
                        Toast.makeText(requireContext(), R.string.wallet_copied, Toast.LENGTH_SHORT).show()
                    }
                    WithdrawProcessingDialog.WithdrawDetail ->
                        startActivity(TransferHistoryActivity.newIntent(requireContext(), cryptoCurrency, assetType))
                    WithdrawProcessingDialog.WithdrawCancel -> cancel(outgoing)
                }
            }
        }).show(childFragmentManager, "withdraw_processing")
    }

    private fun cancel(outgoing: OutGoingBean) {
        lifecycleScope.launch {
            // A null result from request skips both callbacks.
            RetrofitClient.instance.request {
                // The page's account type picks the endpoint: EXCHANGE cancels on the exchange
                // wallet, any other type on the OTC wallet.
                if (assetType == "EXCHANGE") cancelExchangeOutgoingTransaction(cryptoCurrency, outgoing.token_type, outgoing.id)
                else cancelOtcOutgoingTransaction(cryptoCurrency, outgoing.token_type, outgoing.id)
            }?.onSuccess {
                // After a cancel, the list, the limit, the host's assets and the prepared address
                // are refreshed, as after a withdrawal.
                viewModel.fetchOutgoingList(assetType, cryptoCurrency)
                viewModel.limitInfoMap.clear()
                viewModel.requestWithdrawLimitInfo(cryptoCurrency, assetType, null)
                (activity as? WalletOperatorActivity)?.refreshAsset()
                prepare()
            }?.onFailure { show(it.message) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful address book pick that carries data fills the address and tag, and
        // prepare then runs with them.
        if (requestCode != REQUEST_ADDRESS || resultCode != Activity.RESULT_OK || data == null) return
        binding.etAddress.setText(data.getStringExtra(AddressBookActivity.KEY_ADDRESS))
        binding.etAddressTag.setText(data.getStringExtra(AddressBookActivity.KEY_TAG))
        prepare()
    }

    private fun prepare() {
        // A blank tag is sent as null rather than as an empty string.
        viewModel.prepareWithdraw(binding.etAddress.text.toString().trim(), cryptoCurrency, assetType,
            binding.etAddressTag.text.toString().trim().ifEmpty { null }, null)
    }

    /**
     * A missing or unparsable fee counts as zero.
     */
    private fun fee(): BigDecimal = viewModel.feeInfo.value?.fee?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** The amount that arrives: the amount typed less the fee, never below zero. */
    private fun updateActual() {
        // Unparsable text counts as zero; with 1.5 typed and a fee of 0.2 it shows 1.3, and with
        // 0.1 typed it shows 0.
        val quantity = binding.etQuantity.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        binding.actualQuantityValue.text = "${(quantity - fee()).max(BigDecimal.ZERO).toPlainString()} $cryptoCurrency"
    }

    private fun confirm() {
        val address = binding.etAddress.text.toString().trim()
        val quantity = binding.etQuantity.text.toString().trim()
        val amount = quantity.toBigDecimalOrNull()
        val balance = viewModel.balance.value
        // Checks run in order: address, amount, balance, fee. The balance check is skipped while
        // the balance is unknown, and an amount equal to the fee is refused, such as 0.2 with a
        // fee of 0.2.
        when {
            address.isEmpty() -> show(getString(R.string.wallet_withdraw_address_empty))
            amount == null || amount.signum() <= 0 -> show(getString(R.string.wallet_amount_invalid))
            balance != null && amount > balance -> show(getString(R.string.wallet_amount_exceeds_balance))
            amount <= fee() -> show(getString(R.string.wallet_amount_below_fee))
            else -> askPassword { password -> withdraw(address, quantity, password) }
        }
    }

    private fun askPassword(onPassword: (String) -> Unit) {
        val input = EditText(requireContext()).apply {
            // A numeric field whose digits are hidden.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        // Cancel and an empty entry both close the dialog without calling onPassword.
        AlertDialog.Builder(requireContext()).setTitle(R.string.wallet_payment_password).setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (input.text.isNotEmpty()) onPassword(input.text.toString())
            }.show()
    }

    private fun withdraw(address: String, quantity: String, password: String) {
        // The tag is read again here rather than passed in from confirm.
        val tag = binding.etAddressTag.text.toString().trim().ifEmpty { null }
        showLoadingDialog()
        // The password is turned into a char array and encoded before it reaches the view model;
        // the remark is sent trimmed.
        lifecycleScope.launch {
            viewModel.withdrawWithPassword(address, quantity, cryptoCurrency, binding.etRemark.text.toString().trim(),
                PasswordEncoder.encode(password.toCharArray()), assetType, tag, null)
                .catch {
                    dismissLoadingDialog()
                    show(it.message)
                }
                .collect {
                    // Runs for each value the flow emits: it closes the loading dialog, clears the
                    // amount and sets the arrival amount back to 0.
                    dismissLoadingDialog()
                    Toast.makeText(requireContext(), R.string.wallet_withdraw_submitted, Toast.LENGTH_SHORT).show()
                    binding.etQuantity.setText("")
                    updateActual()
                    // Then the list, the limit, the host's assets and the prepared address are
                    // refreshed.
                    viewModel.fetchOutgoingList(assetType, cryptoCurrency)
                    viewModel.requestWithdrawLimitInfo(cryptoCurrency, assetType, null)
                    (activity as? WalletOperatorActivity)?.refreshAsset()
                    prepare()
                }
        }
    }

    companion object {
        private const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        private const val KEY_TYPE = "type"
        /**
         * Request code for the address book result checked in onActivityResult.
         */
        private const val REQUEST_ADDRESS = 1

        @JvmStatic
        fun newInstance(cryptoCurrency: String, type: String) = WithdrawFragment().apply {
            arguments = bundleOf(KEY_CRYPTO_CURRENCY to cryptoCurrency, KEY_TYPE to type)
        }
    }
}
