/*
 * Shows one coin's deposit screen, for the EXCHANGE account or, for any other type, the OTC
 * account. onViewCreated wires the reminder, refresh and copy buttons. It then starts two
 * independent coroutines in lifecycleScope: one fetches the deposit address and fills the address
 * block and QR code, and the other puts up to 20 incoming transfers into the list adapter. The
 * understand button only hides the reminder and shows the content; nothing here shows the reminder
 * again. qrCode in the companion is a standalone helper that turns any text into a bitmap.
 */
package com.jalnevik.brirolio.ui.wallet.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.WalletDepositBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.AddressBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.support.base.BaseBindingFragment
import com.jalnevik.brirolio.ui.wallet.adapter.IncomingAdapter
import kotlinx.coroutines.launch

/**
 * Deposit page of one coin: the account's deposit address with its QR code and tag, the deposit
 * reminder, and the coin's incoming transfers.
 */
class DepositFragment : BaseBindingFragment<WalletDepositBinding>() {

    /**
     * Empty when the argument is missing, so the requests then go out with an empty coin.
     */
    private val cryptoCurrency by lazy { requireArguments().getString(KEY_CRYPTO_CURRENCY, "") }
    /**
     * Only EXCHANGE switches to the exchange endpoints; a missing argument means OTC. The key here
     * is "type", not the "asset_type" key used by AssetAccountFragment.
     */
    private val assetType by lazy { requireArguments().getString(KEY_TYPE, "OTC") }
    private lateinit var incomingAdapter: IncomingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before either request starts, so loadIncoming can always reach it; it begins
        // with an empty list. The cast fails unless the host activity is a BaseActivity.
        incomingAdapter = IncomingAdapter(requireActivity() as BaseActivity, ArrayList(), cryptoCurrency)
        binding.lvIncoming.adapter = incomingAdapter
        binding.tvReminderContent.text = getString(R.string.wallet_deposit_reminder_content, cryptoCurrency)
        binding.btnUnderstand.setOnClickListener {
            binding.llReminder.isVisible = false
            binding.llDepositContent.isVisible = true
        }
        binding.tvIncomingRefresh.setOnClickListener { loadIncoming() }
        // Both buttons copy whatever text is currently shown, so before the address loads the text
        // is empty and copy does nothing.
        binding.laAddress.addressCopyButton.setOnClickListener { copy(binding.laAddress.addressText.text) }
        binding.laAddress.copyTagButton.setOnClickListener { copy(binding.laAddress.tagValueText.text) }
        loadAddress()
        loadIncoming()
    }

    private fun loadAddress() {
        lifecycleScope.launch {
            // request yields null or a result. Only the first address is shown, and a missing or
            // empty list leaves the block as it was.
            RetrofitClient.instance.request {
                // The OTC call takes the extra arguments 1 and 0 that the exchange call does not.
                // Both responses are read the same way, through addresses.
                if (assetType == "EXCHANGE") getExchangeDepositAddress(cryptoCurrency, null)
                else getDepositAddresses(cryptoCurrency, null, 1, 0)
            }?.onSuccess { response ->
                response.addresses?.firstOrNull()?.let { showAddress(it) }
            }?.onFailure { show(it.message) }
        }
    }

    private fun showAddress(address: AddressBean) {
        val addressBinding = binding.laAddress
        addressBinding.addressText.text = address.address
        // The side length comes from a dimension resource in pixels, so the bitmap has that pixel
        // size on each screen density.
        addressBinding.qrCodeImage.setImageBitmap(qrCode(address.address, resources.getDimensionPixelSize(R.dimen.wallet_qr_size)))
        // The tag takes precedence over the memo. When both are null or empty, the tag row is
        // hidden.
        val tag = address.tag ?: address.memo
        addressBinding.tagGroup.isVisible = !tag.isNullOrEmpty()
        addressBinding.tagValueText.text = tag
    }

    private fun loadIncoming() {
        lifecycleScope.launch {
            RetrofitClient.instance.request {
                // Asks only for the first 20 transfers from offset 0; nothing here loads further
                // pages.
                if (assetType == "EXCHANGE") getExchangeIncomingTransaction(cryptoCurrency, 20, 0)
                else getOtcIncomingTransaction(cryptoCurrency, 20, 0)
            }?.onSuccess { response ->
                incomingAdapter.setIncomingList(response.transactions)
                // The laOutgoing block is hidden when the list is null or empty.
                binding.laOutgoing.isVisible = !response.transactions.isNullOrEmpty()
            }
        }
    }

    private fun copy(text: CharSequence?) {
        // Null or empty text leaves the clipboard untouched and shows no toast.
        if (text.isNullOrEmpty()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The coin name becomes the clip's label and is not part of the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(cryptoCurrency, text))
        Toast.makeText(requireContext(), R.string.wallet_copied, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val KEY_CRYPTO_CURRENCY = "crypto_currency"
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(cryptoCurrency: String, type: String) = DepositFragment().apply {
            arguments = bundleOf(KEY_CRYPTO_CURRENCY to cryptoCurrency, KEY_TYPE to type)
        }

        /** Black-on-white QR code of [text], [size] pixels square. */
        @JvmStatic
        fun qrCode(text: String, size: Int): Bitmap {
            // The matrix is requested at size by size, and the loop below reads exactly that many
            // cells.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            // Pixels run row by row: index it maps to column it % size and row it / size. With
            // size 3, index 5 reads column 2 of row 1.
            val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
