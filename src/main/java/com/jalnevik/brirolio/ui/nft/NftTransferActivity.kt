/*
 * Drives the transfer of one NFT to a linked wallet. onCreate decodes the NFT, fills in its name,
 * id and sender, shows the wallet state and starts loadFee. The linked wallet is kept in the
 * wallet field, which only showWallet sets: first from WalletConnectKitUtils at start, then from
 * onWalletApproved. Confirm reads that field and asks for the password. withdraw then posts the
 * request with the encoded password and closes the screen with RESULT_OK on success.
 */
package com.jalnevik.brirolio.ui.nft

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import account.CoinAccountManager
import app.binding.NftTransferBinding
import coil.load
import com.google.gson.Gson
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.ApprovedWallet
import com.jalnevik.brirolio.bean.nft.NftEntity
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.PasswordEncoder
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.utils.WalletConnectCallback
import com.jalnevik.brirolio.utils.WalletConnectKitUtils
import kotlinx.coroutines.launch

/**
 * Transfers one NFT of mine out (from its details) to my linked wallet: the NFT, me as the sender,
 * the linked wallet's address (or the button that links one through WalletConnect) and the fee
 * (nft/withdraw/fee). Confirm asks the payment password and posts nft/withdraw; on success the
 * screen closes with RESULT_OK.
 */
class NftTransferActivity : BaseBindingActivity<NftTransferBinding>(), WalletConnectCallback {
    private lateinit var nft: NftEntity
    /**
     * Null until a wallet is linked; confirm does nothing while it is null.
     */
    private var wallet: ApprovedWallet? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nft = Gson().fromJson(intent.getStringExtra(EXTRA_NFT), NftEntity::class.java)
        binding.ivNftImage.load(nft.image)
        // Keeps the part of the name before the first '#', so "Ape #12" gives "Ape " with its
        // trailing space; the token id is shown separately on the next line.
        binding.tvNftName.text = nft.name?.split("#")?.first()
        binding.tvNftId.text = "#${nft.token_id}"
        binding.tvUserName.text = CoinAccountManager.getInstance().getName()
        binding.btnWalletConnect.setOnClickListener { WalletConnectKitUtils.linkWallet(this) }
        // Nested lambdas: the outer one names the wallet, and it in the inner one is the entered
        // password.
        binding.btnConfirm.setOnClickListener { wallet?.let { linked -> askPassword { withdraw(linked, it) } } }
        showWallet(WalletConnectKitUtils.getApprovedWallet())
        loadFee()
    }

    /** Linked: the wallet's address and confirm; not linked: the button that links one. */
    private fun showWallet(linked: ApprovedWallet?) {
        wallet = linked
        binding.laToLinked.isVisible = linked != null
        binding.tvLinkedAddress.text = linked?.address
        // Confirm is enabled only while a wallet is linked, matching the null check in its click
        // handler.
        binding.btnConfirm.isEnabled = linked != null
        binding.laToUnlink.isVisible = linked == null
        binding.btnWalletConnect.isVisible = linked == null
    }

    private fun loadFee() {
        lifecycleScope.launch {
            val response = runCatching { RetrofitClient.instance.nftApi.getWithdrawNftFee(nft.token_id) }.getOrNull()
            val fee = response?.data
            // A thrown error, a failed response and a missing fee all end here. The toast text is
            // null when the call threw.
            if (response == null || !response.success || fee == null) {
                showToast(response?.message)
                return@launch
            }
            val text = "${fee.fee} ${fee.crypto_currency}"
            binding.tvFeeValue.text = text
            // Both fee views get the same text, one in the linked layout and one in the unlinked
            // layout, so the fee shows in whichever is visible.
            binding.tvFeeValueUnlink.text = text
            binding.tvChainValue.text = fee.chain
        }
    }

    private fun askPassword(onPassword: (String) -> Unit) {
        val input = EditText(this).apply {
            // A digits-only field whose input is masked as a password.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        // Pressing OK with an empty field closes the dialog without calling onPassword; cancel
        // does nothing.
        AlertDialog.Builder(this).setTitle(R.string.wallet_payment_password).setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (input.text.isNotEmpty()) onPassword(input.text.toString())
            }.show()
    }

    private fun withdraw(linked: ApprovedWallet, password: String) {
        showLoading()
        lifecycleScope.launch {
            val result = runCatching {
                // The password is encoded through PasswordEncoder before it is sent, along with
                // the wallet's address and type.
                RetrofitClient.instance.nftApi.withdrawNft(nft.token_id, linked.address,
                    PasswordEncoder.encode(password.toCharArray()), linked.walletType)
            }
            // The loading dialog closes on both success and failure, before the result is read.
            dismissLoadingDialog()
            val response = result.getOrNull()
            if (response == null || !response.success) {
                showToast(response?.message ?: result.exceptionOrNull()?.message)
                return@launch
            }
            showToast(getString(R.string.nft_transfer_success))
            // NftDetailsActivity waits for this RESULT_OK and then closes too.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Connection events other than approval and errors need no UI change here.
     */
    override fun onConnected() = Unit

    override fun onWalletApproved(approvedWallet: ApprovedWallet) {
        // runOnUiThread runs the call at once on the main thread or posts it there otherwise, so
        // the callback may arrive on any thread.
        runOnUiThread { showWallet(approvedWallet) }
    }

    override fun onDisconnected() = Unit

    override fun onCancelled() = Unit

    override fun onError(throwable: Throwable) {
        runOnUiThread { showToast(throwable.message) }
    }

    companion object {
        private const val EXTRA_NFT = "nft"

        fun createIntent(context: Context, nft: NftEntity): Intent =
            Intent(context, NftTransferActivity::class.java).putExtra(EXTRA_NFT, Gson().toJson(nft))
    }
}
