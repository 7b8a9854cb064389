/*
 * Shows a vertical progress timeline for one wallet transfer record, one RecyclerView row per
 * step. The row count and each row's step come from transfer_type: three rows for
 * EXTERNAL_WITHDRAW, four for EXTERNAL_DEPOSIT, none for other types. onBindViewHolder first
 * clears what a recycled row kept from its last use, then hands off to one bind method per step.
 * Each bind method reads the record's status and reason fields to set the title, the colours of
 * the top and bottom connector lines, and the dot drawable, and may add child views to
 * progressContent. Every step shares one layout, so any view state that only some steps set must
 * be reset before binding.
 */
package com.jalnevik.brirolio.ui.wallet.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DepositConfirmingDescContentBinding
import app.binding.TransferProgressBinding
import app.binding.WithdrawSuccessDescContentBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.TransferHistoryItemBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.sdk.TrackingEvents
import com.jalnevik.brirolio.ui.common.WebActivity
import com.jalnevik.brirolio.utils.UiHelper
import com.jalnevik.brirolio.view.pop.PopupHelper
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty

/**
 * The adapter holds one transfer record for its whole life, and every row is built from it.
 * Nothing here calls a notify method, so a changed record needs a new adapter.
 */
class TransferProgressAdapter(private val transferHistoryItem: TransferHistoryItemBean) :
    RecyclerView.Adapter<TransferProgressAdapter.TransferProgressViewHolder>() {

    /**
     * Every view type uses this same holder and layout. Rows differ only in what the bind methods
     * write into it.
     */
    inner class TransferProgressViewHolder(val binding: TransferProgressBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Row count follows transfer_type. For example, EXTERNAL_WITHDRAW gives 3 rows (start,
     * processing, end). A null or unknown type gives 0 rows, so no row is ever created or bound.
     */
    override fun getItemCount(): Int {
        return when (transferHistoryItem.transfer_type) {
            "EXTERNAL_WITHDRAW" -> {
                3
            }
            "EXTERNAL_DEPOSIT" -> {
                4
            }
            else -> {
                0
            }
        }
    }

    /**
     * Maps a row position to a step constant for the current transfer type. The counts above limit
     * positions to 0..2 for a withdrawal and 0..3 for a deposit, so the else branches catch only
     * the last step. The -1 result is never reached, because those types have no rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            transferHistoryItem.transfer_type == "EXTERNAL_WITHDRAW" -> {
                when (position) {
                    0 -> {
                        VIEW_TYPE_WITHDRAW_START
                    }
                    1 -> {
                        VIEW_TYPE_WITHDRAW_PROCESSING
                    }
                    else -> {
                        VIEW_TYPE_WITHDRAW_END
                    }
                }
            }
            transferHistoryItem.transfer_type == "EXTERNAL_DEPOSIT" -> {
                when (position) {
                    0 -> {
                        VIEW_TYPE_DEPOSIT_START
                    }
                    1 -> {
                        VIEW_TYPE_DEPOSIT_CONFIRMING
                    }
                    2 -> {
                        VIEW_TYPE_DEPOSIT_PENDING
                    }
                    else -> {
                        VIEW_TYPE_DEPOSIT_END
                    }
                }
            }
            else -> {
                -1
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TransferProgressViewHolder, position: Int) {
        // Holders are recycled across all view types, so this clears the children added by the
        // last bind, hides the explanation view and drops the title click listener. Only the
        // deposit-pending step sets those last two again. Without this, a reused row would show
        // the old row's reason text or open its tip.
        holder.binding.progressContent.removeAllViews()
        holder.binding.tvProgressTitleExplain.visibility = View.GONE
        holder.binding.tvProgressTitle.setOnClickListener(null)
        // A type of -1 matches no branch, so the row would stay in its reset state.
        when (getItemViewType(position)) {
            VIEW_TYPE_WITHDRAW_START -> {
                bindWithdrawStart(holder.binding)
            }
            VIEW_TYPE_WITHDRAW_PROCESSING -> {
                bindWithdrawProcessing(holder.binding)
            }
            VIEW_TYPE_WITHDRAW_END -> {
                bindWithdrawEnd(holder.binding)
            }
            VIEW_TYPE_DEPOSIT_START -> {
                bindDepositStart(holder.binding)
            }
            VIEW_TYPE_DEPOSIT_CONFIRMING -> {
                bindDepositConfirming(holder.binding)
            }
            VIEW_TYPE_DEPOSIT_PENDING -> {
                bindDepositPending(holder.binding)
            }
            VIEW_TYPE_DEPOSIT_END -> {
                bindDepositEnd(holder.binding)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):TransferProgressViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = TransferProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferProgressViewHolder(binding)
    }

    /**
     * Last deposit step. The bottom line is hidden because no step follows, and the top line and
     * dot depend on the final status.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDepositEnd(binding: TransferProgressBinding) {
        binding.bottomLine.visibility = View.INVISIBLE
        when (transferHistoryItem.status) {
            "REJECTED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_rejected)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
                // A reason view is added only when a reason code exists or the server message is
                // non-empty. Otherwise a rejected deposit shows just the title.
                if (transferHistoryItem.transfer_failed_reason != null || transferHistoryItem.transfer_failed_reason_message.isNotNullOrEmpty()) {
                    val reasonView = TextView(binding.root.context)
                    reasonView.textSize = 12f
                    reasonView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.warning
                        )
                    )
                    // Known reason codes show a local string after the failure-reasons header and
                    // ignore the server message. For example, "ADMIN_REJECT_KYT" gives header +
                    // "\n" + the KYT string.
                    when (transferHistoryItem.transfer_failed_reason) {
                        "ADMIN_REJECT_LARGE_WITHDRAWAL" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_large_withdrawal
                            )
                        }
                        "ADMIN_REJECT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject
                            )
                        }
                        "ADMIN_REJECT_KYT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_kyt
                            )
                        }
                        "TRAVEL_RULE_REJECT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_travel_rule
                            )
                        }
                        else -> {
                            // Covers unknown codes and a null code that has a message: the header
                            // plus the server message. With an unknown code and a null message the
                            // text is null, yet the view is still added below.
                            reasonView.text = if (transferHistoryItem.transfer_failed_reason_message != null) binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + transferHistoryItem.transfer_failed_reason_message else null
                        }
                    }
                    binding.progressContent.addView(reasonView)
                }

            }
            "SUCCEEDED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_status_completed)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
            }
            "CANCELLED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_canceled)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
                // A cancelled deposit shows its last update time, in grey, as yyyy-MM-dd HH:mm.
                val reasonView = TextView(binding.root.context)
                reasonView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_18
                    )
                )
                reasonView.textSize = 12f
                reasonView.text =
                    TimeUtil.format(transferHistoryItem.updated, "yyyy-MM-dd HH:mm")
                binding.progressContent.addView(reasonView)
            }
            else -> {
                // Any other status shows the completed title, but with the light-green line and
                // the plain dot drawable, not the blue line and active dot.
                binding.tvProgressTitle.setText(R.string.wallet_transfer_status_completed)
                binding.topLine.setBackgroundResource(R.color.text_light_green)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress)
            }
        }
    }

    /**
     * Third deposit step. The title and the explanation view open the same tip, anchored to the
     * explanation view. The context is cast to Activity, so the RecyclerView must sit in an
     * Activity context, or the cast throws on click.
     */
    private fun bindDepositPending(binding: TransferProgressBinding) {
        binding.topLine.visibility = View.VISIBLE
        binding.bottomLine.visibility = View.VISIBLE
        binding.tvProgressTitle.setText(R.string.wallet_transfer_processing_pending)
        binding.tvProgressTitle.setOnClickListener {
            PopupHelper.showTip(
                binding.root.context as Activity,
                binding.tvProgressTitleExplain,
                binding.root.context.getString(R.string.warm_tips),
                binding.root.context.getString(R.string.wallet_transfer_pending_explain),
                -10
            )
        }
        // This is the only step that shows the explanation view. onBindViewHolder hides it again
        // for every other row.
        binding.tvProgressTitleExplain.visibility = View.VISIBLE
        binding.tvProgressTitleExplain.setOnClickListener {
            PopupHelper.showTip(
                binding.root.context as Activity,
                binding.tvProgressTitleExplain,
                binding.root.context.getString(R.string.warm_tips),
                binding.root.context.getString(R.string.wallet_transfer_pending_explain),
                -10
            )
        }
        // The description is added before the status checks, so it appears whatever the status is.
        val contentView = TextView(binding.root.context)
        contentView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_18))
        contentView.textSize = 12f
        contentView.setText(R.string.wallet_transfer_processing_withdraw_desc)
        binding.progressContent.addView(contentView)
        // Only the line and dot colours depend on status. CONFIRMING gives light-green lines and a
        // plain dot. PENDING gives a blue top line, a light-green bottom line and an active dot.
        // Any other status gives blue on both lines.
        when {
            transferHistoryItem.status == "CONFIRMING" -> {
                binding.topLine.setBackgroundResource(R.color.text_light_green)
                binding.bottomLine.setBackgroundResource(R.color.text_light_green)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress)
            }
            transferHistoryItem.status == "PENDING" -> {
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.bottomLine.setBackgroundResource(R.color.text_light_green)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
            }
            else -> {
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.bottomLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
            }
        }
    }


    /**
     * Second deposit step. The dot is always active and the top line keeps the colour set by the
     * layout or by the row's last bind. The blockchain section appears only when txid is
     * non-empty.
     */
    private fun bindDepositConfirming(binding: TransferProgressBinding) {
        binding.topLine.visibility = View.VISIBLE
        binding.bottomLine.visibility = View.VISIBLE
        binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
        binding.tvProgressTitle.setText(R.string.wallet_transfer_confirming_deposit)
        if (transferHistoryItem.txid.isNotNullOrEmpty()) {
            // Inflated with progressContent as parent so layout params apply, but not attached. It
            // is added explicitly after its click listener is set.
            val depositConfirmingDescContentBinding = DepositConfirmingDescContentBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.progressContent,
                false
            )
            depositConfirmingDescContentBinding.btnBlocChain.setOnClickListener {
                val context = binding.root.context
                // The link is the explorer prefix for this currency and token type, joined
                // directly to the txid by plain string concatenation with no separator added.
                val intent: Intent = WebActivity.createIntent(
                    context,
                    transferHistoryItem.crypto_currency,
                    ConfigManager.instance.remoteConfigs.getTxExplorer(
                        transferHistoryItem.crypto_currency,
                        transferHistoryItem.token_type
                    ) + transferHistoryItem.txid
                )
                binding.root.context.startActivity(intent)
                TrackingEvents.trackEvent("view_on_blockchain")
            }
            binding.progressContent.addView(depositConfirmingDescContentBinding.root)
        }
        // The bottom line is light green while the deposit is still CONFIRMING and blue for any
        // other status.
        if (transferHistoryItem.status == "CONFIRMING") {
            binding.bottomLine.setBackgroundResource(R.color.text_light_green)
        } else {
            binding.bottomLine.setBackgroundResource(R.color.blue_primary)
        }
    }

    /**
     * First deposit step. The top line is hidden because nothing comes before it. The line below
     * and the dot are always blue and active.
     */
    private fun bindDepositStart(binding: TransferProgressBinding) {
        binding.tvProgressTitle.setText(R.string.wallet_transfer_start_deposit)
        binding.topLine.visibility = View.INVISIBLE
        binding.bottomLine.setBackgroundResource(R.color.blue_primary)
        binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
    }

    /**
     * Last withdrawal step. The bottom line is hidden, and the content depends on the final
     * status.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWithdrawEnd(binding: TransferProgressBinding) {
        binding.bottomLine.visibility = View.INVISIBLE
        when (transferHistoryItem.status) {
            "SUCCEEDED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_success)
                // A successful withdrawal shows its update time and a button. The button opens the
                // address explorer for the destination address, not for a transaction id as in the
                // deposit step.
                val withdrawSuccessDescContentBinding = WithdrawSuccessDescContentBinding.inflate(LayoutInflater.from(binding.root.context), binding.progressContent, false)
                withdrawSuccessDescContentBinding.timeText.text = TimeUtil.format(transferHistoryItem.updated,  "yyyy-MM-dd HH:mm")
                withdrawSuccessDescContentBinding.blocChainButton.setOnClickListener {
                    binding.root.context.startActivity(
                        WebActivity.createIntent(
                            binding.root.context,
                            transferHistoryItem.crypto_currency,
                            ConfigManager.instance.remoteConfigs.getAddressExplorer(
                                transferHistoryItem.crypto_currency,
                                transferHistoryItem.token_type
                            ) + transferHistoryItem.address
                        )
                    )
                    TrackingEvents.trackEvent("view_on_blockchain")
                }
                binding.progressContent.addView(withdrawSuccessDescContentBinding.root)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
            }

            "CANCELLED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_canceled)
                val descView = TextView(binding.root.context)
                descView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_18
                    )
                )
                descView.textSize = 12f
                descView.text = TimeUtil.format(transferHistoryItem.updated, "yyyy-MM-dd HH:mm")
                binding.progressContent.addView(descView)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
            }
            "REJECTED" -> {
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_rejected)
                binding.topLine.setBackgroundResource(R.color.blue_primary)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)

                // As for deposits, the reason view needs a reason code or a non-empty message.
                if (transferHistoryItem.transfer_failed_reason != null || transferHistoryItem.transfer_failed_reason_message.isNotNullOrEmpty()) {
                    val reasonView = TextView(binding.root.context)
                    reasonView.textSize = 12f
                    reasonView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.warning
                        )
                    )
                    // Unlike the deposit end step, a non-empty server message takes priority over
                    // known codes. A known code is used only when the message is empty. An unknown
                    // code with an empty message leaves the view with no text, but it is still
                    // added.
                    if(transferHistoryItem.transfer_failed_reason_message.isNotNullOrEmpty()){
                        reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + transferHistoryItem.transfer_failed_reason_message
                    }else when (transferHistoryItem.transfer_failed_reason) {
                        "ADMIN_REJECT_LARGE_WITHDRAWAL" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_large_withdrawal
                            )
                        }
                        "ADMIN_REJECT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject
                            )
                        }
                        "ADMIN_REJECT_KYT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_kyt
                            )
                        }
                        "TRAVEL_RULE_REJECT" -> {
                            reasonView.text = binding.root.context.getString(R.string.wallet_transfer_failure_reasons) + "\n" + binding.root.context.getString(
                                R.string.wallet_transfer_failure_admin_reject_travel_rule
                            )
                        }
                    }

                    binding.progressContent.addView(reasonView)
                }
            }
            else -> {
                // Any other status still shows the success title, but with the light-green line
                // and plain dot instead of blue.
                binding.tvProgressTitle.setText(R.string.wallet_transfer_end_withdraw_success)
                binding.topLine.setBackgroundResource(R.color.text_light_green)
                binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress)
            }
        }
    }

    /**
     * Middle withdrawal step. Every branch below writes into a single description view, which is
     * added once at the end.
     */
    private fun bindWithdrawProcessing(binding: TransferProgressBinding) {
        binding.tvProgressTitle.setText(R.string.wallet_transfer_processing_withdraw)

        val descView = TextView(binding.root.context)
        descView.textSize = 12f
        descView.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.dark_18
            )
        )
        binding.topLine.visibility = View.VISIBLE
        binding.bottomLine.visibility = View.VISIBLE
        binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
        // The review reason is read only while the withdrawal is PENDING or CONFIRMING, and then
        // the bottom line stays light green. Any other status shows the generic description with a
        // blue bottom line.
        if (transferHistoryItem.status == "PENDING" || transferHistoryItem.status == "CONFIRMING") {
            when (transferHistoryItem.review_waiting_reason) {
                "LARGE_WITHDRAWAL" -> {
                    // For a large withdrawal, the string resource is formatted with a link
                    // argument, parsed as legacy-mode HTML and given link spans by UiHelper. The
                    // cast needs fromHtml to return an object that is also Spannable, or it throws
                    // ClassCastException.
                    val spanned: Spanned = HtmlCompat.fromHtml(
                        binding.root.context.getString(
                            R.string.wallet_transfer_processing_withdraw_desc_large,
                            "app://exchange.example/customerService"
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    val spannable: Spannable = spanned as Spannable
                    UiHelper.setLinkSpans(
                        binding.root.context,
                        descView,
                        spannable
                    )
                }
                "WITHDRAW_DELAY" -> {
                    // The delay and high-risk reasons show the server message verbatim in the
                    // warning colour. A null message leaves the view blank.
                    descView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.warning
                        )
                    )
                    descView.text = transferHistoryItem.review_waiting_reason_message
                }
                "KYT_HIGH_RISK" -> {
                    descView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.warning
                        )
                    )
                    descView.text = transferHistoryItem.review_waiting_reason_message
                }
                else -> {
                    // For other or null reasons, the server message is used when present.
                    // Otherwise the generic description is shown.
                    if (transferHistoryItem.review_waiting_reason_message.isNullOrEmpty()) {
                        descView.setText(R.string.wallet_transfer_processing_withdraw_desc)
                    } else {
                        descView.text = transferHistoryItem.review_waiting_reason_message
                    }
                }
            }
            binding.bottomLine.setBackgroundResource(R.color.text_light_green)
        } else {
            descView.setText(R.string.wallet_transfer_processing_withdraw_desc)
            binding.bottomLine.setBackgroundResource(R.color.blue_primary)
        }
        binding.progressContent.addView(descView)
    }

    /**
     * First withdrawal step. It shows the creation time as yyyy-MM-dd HH:mm, hides the top line
     * and marks the line below and the dot as blue and active.
     */
    private fun bindWithdrawStart(binding: TransferProgressBinding) {
        binding.tvProgressTitle.setText(R.string.wallet_transfer_start_withdraw)
        val descView = TextView(binding.root.context)
        descView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_18))
        descView.textSize = 12f
        descView.text = TimeUtil.format(transferHistoryItem.created,"yyyy-MM-dd HH:mm")
        binding.progressContent.addView(descView)
        binding.topLine.visibility = View.INVISIBLE
        binding.bottomLine.setBackgroundResource(R.color.blue_primary)
        binding.dotView.setBackgroundResource(R.drawable.shape_transfer_progress_active)
    }
    /**
     * Seven distinct step ids: 0–2 are the withdrawal steps and 3–6 the deposit steps.
     * getItemViewType returns them and onBindViewHolder dispatches on them. The values only need
     * to be unique.
     */
    companion object {
        private const val VIEW_TYPE_WITHDRAW_START = 0
        private const val VIEW_TYPE_WITHDRAW_PROCESSING = 1
        private const val VIEW_TYPE_WITHDRAW_END = 2
        private const val VIEW_TYPE_DEPOSIT_START = 3
        private const val VIEW_TYPE_DEPOSIT_CONFIRMING = 4
        private const val VIEW_TYPE_DEPOSIT_PENDING = 5
        private const val VIEW_TYPE_DEPOSIT_END = 6
    }
}
