/*
 * Shows one transfer record from the intent in a detail layout inflated into the container. The
 * layout holds the fields, the progress steps and a copy icon for the tx id. A cancel button
 * appears only for a pending external withdrawal. Cancelling calls the exchange or OTC cancel
 * endpoint, chosen by the account type, then returns RESULT_OK and closes. TransferHistoryActivity
 * reloads its list when it receives that result.
 */
package com.jalnevik.brirolio.ui.wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TransferHistoryDetailsBinding
import app.binding.TransferHistoryDetailsExternalBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.TransferHistoryItemBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.wallet.adapter.TransactionDetailAdapter
import com.jalnevik.brirolio.ui.wallet.adapter.TransferHistoryAdapter
import com.jalnevik.brirolio.ui.wallet.adapter.TransferProgressAdapter
import kotlinx.coroutines.launch

/**
 * One deposit or withdrawal of TransferHistoryActivity: amount, type, time, chain, address, tx id,
 * fee and remark, with its progress steps; a pending withdrawal can be cancelled here.
 */
class TransferDetailActivity : BaseActivity() {

    private lateinit var binding: TransferHistoryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransferHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setOnBackClickListener { finish() }
        // Without the parcelable record there is nothing to show, so the screen closes at once.
        // `return finish()` compiles because finish returns Unit.
        val item: TransferHistoryItemBean = intent.getParcelableExtra(KEY_ITEM) ?: return finish()
        // Only used to choose the cancel endpoint. "EXCHANGE" uses the exchange call, and any
        // other value uses the OTC call.
        val type = intent.getStringExtra(KEY_TYPE) ?: "OTC"
        // attachToParent is true, so the detail view becomes a child of flContainer without a
        // separate addView.
        val details = TransferHistoryDetailsExternalBinding.inflate(layoutInflater, binding.flContainer, true)
        // Quantity and coin joined by a space, for example "0.5 BTC".
        details.tvQuantity.text = "${item.quantity} ${item.crypto_currency}"
        // A null transfer_type leaves the text null, so the field shows nothing.
        details.tvTransferTypeValue.text = item.transfer_type?.let { TransactionDetailAdapter.typeName(this, it) }
        details.tvStatus.setText(TransferHistoryAdapter.statusName(item.status))
        details.tvTimeValue.text = TimeUtil.format(item.created, "yyyy-MM-dd HH:mm:ss")
        // "NONE" is the coin's own chain, named by the coin (as the incoming and outgoing rows do).
        details.tvChainValue.text = item.token_type?.takeIf { it != "NONE" } ?: item.crypto_currency
        // Missing optional fields show "--" instead of being hidden.
        details.tvAddressValue.text = item.address ?: "--"
        details.tvTxidValue.text = item.txid ?: "--"
        details.tvFeeValue.text = item.fee ?: "--"
        details.tvRemarkValue.text = item.remark ?: "--"
        details.rvStatusIndicator.layoutManager = LinearLayoutManager(this)
        details.rvStatusIndicator.adapter = TransferProgressAdapter(item)
        details.ivCopyTixd.setOnClickListener {
            // With no tx id there is nothing to copy. The icon stays visible, and a tap does
            // nothing.
            if (item.txid.isNullOrEmpty()) return@setOnClickListener
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("txid", item.txid))
            Toast.makeText(this, R.string.wallet_copied, Toast.LENGTH_SHORT).show()
        }
        // Both conditions must hold. For example, a PENDING INTERNAL_WITHDRAW or a completed
        // EXTERNAL_WITHDRAW hides the button.
        val cancellable = item.transfer_type == "EXTERNAL_WITHDRAW" && item.status == "PENDING"
        details.btnAction.isVisible = cancellable
        // The label is set whatever the state, because visibility alone decides whether the button
        // can be used.
        details.tvActionText.setText(R.string.undo)
        details.btnAction.setOnClickListener {
            lifecycleScope.launch {
                // request yields a nullable result. When it is null, neither onSuccess nor
                // onFailure runs and the screen stays open.
                RetrofitClient.instance.request {
                    if (type == "EXCHANGE") cancelExchangeOutgoingTransaction(item.crypto_currency, item.token_type, item.id)
                    else cancelOtcOutgoingTransaction(item.crypto_currency, item.token_type, item.id)
                }?.onSuccess {
                    // RESULT_OK is the signal TransferHistoryActivity checks in onActivityResult
                    // to reload from the first page.
                    setResult(RESULT_OK)
                    finish()
                }?.onFailure { showToast(it.message) }
            }
        }
    }

    companion object {
        private const val KEY_ITEM = "item"
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newIntent(context: Context, item: TransferHistoryItemBean, type: String): Intent =
            Intent(context, TransferDetailActivity::class.java).putExtra(KEY_ITEM, item).putExtra(KEY_TYPE, type)
    }
}
