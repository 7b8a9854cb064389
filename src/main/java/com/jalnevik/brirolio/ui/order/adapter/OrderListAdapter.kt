/*
 * Shows the user's OTC trade orders in a RecyclerView, with each row built from an AdTradeItemBean
 * held in the base adapter's dataList. getItemViewType picks the standard layout, which has a
 * delete button, for items OtcStageUtils reports as having no stage, and the compact layout
 * otherwise. The compact layout shows quantity, amount, status, time and dispute result. Both
 * holders work out buy or sell by comparing the seller id with the current user id from
 * CoinAccountManager. onBindViewHolder adds a row click that opens either a chat or an ad detail
 * screen, and callers fill the list through replaceItems and appendItems.
 */
package com.jalnevik.brirolio.ui.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.OtcOrderBeforeListItemBinding
import app.binding.OtcOrderListItemBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.Stage
import com.jalnevik.brirolio.bean.otc.order.AdTradeItemBean
import com.jalnevik.brirolio.bean.otc.order.AdvertiseTradeBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.model.cache.messaging.OtcConversationCache
import com.jalnevik.brirolio.sdk.TrackingEvents
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.ui.message.OrderDetailActivity
import com.jalnevik.brirolio.ui.order.OrderListFragment.OrderListRefreshListener
import com.jalnevik.brirolio.util.ActivityNavigator
import com.jalnevik.brirolio.utils.OtcStageUtils
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import account.CoinAccountManager

class OrderListAdapter : BaseRecyclerAdapter<AdTradeItemBean>() {

    companion object {
        /**
         * View type values returned by getItemViewType and matched in createItemViewHolder; any
         * value other than VIEW_TYPE_STANDARD inflates the compact row.
         */
        private const val VIEW_TYPE_STANDARD = 0
        private const val VIEW_TYPE_COMPACT = 1
    }

    /**
     * Only notified from dispatchRefresh, which only the delete button triggers, so replacing,
     * appending or clearing unread counts does not report counts.
     */
    private var refreshListener: OrderListRefreshListener? = null
    var itemClickListener: OnItemClickListener? = null

    fun setRefreshListener(listRefreshListener: OrderListRefreshListener?) {
        refreshListener = listRefreshListener
    }

    private fun dispatchRefresh() {
        // Reports the list size after the change together with the conversation cache's unread
        // flag, so the listener can update counters without querying the adapter.
        refreshListener?.onCountsChanged(dataList.size, OtcConversationCache.getInstance().hasUnreadActive)
    }

    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AdTradeItemBean, out ViewBinding> {
        return if (viewType == VIEW_TYPE_STANDARD) {
            OtcOrderBeforeListItemBinding.inflate(inflater, parent, false)
                .let { TradeViewHolder(it) }
        } else {
            OtcOrderListItemBinding.inflate(inflater, parent, false)
                .let { CompactTradeViewHolder(it) }
        }
    }

    /**
     * getItem can return null, and its null stage is then passed to isNoStage, so the layout
     * chosen for that case depends on that helper.
     */
    override fun getItemViewType(position: Int): Int =
        if (OtcStageUtils.isNoStage(getItem(position)?.stage)) VIEW_TYPE_STANDARD else VIEW_TYPE_COMPACT

    inner class TradeViewHolder(binding: OtcOrderBeforeListItemBinding) :
        BaseViewHolder<AdTradeItemBean, OtcOrderBeforeListItemBinding>(binding) {
        val itemBinding = binding

        override fun bind(data: AdTradeItemBean, position: Int) {
            // The listener is set again on every bind, so it always captures the item currently
            // shown in this recycled row.
            binding.ivDelete.setOnClickListener {
                val conversation =
                    OtcConversationCache.getInstance().getConversationByChatId(data.chat_id)
                // The cached conversation is deleted only when one exists for the chat id; the row
                // is removed from the list either way.
                if (conversation != null) {
                    OtcConversationCache.getInstance().deleteConversation(conversation)
                }
                // Removes by value rather than by index, and the animation uses
                // bindingAdapterPosition read at click time, because earlier removals shift
                // positions after this row was bound.
                dataList.remove(data)
                notifyItemRemoved(bindingAdapterPosition)
                // Called after the removal so the reported count already excludes the deleted
                // order.
                dispatchRefresh()
                TrackingEvents.trackElementClick("order_delete")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // If the current user is the seller the row reads as a sell and shows the buyer's
            // name; otherwise it reads as a buy and shows the seller's name.
            if (data.seller.id == CoinAccountManager.getInstance().getUserId()) {
                binding.tvOrderType.setText(R.string.ad_detail_sell)
                binding.tvOrderType.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.warning
                    )
                )
                binding.tvNickName.text = data.buyer.name
            } else {
                binding.tvOrderType.setText(R.string.ad_detail_buy)
                binding.tvOrderType.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_green
                    )
                )
                binding.tvNickName.text = data.seller.name
            }
            binding.tvCryptoCurrency.text = data.crypto_currency
            // Gift card orders show the first payment provider's abbreviated name, which is empty
            // when there are no providers; both branches set visibility because rows are recycled.
            if (data.advertisement_type == "GIFT_CARD") {
                binding.payment.paymentText.text =
                    data.payment_providers.firstOrNull()?.abbreviated_name.orEmpty()
                binding.payment.root.visibility = View.VISIBLE
            } else {
                binding.payment.root.visibility = View.GONE
            }
            // The unread dot follows the item's own unread_count, which clearUnreadCounts resets
            // to zero.
            if (data.unread_count > 0) {
                binding.ivDot.visibility = View.VISIBLE
            } else {
                binding.ivDot.visibility = View.GONE
            }
        }
    }

    inner class CompactTradeViewHolder(binding: OtcOrderListItemBinding) :
        BaseViewHolder<AdTradeItemBean, OtcOrderListItemBinding>(binding) {
        val itemBinding = binding

        @SuppressLint("SetTextI18n")
        override fun bind(data: AdTradeItemBean, position: Int) {
            // Computed once and reused to choose the label, the counterpart name, the quantity
            // sign and the status text source.
            val isSeller = data.seller.id == CoinAccountManager.getInstance().getUserId()
            if (isSeller) {
                binding.orderType.setText(R.string.ad_detail_sell)
                binding.orderType.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.warning
                    )
                )
                binding.nickName.text = data.buyer.name
                // toPlainString keeps decimals out of exponent notation; for example, a quantity
                // of 0.5 and crypto_currency "BTC" gives "-0.5 BTC" for a seller and "+0.5 BTC"
                // for a buyer.
                binding.quantity.text =
                    "-${data.quantity?.toPlainString()} ${data.crypto_currency}"
                // Sellers get status text from rawStageAdText and buyers from rawStageText, both
                // keyed on raw_stage rather than stage.
                binding.orderStatus.text =
                    OtcStageUtils.rawStageAdText(binding.root.context, data.raw_stage)
            } else {
                binding.orderType.setText(R.string.ad_detail_buy)
                binding.orderType.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_green
                    )
                )
                binding.nickName.text = data.seller.name
                binding.quantity.text =
                    "+${data.quantity?.toPlainString()} ${data.crypto_currency}"
                binding.orderStatus.text =
                    OtcStageUtils.rawStageText(binding.root.context, data.raw_stage)
            }
            binding.cryptoCurrency.text = data.crypto_currency
            if (data.advertisement_type == "GIFT_CARD") {
                binding.payment.paymentText.text =
                    data.payment_providers.firstOrNull()?.abbreviated_name.orEmpty()
                binding.payment.root.visibility = View.VISIBLE
            } else {
                binding.payment.root.visibility = View.GONE
            }
            binding.orderIdValue.text = data.id
            // The formatted amount gets the fiat currency code appended after a space.
            binding.amount.text = PriceFormatter.formatNumberTwoDecimals(
                data.amount,
                false
            ) + " " + data.currency
            // For NONE, PLACED_ORDER and BUYER_PAID the time row is hidden and the status is
            // black; any other stage shows the creation time as "yyyy-MM-dd HH:mm" with the status
            // in dark_18.
            if (data.stage == Stage.NONE
                || data.stage == Stage.PLACED_ORDER
                || data.stage == Stage.BUYER_PAID
            ) {
                binding.timeLayout.visibility = View.GONE
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_black
                    )
                )
            } else {
                binding.timeLayout.visibility = View.VISIBLE
                binding.orderCreateTime.text = TimeUtil.format(data.created, "yyyy-MM-dd HH:mm")
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_18
                    )
                )
            }
            if (data.unread_count > 0) {
                binding.dotIcon.visibility = View.VISIBLE
            } else {
                binding.dotIcon.visibility = View.GONE
            }
            // && binds tighter than ||, so the check reads (buyer won and user is buyer) or (buyer
            // lost and user is seller); for example, with buyer_won false and the user as seller,
            // the won style is shown.
            if (data.dispute != null) {
                binding.trialResult.visibility = View.VISIBLE
                // The current user won if the dispute was decided for their side of the trade
                if (data.dispute!!.buyer_won && data.buyer.id == CoinAccountManager.getInstance().getUserId() ||
                    data.dispute!!.buyer_won.not() && data.seller.id == CoinAccountManager.getInstance().getUserId()
                ) {
                    binding.trialResult.text = binding.root.context.getString(R.string.otc_order_dispute_won)
                    binding.trialResult.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_green
                        )
                    )
                    binding.trialResult.setBackgroundResource(R.drawable.shape_otc_order_dispute_won_background)
                } else {
                    binding.trialResult.text = binding.root.context.getString(R.string.otc_order_dispute_lost)
                    binding.trialResult.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.warning
                        )
                    )
                    binding.trialResult.setBackgroundResource(R.drawable.shape_otc_order_dispute_lost_background)
                }
            } else {
                // Hidden explicitly so a recycled row that showed a dispute does not keep the
                // badge.
                binding.trialResult.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AdTradeItemBean, out ViewBinding>, position: Int) {
        // The base class binds the row first; the click listener is then put on the root of both
        // row types.
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener {
            // The position is read at click time, and when getItem returns null nothing opens,
            // though the click is still tracked.
            val item = getItem(holder.bindingAdapterPosition)
            if (item != null) {
                // A null or NONE stage opens the chat by chat_id, and any other stage opens ad
                // detail with a copy built from the item; this test is separate from the isNoStage
                // check used for the layout.
                if (item.stage == null || item.stage == Stage.NONE) {
                    val chatIntent = OrderDetailActivity.chatIntent(it.context, item.chat_id)
                    ActivityNavigator.launch(it.context, chatIntent)
                } else {
                    val chatIntent = OrderDetailActivity.adDetailIntent(it.context, AdvertiseTradeBean.copyFromAdTradeItemBean(item))
                    ActivityNavigator.launch(it.context, chatIntent)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: List<AdTradeItemBean>) {
        // Replaces the whole content and redraws every row, with no per-item change animation.
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    fun appendItems(newList: List<AdTradeItemBean>) {
        // The insert start is captured before adding; for example, appending 5 items to 10
        // notifies positions 10 through 14.
        val fromPos = dataList.size
        dataList.addAll(newList)
        notifyItemRangeInserted(fromPos, newList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearUnreadCounts() {
        // Zeroes every item's unread count and rebinds all rows so every unread dot is hidden; the
        // refresh listener is not notified.
        dataList.forEach { it.unread_count = 0 }
        notifyDataSetChanged()
    }
}
