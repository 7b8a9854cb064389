/*
 * Renders a user's advertisements as RecyclerView rows, each with an optional group header, a
 * price or discount line, payment and tag chips, an amount-limit line and a buy/sell operator
 * label. updateAds replaces the whole backing list and redraws every row. The base class binds
 * each row through AdViewHolder.bind, and onBindViewHolder then forwards taps to itemClickListener
 * when one is set. Headers depend on list order, because isTypeChanged compares each item's type
 * with the previous item's. If ads of one type are not adjacent, each run of that type gets its
 * own header.
 */
package com.jalnevik.brirolio.ui.personal

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.ItemPaymentBinding
import app.binding.ItemTagBinding
import app.binding.ItemUserAdlistBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.AdapterConstrain
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider
import com.jalnevik.brirolio.bean.otc.PaymentProviderItemBean
import com.jalnevik.brirolio.bean.otc.Tag
import com.jalnevik.brirolio.bean.otc.advertise.MyAdvertiserItemBean
import com.jalnevik.brirolio.bean.user.UserProfileBean
import com.jalnevik.brirolio.lib.utils.ViewUtils
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter
import com.jalnevik.brirolio.utils.GiftCardTagUtils
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.ItemClickListener
import io.reactivex.Observable

/**
 * userProfile only supplies the name shown in group headers and may be null.
 */
class UserAdListAdapter(private val userProfile: UserProfileBean?) :
    BaseRecyclerAdapter<MyAdvertiserItemBean>() {

    /**
     * Read at bind time, so a listener set after rows are bound reaches only rows bound
     * afterwards.
     */
    var itemClickListener: ItemClickListener? = null
    override fun createItemViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<MyAdvertiserItemBean, *> {
        val inflate = ItemUserAdlistBinding.inflate(inflater, parent, false)
        return AdViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MyAdvertiserItemBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val listener = itemClickListener
        if (listener != null) {
            // A subscription is made on every bind, and it captures the position the row had at
            // that bind.
            val clicks: Observable<Any> = ViewUtils.onClicks<Any>(holder.itemView)
            val opClicks: Observable<Any> =
                ViewUtils.onClicks<Any>((holder.binding as ItemUserAdlistBinding).tvOperator)
            // Taps on the row and on its operator text end in the same callback, and notifyClick
            // discards the event value, so the listener cannot tell the two apart.
            Observable.merge(clicks, opClicks).subscribe { o -> notifyClick(listener, holder, position, o) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAds(adList: List<MyAdvertiserItemBean>) {
        // The full list is replaced and redrawn because a row's header depends on its neighbour,
        // so any change can move headers.
        items.clear()
        items.addAll(adList)
        notifyDataSetChanged()
    }

    inner class AdViewHolder(binding: ItemUserAdlistBinding) :
        BaseViewHolder<MyAdvertiserItemBean, ItemUserAdlistBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(adItemBean: MyAdvertiserItemBean, position: Int) {
            val context = itemView.context
            // For types [SELL, SELL, BUY], rows 0 and 2 show headers and only row 2 shows a
            // divider above its header.
            if (isTypeChanged(position)) {
                binding.tvGroupName.visibility = View.VISIBLE
                setGroupLabel(binding.tvGroupName, adItemBean)
                if (position == 0) {
                    binding.viewDivider.visibility = View.GONE
                } else {
                    binding.viewDivider.visibility = View.VISIBLE
                }
            } else {
                binding.tvGroupName.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
            }
            // Gift-card ads show the discount rate, then payment chips followed by tag labels. All
            // other ads show the unit price with currency and payment chips only.
            if (TextUtils.equals("GIFT_CARD", adItemBean.advertisement_type)) {
                binding.tvPrice.text =
                    context.getString(R.string.otc_ad_publish_label_discount) + " " + adItemBean.discount_rate
                val constrains: MutableList<AdapterConstrain> = ArrayList()
                constrains.addAll(paymentConstrains(adItemBean.payment_providers))
                val tags: MutableList<Tag> = ArrayList()
                for (tag in adItemBean.tags) {
                    tags.add(Tag(tag))
                }
                constrains.addAll(tags)
                renderLabels(binding.paymentLabelContainer, constrains)
            } else {
                // toPlainString keeps the BigDecimal price out of exponent notation.
                binding.tvPrice.text = context.getString(R.string.otc_trade_unit_price) + " " +
                        adItemBean.price.toPlainString() + " " + adItemBean.currency
                renderLabels(binding.paymentLabelContainer, paymentConstrains(adItemBean.payment_providers))
            }
            val range = StringBuilder()
            range.append(context.getString(R.string.label_amount_limit))
            range.append(" ")
            val exactAmounts = adItemBean.exact_amounts
            // With no exact amounts the line reads "min-max CUR". Otherwise the exact amounts are
            // truncated to integers and joined by "/", so [50.0, 100.0] in USD becomes "50/100
            // USD".
            if (exactAmounts == null || exactAmounts.isEmpty()) {
                range.append(PriceFormatter.formatPriceWhole(adItemBean.min_amount.toDouble(), true))
                range.append("-")
                range.append(PriceFormatter.formatPriceWhole(adItemBean.max_amount.toDouble(), true))
                range.append(" ")
                range.append(adItemBean.currency)
            } else {
                for (i in exactAmounts.indices) {
                    // A null element throws here.
                    range.append(exactAmounts[i]!!.toInt())
                    if (i < exactAmounts.size - 1) {
                        range.append("/")
                    }
                }
                range.append(" ")
                range.append(adItemBean.currency)
            }
            binding.tvLimit.text = range.toString()
            // A SELL ad gets the buy-crypto label and every other type gets the sell label,
            // matching the header chosen in setGroupLabel.
            if (TextUtils.equals("SELL", adItemBean.type)) {
                binding.tvOperator.text = context.getString(R.string.otc_buy_crypto_currency, adItemBean.crypto_currency)
            } else {
                binding.tvOperator.text = context.getString(R.string.otc_sell_crypto_currency, adItemBean.crypto_currency)
            }
        }

        private fun setGroupLabel(tvGroupName: TextView, adItemBean: MyAdvertiserItemBean) {
            if (TextUtils.equals("SELL", adItemBean.type)) {
                val context = itemView.context
                // With a null profile the name argument is null and is formatted as "null".
                tvGroupName.text = context.getString(R.string.personal_to_buy_from, userProfile?.name)
            } else {
                val context = itemView.context
                tvGroupName.text = context.getString(R.string.personal_to_sell_from, userProfile?.name)
            }
        }
    }

    // The ad's providers are shown as payment chips, which render OldPaymentProvider labels.
    private fun paymentConstrains(providers: List<PaymentProviderItemBean>?): List<AdapterConstrain> =
        providers.orEmpty().map { p ->
            OldPaymentProvider().apply { code = p.key; key = p.key; name = p.name; icon_url = p.icon_url; channel = p.channel }
        }

    /**
     * Rebuilds the chip row from scratch. Views are cleared first because holders are recycled and
     * would otherwise keep the previous ad's chips.
     */
    private fun renderLabels(container: ViewGroup, constrains: List<AdapterConstrain>) {
        val context = container.context
        container.removeAllViews()
        for (constrain in constrains) {
            // Old payment providers are shown as payment chips, everything else as a tag label
            val binding: ViewBinding
            if (constrain is OldPaymentProvider) {
                val paymentBinding = ItemPaymentBinding.inflate(LayoutInflater.from(context), container, false)
                binding = paymentBinding
                // A provider with no name falls back to its code.
                if (constrain.name != null) {
                    paymentBinding.nameText.text = constrain.name
                } else {
                    paymentBinding.nameText.text = constrain.code
                }
                // The colour marker is yellow for ONLINE_WALLET providers and blue for every other
                // channel.
                if (TextUtils.equals("ONLINE_WALLET", constrain.channel)) {
                    paymentBinding.spaceView.setBackgroundResource(R.color.yellow_10)
                } else {
                    paymentBinding.spaceView.setBackgroundResource(R.color.blue_primary)
                }
            } else {
                val tagBinding = ItemTagBinding.inflate(LayoutInflater.from(context), container, false)
                binding = tagBinding
                // The tag text is looked up from the constraint's code.
                tagBinding.root.text = GiftCardTagUtils.getTagLabel(tagBinding.root.context, constrain.code)
            }
            container.addView(binding.root)
        }
    }

    // True when the item at this position starts a new group (first item or different type than the previous one)
    private fun isTypeChanged(position: Int): Boolean {
        if (position == 0) {
            return true
        }
        // If both neighbours are null or have null types, TextUtils.equals treats them as equal,
        // so no new group starts.
        var lastType = getItem(position - 1)?.type
        val type = getItem(position)?.type
        return !TextUtils.equals(lastType, type)
    }

    /**
     * Reports the row view and the bind-time position i; the click event o is unused.
     */
    private fun notifyClick(
        listener: ItemClickListener, holder: BaseViewHolder<MyAdvertiserItemBean, *>,
        i: Int, o: Any?
    ) {
        listener.onItemClick(holder.itemView, i)
    }
}
