/*
 * Bottom sheet that shows wallet apps in a 3-column grid and acts on the one tapped. It must be
 * built with newInstance, which puts the wallet list in the arguments for initView to read back
 * and sets client and onResponse directly. A tap either starts a handshake through the
 * CoinbaseWalletSDK client with an accounts request, opens the wallet app with the item's intent
 * data, or shows a not-installed toast, and the dialog closes after each.
 */
package com.jalnevik.brirolio.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialogWalletConnectBinding
import com.coinbase.android.nativesdk.CoinbaseWalletSDK
import com.coinbase.android.nativesdk.message.request.Web3JsonRPC
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.WalletEntity
import com.jalnevik.brirolio.support.base.BaseActivity

class WalletConnectDialog : BaseBottomDialogFragment<DialogWalletConnectBinding>() {
    var client: CoinbaseWalletSDK? = null

    private val adapter = WalletAdapter()

    private lateinit var walletList: ArrayList<WalletEntity>

    /**
     * Built once per dialog and sent as the only action of the handshake.
     */
    private val requestAccount = Web3JsonRPC.RequestAccounts().action()

    /**
     * Passed unchanged to initiateHandshake as its result callback.
     */
    var onResponse: ((Result<List<com.coinbase.android.nativesdk.message.response.ActionResult>>, com.coinbase.android.nativesdk.message.request.Account?) -> Unit)? = null

    companion object {
        private const val EXTRA_WALLET_LIST = "WalletList"

        fun newInstance(
            walletList: ArrayList<WalletEntity>,
            client: CoinbaseWalletSDK,
            onResponse: (Result<List<com.coinbase.android.nativesdk.message.response.ActionResult>>, com.coinbase.android.nativesdk.message.request.Account?) -> Unit,
        ): WalletConnectDialog {
            val dialog = WalletConnectDialog()
            dialog.client = client
            dialog.onResponse = onResponse
            val args = Bundle()
            args.putParcelableArrayList(
                EXTRA_WALLET_LIST,
                walletList
            )
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogWalletConnectBinding = DialogWalletConnectBinding.inflate(inflater, container, false)

    override fun initView(viewBinding: DialogWalletConnectBinding) {
        // Both !! assume the dialog came from newInstance; otherwise this throws
        // NullPointerException.
        walletList = arguments!!.getParcelableArrayList<WalletEntity>(EXTRA_WALLET_LIST)!!
        adapter.setItems(walletList)
        adapter.itemClickListener = object : OnDialogItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The adapter's items are this same list, so the position indexes it directly.
                val item = walletList[position]
                val launchIntent: Intent? = requireContext().packageManager.getLaunchIntentForPackage(item.packageName)
                // This package is installed but not launched: it goes through client.initiateHandshake with the
                // account request instead, and onResponse must be set or the assertion throws.
                if (launchIntent != null && item.packageName == "org.toshi") {
                    client?.initiateHandshake(
                        listOf(requestAccount),
                        onResponse!!
                    )
                } else if (launchIntent != null) {
                    try {
                        launchIntent.action = Intent.ACTION_VIEW
                        // If FLAG_ACTIVITY_NEW_TASK is set, only that bit is cleared and the other
                        // flags are kept, so the wallet is started without forcing a new task.
                        if (launchIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK > 0) {
                            launchIntent.flags = launchIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
                        }
                        launchIntent.data = item.intentData
                        startActivity(launchIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // The toast appears only when the host is a BaseActivity; otherwise the tap
                    // just closes the dialog.
                    if (requireActivity() is BaseActivity) {
                        (requireActivity() as BaseActivity).showToast(
                            getString(R.string.wallet_not_install_toast)
                        )
                    }
                }
                dismiss()
            }
        }
        viewBinding.rvWalletList.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.rvWalletList.adapter = adapter

        viewBinding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }
}
