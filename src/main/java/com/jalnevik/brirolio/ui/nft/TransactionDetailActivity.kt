/*
 * Shows the details of one NFT event passed in the intent as JSON, with a button that copies its
 * txid. All fields are set once in onCreate. The status text comes from NftStatusMapper, which
 * picks a string resource from the event's status and type.
 */
package com.jalnevik.brirolio.ui.nft

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.NftTransactionDetailsBinding
import com.google.gson.Gson
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.nft.NftEvent
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.utils.NftStatusMapper

/**
 * One NFT transaction (from the transaction history): name, token id, status, time, the
 * counterpart address, the chain and contract, and the txid, which can be copied.
 */
class TransactionDetailActivity : BaseBindingActivity<NftTransactionDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val event = Gson().fromJson(intent.getStringExtra(EXTRA_EVENT), NftEvent::class.java)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvNameId.text = event.name
        binding.tvTokenIdValue.text = event.token_id
        // getString needs a resource id, so NftStatusMapper has to return one for the status and
        // type given here.
        binding.tvStatusValue.text = getString(NftStatusMapper.getStatusRes(event.status, event.type))
        binding.tvTimeValue.text = TimeUtil.format(event.created, "yyyy/MM/dd HH:mm:ss")
        // The counterpart address shown is the event's to field.
        binding.tvOutAddressValue.text = event.to
        binding.tvChainValue.text = event.chain
        binding.tvContractAddressValue.text = event.contract_address
        binding.tvTxidValue.text = event.txid
        binding.ivTxidCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is "txid", and the copied text is the txid exactly as displayed.
            clipboard.setPrimaryClip(ClipData.newPlainText("txid", event.txid))
            showToast(getString(R.string.copy_succeed))
        }
    }

    companion object {
        private const val EXTRA_EVENT = "nft_event"

        /**
         * The event travels as JSON under EXTRA_EVENT and is read back in onCreate.
         */
        fun createIntent(context: Context, event: NftEvent): Intent =
            Intent(context, TransactionDetailActivity::class.java).putExtra(EXTRA_EVENT, Gson().toJson(event))
    }
}
