/*
 * Shows the signed-in account's name and avatar from CoinAccountManager and puts two fragments
 * under tabs in a pager. The wallet area switches between the linked address and the connect
 * button through showWallet. showWallet runs on every resume with WalletConnectKitUtils' approved
 * wallet, on an approval callback and after a confirmed disconnect. The callbacks that touch views
 * switch to the main thread with runOnUiThread.
 */
package com.jalnevik.brirolio.ui.nft

import android.os.Bundle
import androidx.core.view.isVisible
import app.binding.MyNftContainerBinding
import account.CoinAccountManager
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.ApprovedWallet
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.nft.adapter.NftFragmentStateAdapter
import com.jalnevik.brirolio.utils.AvatarHelper
import com.jalnevik.brirolio.utils.WalletConnectCallback
import com.jalnevik.brirolio.utils.WalletConnectKitUtils
import com.jalnevik.brirolio.view.dialog.OnDialogActionListener
import com.jalnevik.brirolio.view.dialog.WalletDisConnectDialog

/**
 * My NFTs (deep link /nft/my): my name and my linked outside wallet (link one through WalletConnect,
 * or disconnect it) over two tabs, the collected NFTs and my NFT transactions.
 */
class MyNFTsActivity : BaseBindingActivity<MyNftContainerBinding>(), WalletConnectCallback, OnDialogActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvName.text = CoinAccountManager.getInstance().getName()
        AvatarHelper.setAvatar(binding.ivAvatar, CoinAccountManager.getInstance().getName(), CoinAccountManager.getInstance().getAvatar())
        // Passes this activity, which implements WalletConnectCallback.
        binding.btnWalletConnect.setOnClickListener { WalletConnectKitUtils.linkWallet(this) }
        binding.btnDisconnect.setOnClickListener { WalletDisConnectDialog().show(supportFragmentManager, "WalletDisConnectDialog") }
        // Position 0 is the collected grid and 1 is the transaction history, the same order the
        // mediator's tab titles assume.
        binding.vpList.adapter = NftFragmentStateAdapter(this, listOf(MyNftListFragment(), MyNftTransactionHistoryFragment()))
        TabLayoutMediator(binding.viewTb, binding.vpList) { tab, position ->
            tab.setText(if (position == 0) R.string.nft_tab_collected else R.string.nft_tab_transactions)
        }.attach()
    }

    /** A wallet linked (or dropped) on another screen, e.g. an NFT's transfer, shows on return. */
    override fun onResume() {
        super.onResume()
        showWallet(WalletConnectKitUtils.getApprovedWallet())
    }

    private fun showWallet(linked: ApprovedWallet?) {
        // Exactly one of the connected area and the connect button is visible at a time.
        binding.laWalletConnected.isVisible = linked != null
        binding.tvAddress.text = linked?.address
        binding.btnWalletConnect.isVisible = linked == null
    }

    /**
     * A connection alone changes nothing on screen; only onWalletApproved shows the wallet.
     */
    override fun onConnected() = Unit

    override fun onWalletApproved(approvedWallet: ApprovedWallet) {
        runOnUiThread { showWallet(approvedWallet) }
    }

    override fun onDisconnected() = Unit

    override fun onCancelled() = Unit

    override fun onError(throwable: Throwable) {
        // The error's message is shown as a toast, on the main thread.
        runOnUiThread { showToast(throwable.message) }
    }

    /** Disconnect confirmed: the session and the stored wallet are dropped. */
    override fun onConfirm() {
        WalletConnectKitUtils.disconnect()
        // Redrawn at once, so the connect button comes back without waiting for onResume.
        showWallet(null)
    }

    override fun onCancel() = Unit
}
