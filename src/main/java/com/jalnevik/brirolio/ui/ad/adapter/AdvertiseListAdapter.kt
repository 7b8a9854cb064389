/*
 * Feeds a RecyclerView with advertisement rows: it picks one of four row layouts per ad from the
 * list's payment type and from which price fields the ad carries, or shows a single placeholder
 * row when there are no ads and a placeholder holder was supplied. Ads enter the private list
 * through appendAds, replaceAds or clearAds. getItemViewType then picks a type, onCreateViewHolder
 * builds the matching inner holder, and onBindViewHolder hands the ad to that holder's bind. Each
 * holder fills the advertiser, price and limit views, picks an edit, detail or verify button from
 * login state, ownership, the shared kycStatus and the ad's identification flag, and finally
 * rebuilds its label row through renderPaymentLabels. The click lambdas read adType and
 * onItemClickListener when a row is tapped, so changing them affects rows that are already bound.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.CoinAccountManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGiftCardAdListNgBinding
import app.binding.ItemGeneralAdBinding
import app.binding.ItemGeneralAdListBinding
import app.binding.ItemGiftCardAdListBinding
import app.binding.ItemPaymentBinding
import app.binding.ItemTagBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.AdapterConstrain
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider
import com.jalnevik.brirolio.bean.otc.Tag
import com.jalnevik.brirolio.bean.otc.advertise.BaseAdvertisement
import com.jalnevik.brirolio.bean.otc.advertise.GeneralAdvertisement
import com.jalnevik.brirolio.bean.otc.advertise.GiftCardAdvertisement
import com.jalnevik.brirolio.lib.widget.TextImageView
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter.BaseViewHolder
import com.jalnevik.brirolio.ui.ad.EmptyStateViewHolder
import com.jalnevik.brirolio.utils.AvatarHelper
import com.jalnevik.brirolio.utils.GiftCardTagUtils
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.OnItemClickListener
import java.math.RoundingMode

/**
 * adPaymentType is fixed for the adapter's life and only steers layout choice. adType can be
 * changed later and selects the buy or sell wording and the tracked side. kycStatus may be null,
 * and null is handled like a verified user when buttons are chosen.
 */
class AdvertiseListAdapter(
    val adPaymentType: String,
    var adType: String? = "SELL",
    private var kycStatus: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_ITEM_FIAT2FIAT has no branch of its own in onCreateViewHolder; it reaches the else
     * branch and gets a GeneralAdViewHolder, as would any unknown type.
     */
    companion object {
        private const val TYPE_ITEM_GIFTCARD = 1
        private const val TYPE_ITEM_FIAT2FIAT = 2
        private const val TYPE_ITEM_DETAILED_FIAT2FIAT = 3
        private const val TYPE_ITEM_GIFTCARD_NEW = 4
        private const val TYPE_ITEM_EMPTY = 5
    }

    /**
     * Adapter positions map one to one onto this list, except for the placeholder row, which has
     * position 0 and no backing element.
     */
    private val advertisements = mutableListOf<BaseAdvertisement>()
    /**
     * When set, this one instance is returned by onCreateViewHolder every time the empty type is
     * requested; it is never inflated per row.
     */
    private var emptyViewHolder: BaseViewHolder<Unit, *>? = null

    fun setEmptyViewHolder(emptyViewHolder: BaseViewHolder<Unit, *>) {
        this.emptyViewHolder = emptyViewHolder
    }

    /**
     * With no ads and a placeholder holder set, the count is 1. With no ads and no holder it is 0.
     * Otherwise it is the ad count, so 7 ads always give 7 rows.
     */
    override fun getItemCount(): Int =
        if (advertisements.isEmpty() && emptyViewHolder != null) 1 else advertisements.size

    /**
     * The placeholder check comes first because position 0 has no ad behind it when the list is
     * empty; indexing advertisements there would throw.
     */
    override fun getItemViewType(position: Int): Int {
        return if (advertisements.isEmpty() && emptyViewHolder != null) {
            TYPE_ITEM_EMPTY
        } else {
            when (val ad = advertisements[position]) {
                is GiftCardAdvertisement -> {
                    // Example: a GiftCardAdvertisement with price_ngn set, in a list whose
                    // adPaymentType is "GIFT_CARD", gets type 4 and the NGN layout. The same ad in
                    // any other list falls through to the margin price test.
                    if (adPaymentType == "GIFT_CARD" && ad.price_ngn != null) {
                        TYPE_ITEM_GIFTCARD_NEW
                    } else if (adPaymentType == "GIFT_CARD") {
                        TYPE_ITEM_GIFTCARD
                    } else if (ad.currency_to_usd_margin_price != null) {
                        TYPE_ITEM_DETAILED_FIAT2FIAT
                    } else {
                        TYPE_ITEM_FIAT2FIAT
                    }
                }

                else -> {
                    // Ads that are not GiftCardAdvertisement can never get type 4. In a
                    // "GIFT_CARD" list they get type 1; elsewhere, a non-null margin price gives
                    // type 3 and a null one gives type 2.
                    if (adPaymentType == "GIFT_CARD") {
                        TYPE_ITEM_GIFTCARD
                    } else if (ad.currency_to_usd_margin_price != null) {
                        TYPE_ITEM_DETAILED_FIAT2FIAT
                    } else {
                        TYPE_ITEM_FIAT2FIAT
                    }
                }
            }
        }
    }

    fun appendAds(moreList: List<BaseAdvertisement>) {
        if (moreList.isEmpty()) return
        // Read before addAll so the inserted range starts at the old ad count. For example, 10
        // ads plus 5 new ones gives insert(10, 5); a placeholder row shown before is removed.
        val start = advertisements.size
        // itemCount exceeds the ad count only when the list was empty and a placeholder holder is
        // set, so this can be true only when start is 0.
        val placeholderShown = itemCount > start
        advertisements.addAll(moreList)
        // The placeholder's removal is announced before the insert, so RecyclerView sees the
        // one-row state turn into zero rows and then gain the new rows from position 0.
        if (placeholderShown) notifyItemRemoved(0)
        notifyItemRangeInserted(start, moreList.size)
    }

    /**
     * Replacing the whole list redraws every row. Passing an empty list behaves like clearAds and
     * may bring back the placeholder row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceAds(newList: List<BaseAdvertisement>) {
        advertisements.clear()
        advertisements.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * After clearing, getItemCount reports the placeholder row if a holder was set, or no rows
     * otherwise.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAds() {
        advertisements.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = advertisements.isEmpty()

    /**
     * Returns null for any index outside the ad list, including position 0 while the placeholder
     * row is showing.
     */
    fun getAd(position: Int): BaseAdvertisement? {
        if (position in advertisements.indices) return advertisements[position]
        return null
    }

    /**
     * Each row's action button depends on kycStatus, so a changed value redraws every row. Setting
     * the same value again does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setKycStatus(kycStatus: String?) {
        if (this.kycStatus != kycStatus) {
            this.kycStatus = kycStatus
            notifyDataSetChanged()
        }
    }

    /**
     * Called from the edit and detail buttons' row clicks with the row's view and adapter
     * position, after the analytics event is sent.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Attached to the row itself when the verify button is shown. It is read at bind time, so rows
     * keep the listener that was set when they were bound.
     */
    var onEmptyClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A single unchecked cast lets one bind call serve all three ad holder types. Each
        // holder's own bind signature expects the ad subtype that getItemViewType assumed for its
        // type.
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as BaseViewHolder<BaseAdvertisement, *>
        // The placeholder row is bound with Unit because it shows no ad. Every other holder gets
        // the ad at the same position.
        when (holder) {
            is EmptyStateViewHolder -> {
                holder.bind(Unit, position)
            }

            else -> {
                viewHolder.bind(
                    advertisements[position],
                    position
                )
            }
        }
    }

    /**
     * Each branch inflates its binding with attachToRoot false, leaving RecyclerView to attach the
     * row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM_GIFTCARD -> GiftCardViewHolder(
                ItemGiftCardAdListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )

            TYPE_ITEM_DETAILED_FIAT2FIAT -> DetailedGeneralAdViewHolder(
                ItemGeneralAdListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )

            TYPE_ITEM_EMPTY -> {
                // The !! holds here: TYPE_ITEM_EMPTY is only returned when this field is non-null,
                // and setEmptyViewHolder accepts only non-null values.
                emptyViewHolder!!
            }

            TYPE_ITEM_GIFTCARD_NEW -> {
                NgGiftCardViewHolder(
                    ItemGiftCardAdListNgBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                GeneralAdViewHolder(
                    ItemGeneralAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Row for gift card ads, priced in the ad's own currency. Besides the fields the general rows
     * show, it shows the good feedback count, a discount rate, and tag labels merged with the
     * payment providers.
     */
    inner class GiftCardViewHolder(binding: ItemGiftCardAdListBinding) :
        BaseViewHolder<GiftCardAdvertisement, ItemGiftCardAdListBinding>(binding) {

        /**
         * The price is rounded half up to two places before formatting; for example 12.345 becomes
         * 12.35, while 12.344 becomes 12.34.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(data: GiftCardAdvertisement, position: Int) {
            // Set Status of Advertiser
            if (data.advertiser?.state == "ONLINE") {
                // Any state but "ONLINE", and a missing advertiser, counts as offline.
                binding.avatar.setOnlineState(TextImageView.STATE_ONLINE)
            } else {
                binding.avatar.setOnlineState(TextImageView.STATE_OFFLINE)
            }
            // Set Price of Gift Card
            binding.price.text = PriceFormatter.formatPriceTwoDecimals(
                data.price.setScale(2, RoundingMode.HALF_UP).toDouble(),
                true
            )
            // Currency
            binding.priceCurrency.text = data.currency

            // Set Advertiser's Info
            val advertiser = data.advertiser
            // When the advertiser is missing, the name, avatar, badge and reputation views are
            // left as they are.
            if (advertiser != null) {
                // Name
                binding.name.text = advertiser.name
                // Avatar
                AvatarHelper.setAvatar(binding.avatar, advertiser.name, advertiser.avatar)
                // Real Name
                if (advertiser.authentication.real_name) {
                    binding.reasonStateIcon.visibility = View.VISIBLE
                } else {
                    binding.reasonStateIcon.visibility = View.GONE
                }
                // Trade Count
                binding.orderCountValue.text = advertiser.reputation.trade_count
                // Feedback Score
                binding.ratingRateValue.text = "${advertiser.reputation.feedback_score}%"
                // Good Feedback Count
                binding.ratingCountValue.text = advertiser.reputation.good_feedback_count
            }

            // Set Max & Min amount
            val builder = StringBuilder()
            // Gift card rows join the limit label and its value with a space, while the general
            // rows use ": ".
            builder.append(binding.root.context.getString(R.string.label_amount_limit))
                .append(" ")
            val exactAmounts = data.exact_amounts
            // A list of exact amounts takes the place of the min-max range. For example, [25, 50,
            // 100] with currency USD gives the label, then "25/50/100 USD"; a single amount shows
            // with no slash.
            if (exactAmounts != null) {
                for (i in exactAmounts.indices) {
                    // toInt drops any fraction, so an amount of 25.9 shows as 25.
                    builder.append(exactAmounts[i].toInt())
                    if (i < exactAmounts.size - 1) {
                        builder.append("/")
                    }
                }
                builder.append(" ").append(data.currency)
            } else {
                // With no exact amounts, both min_amount and max_amount must be set, or !! throws
                // NullPointerException during bind.
                builder.append(PriceFormatter.formatPriceWhole(data.min_amount!!.toDouble(), true)).append("-")
                    .append(PriceFormatter.formatPriceWhole(data.max_amount!!.toDouble(), true)).append(" ")
                    .append(data.currency)
            }
            binding.limit.text = builder.toString()

            // Button choice: a logged-in user who owns the ad gets edit. Other logged-in users get
            // verify only when kycStatus is set, is not "SUCCESS", and the ad requires
            // identification. Everyone else gets detail. Example: status "PENDING" with
            // require_identification true gives verify; the same status with a false or null flag
            // gives detail.
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                if (CoinAccountManager.getInstance().getUserId() == data.advertiser?.id) {
                    bindEditButton(data, position)
                } else {
                    // A null kycStatus skips the verify path entirely, so an unknown status is
                    // handled like "SUCCESS".
                    if (kycStatus != null && kycStatus != "SUCCESS") {
                        if (data.require_identification == true) {
                            bindVerifyButton()
                        } else {
                            bindDetailButton(data, position)
                        }
                    } else {
                        bindDetailButton(data, position)
                    }
                }
            } else {
                bindDetailButton(data, position)
            }
            // Discount rate
            binding.rateValue.text = data.discount_rate
            // Put payment tags together
            val allTags = mutableListOf<AdapterConstrain>()
            // Payment providers come first and tags after them, so in the label row the tags
            // always follow the providers.
            allTags.addAll(data.payment_providers)
            // Raw tag strings are wrapped as Tag so renderPaymentLabels can draw them with the tag
            // layout rather than the payment layout.
            data.tags?.let { allTags.addAll(it.map { tag -> Tag(tag) }) }
            renderPaymentLabels(binding.paymentLabelContainer, allTags)
        }

        /**
         * Edit style is an outlined button with blue text. The row click still goes to
         * onItemClickListener, the same as the detail button.
         */
        private fun bindEditButton(data: GiftCardAdvertisement, position: Int) {
            binding.btnOperator.setText(R.string.edit)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_stroke_blue_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_primary
                )
            )
            // position is captured when the row is bound, so a click reports that bind-time
            // position, not a position re-read when the row is tapped.
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackGiftcardListClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * A SELL list shows the buy label and any other adType, including null, shows the sell
         * label. The tracked side is inverted in the same way.
         */
        private fun bindDetailButton(data: GiftCardAdvertisement, position: Int) {
            val text = binding.root.context.getString(
                if (adType == "SELL") R.string.ad_detail_buy else R.string.ad_detail_sell
            )
            binding.btnOperator.text = text
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_blue_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackGiftcardListClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * Verify style is a grey filled button. Its row click goes to onEmptyClickListener and
         * sends no analytics event; a null listener leaves the row without a click action.
         */
        private fun bindVerifyButton() {
            binding.btnOperator.text = binding.root.context.getString(R.string.common_verify_id)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_grey_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            // This replaces whatever edit or detail click handler a recycled row held from its
            // previous ad.
            binding.root.setOnClickListener(onEmptyClickListener)
        }
    }

    /**
     * Compact row for non-gift-card ads that have no margin price. It shows price, advertiser,
     * limit, action button and payment labels, with no USD line and no tags.
     */
    inner class GeneralAdViewHolder(binding: ItemGeneralAdBinding) :
        BaseViewHolder<GeneralAdvertisement, ItemGeneralAdBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(data: GeneralAdvertisement, position: Int) {
            // Set Status of Advertiser
            if (data.advertiser?.state == "ONLINE") {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_ONLINE)
            } else {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_OFFLINE)
            }
            // Set Price: [Number, Currency]
            binding.tvPrice.text = PriceFormatter.formatPriceTwoDecimals(
                data.price.setScale(2, RoundingMode.HALF_UP).toDouble(),
                true
            )
            binding.tvPriceCurrency.text = data.currency

            // Set Advertiser's Info
            val advertiser = data.advertiser
            // Unlike the gift card rows, this layout has no good feedback count, so only trade
            // count and score percentage are set; for example, a score of 98 shows as "98%".
            if (advertiser != null) {
                // Name
                binding.name.text = advertiser.name
                // Avatar
                AvatarHelper.setAvatar(binding.ivAvatar, advertiser.name, advertiser.avatar)
                // Real Name
                if (advertiser.authentication.real_name) {
                    binding.ivReasonState.visibility = View.VISIBLE
                } else {
                    binding.ivReasonState.visibility = View.GONE
                }
                // Trade Count
                binding.tvOrderCountValue.text = advertiser.reputation.trade_count
                // Feedback Score
                binding.tvRatingRateValue.text = "${advertiser.reputation.feedback_score}%"
            }

            // Set Max & Min amount
            binding.tvLimit.text = binding.root.context.getString(R.string.label_amount_limit) + ": " +
                    PriceFormatter.formatPriceWhole(data.min_amount!!.toDouble(), true) +
                    "-" + PriceFormatter.formatPriceWhole(data.max_amount!!.toDouble(), true) + " " +
                    data.currency

            // Same button rules as the gift card holder, but clicks on the edit and detail buttons
            // send trackOtcAdListItemClick instead of the gift card event.
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                if (CoinAccountManager.getInstance().getUserId() == data.advertiser?.id) {
                    bindEditButton(data, position)
                } else {
                    if (kycStatus != null && kycStatus != "SUCCESS") {
                        if (data.require_identification == true) {
                            bindVerifyButton()
                        } else {
                            bindDetailButton(data, position)
                        }
                    } else {
                        bindDetailButton(data, position)
                    }
                }
            } else {
                bindDetailButton(data, position)
            }
            // Put payment tags together
            renderPaymentLabels(binding.paymentContainer, data.payment_providers)
        }

        /**
         * Edit style with the OTC list analytics event; the position sent is the one captured at
         * bind time.
         */
        private fun bindEditButton(data: GeneralAdvertisement, position: Int) {
            binding.btnOperator.setText(R.string.edit)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_stroke_blue_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_primary
                )
            )
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackOtcAdListItemClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * This holder reads the label string from the button's context rather than the root's;
         * both views belong to the same inflated row.
         */
        private fun bindDetailButton(data: GeneralAdvertisement, position: Int) {
            val text = binding.btnOperator.context.getString(
                if (adType == "SELL") R.string.ad_detail_buy else R.string.ad_detail_sell
            )
            binding.btnOperator.text = text
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_blue_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackOtcAdListItemClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * Same verify styling and row click target as in the gift card holder.
         */
        private fun bindVerifyButton() {
            binding.btnOperator.setText(R.string.common_verify_id)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_grey_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.root.setOnClickListener(onEmptyClickListener)
        }
    }

    /**
     * Row for non-gift-card ads that carry a margin price, which is shown as a second price line
     * against USD.
     */
    inner class DetailedGeneralAdViewHolder(binding: ItemGeneralAdListBinding) :
        BaseViewHolder<GeneralAdvertisement, ItemGeneralAdListBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(data: GeneralAdvertisement, position: Int) {
            // Set Status of Advertiser
            if (data.advertiser?.state == "ONLINE") {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_ONLINE)
            } else {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_OFFLINE)
            }
            // Set Price: [Number, Currency]
            binding.tvPrice.text = PriceFormatter.formatPriceTwoDecimals(
                data.price.setScale(2, RoundingMode.HALF_UP).toDouble(),
                true
            )
            binding.tvPriceCurrency.text = data.currency

            // Set Margin Price: [Number, Currency/UsdSymbol]
            val marginPrice = data.currency_to_usd_margin_price
            // getItemViewType gives this type only when the margin price is non-null, so this
            // branch normally runs. Without it the USD views keep their previous text.
            if (marginPrice != null) {
                binding.tvPriceUsd.text = PriceFormatter.formatPriceTwoDecimals(
                    marginPrice.setScale(
                        2,
                        RoundingMode.HALF_UP
                    ).toDouble(), true
                )
                // Example: currency "EUR" gives "EUR/USD" next to the rounded margin price.
                binding.tvPriceCurrencyUsd.text = data.currency + "/USD"
            }

            // Set Advertiser's Info
            data.advertiser?.let { advertiser ->
                // Name
                binding.name.text = advertiser.name
                // Avatar
                AvatarHelper.setAvatar(binding.ivAvatar, advertiser.name, advertiser.avatar)
                // Real Name
                if (advertiser.authentication.real_name) {
                    binding.ivReasonState.visibility = View.VISIBLE
                } else {
                    binding.ivReasonState.visibility = View.GONE
                }
                // Trade Count
                binding.tvOrderCountValue.text = advertiser.reputation.trade_count
                // Feedback Score
                binding.tvRatingRateValue.text = "${advertiser.reputation.feedback_score}%"
            }

            // Set Max & Min amount
            binding.tvLimit.text =
                binding.root.context.getString(R.string.label_amount_limit) + ": " +
                        PriceFormatter.formatPriceWhole(data.min_amount!!.toDouble(), true) +
                        "-" + PriceFormatter.formatPriceWhole(data.max_amount!!.toDouble(), true) + " " + data.currency
            // Same button decision tree as the other holders. The edit and detail helpers here
            // take no position, because they read it at click time.
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                if (CoinAccountManager.getInstance().getUserId() == data.advertiser?.id) {
                    bindEditButton(data)
                } else {
                    if (kycStatus != null && kycStatus != "SUCCESS") {
                        if (data.require_identification == true) {
                            bindVerifyButton()
                        } else {
                            bindDetailButton(data)
                        }
                    } else {
                        bindDetailButton(data)
                    }
                }
            } else {
                bindDetailButton(data)
            }
            // Put payment tags together
            renderPaymentLabels(binding.paymentContainer, data.payment_providers)
        }

        private fun bindEditButton(data: GeneralAdvertisement) {
            binding.btnOperator.setText(R.string.edit)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_primary
                )
            )
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_stroke_blue_2)
            // bindingAdapterPosition is read inside the lambda, so the reported position reflects
            // any inserts or removals made after the bind.
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackOtcAdListItemClick(
                    bindingAdapterPosition,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, bindingAdapterPosition)
            }
        }

        private fun bindDetailButton(data: GeneralAdvertisement) {
            val text = binding.root.context.getString(
                if (adType == "SELL") R.string.ad_detail_buy else R.string.ad_detail_sell
            )
            binding.btnOperator.text = text
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_blue_2)
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackOtcAdListItemClick(
                    bindingAdapterPosition,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, bindingAdapterPosition)
            }
        }

        private fun bindVerifyButton() {
            binding.btnOperator.text =
                binding.root.context.getString(R.string.common_verify_id)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_grey_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.root.setOnClickListener(onEmptyClickListener)
        }
    }

    /**
     * Gift card row used only when the list's payment type is "GIFT_CARD" and the ad carries
     * price_ngn. The price is shown in NGN per unit of the ad's currency instead of the plain
     * price.
     */
    inner class NgGiftCardViewHolder(binding: ItemGiftCardAdListNgBinding) :
        BaseViewHolder<GiftCardAdvertisement, ItemGiftCardAdListNgBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(data: GiftCardAdvertisement, position: Int) {
            // Set Status of Advertiser
            if (data.advertiser?.state == "ONLINE") {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_ONLINE)
            } else {
                binding.ivAvatar.setOnlineState(TextImageView.STATE_OFFLINE)
            }
            // The !! holds for rows that getItemViewType routes here, since type 4 requires
            // price_ngn to be non-null. This price is formatted without the explicit half-up
            // rounding the other holders apply.
            binding.tvPrice.text = PriceFormatter.formatPriceTwoDecimals(data.price_ngn!!.toDouble(), true)
            // Example: currency "USD" gives the unit label "NGN/USD".
            binding.tvPriceCurrency.text = "NGN/" + data.currency

            // Set Advertiser's Info
            val advertiser = data.advertiser
            if (advertiser != null) {
                // Name
                binding.name.text = advertiser.name
                // Avatar
                AvatarHelper.setAvatar(binding.ivAvatar, advertiser.name, advertiser.avatar)
                // Real Name
                if (advertiser.authentication.real_name) {
                    binding.ivReasonState.visibility = View.VISIBLE
                } else {
                    binding.ivReasonState.visibility = View.GONE
                }
                // Trade Count
                binding.tvOrderCountValue.text = advertiser.reputation.trade_count
                // Feedback Score
                binding.tvRatingRateValue.text = "${advertiser.reputation.feedback_score}%"
                // Good Feedback Count
                binding.tvRatingCountValue.text = advertiser.reputation.good_feedback_count
            }

            // Set Max & Min amount
            val builder = StringBuilder()
            builder.append(binding.root.context.getString(R.string.label_amount_limit))
                .append(" ")
            val exactAmounts = data.exact_amounts
            // Exact amounts are joined with "/" and truncated to whole numbers, as in the gift
            // card holder; otherwise the min-max range needs both bounds to be set.
            if (exactAmounts != null) {
                for (i in exactAmounts.indices) {
                    builder.append(exactAmounts[i].toInt())
                    if (i < exactAmounts.size - 1) {
                        builder.append("/")
                    }
                }
                builder.append(" ").append(data.currency)
            } else {
                builder.append(PriceFormatter.formatPriceWhole(data.min_amount!!.toDouble(), true)).append("-")
                    .append(PriceFormatter.formatPriceWhole(data.max_amount!!.toDouble(), true)).append(" ")
                    .append(data.currency)
            }
            binding.tvLimit.text = builder.toString()

            // Same button rules as the gift card holder, sending the gift card analytics event
            // with the position captured at bind time.
            if (CoinAccountManager.getInstance().isLoggedIn()) {
                if (CoinAccountManager.getInstance().getUserId() == data.advertiser?.id) {
                    bindEditButton(data, position)
                } else {
                    if (kycStatus != null && kycStatus != "SUCCESS") {
                        if (data.require_identification == true) {
                            bindVerifyButton()
                        } else {
                            bindDetailButton(data, position)
                        }
                    } else {
                        bindDetailButton(data, position)
                    }
                }
            } else {
                bindDetailButton(data, position)
            }
            // Discount rate
            binding.tvRateValue.text = data.discount_rate
            // Put payment tags together
            val allTags = mutableListOf<AdapterConstrain>()
            allTags.addAll(data.payment_providers)
            data.tags?.let { allTags.addAll(it.map { tag -> Tag(tag) }) }
            renderPaymentLabels(binding.paymentLabelContainer, allTags)
        }

        /**
         * Button text and color are set before the background here; each call sets its own
         * property, so the order does not change the result.
         */
        private fun bindEditButton(data: GiftCardAdvertisement, position: Int) {
            binding.btnOperator.setText(R.string.edit)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.blue_primary
                )
            )
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_stroke_blue_2)
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackGiftcardListClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * A SELL list shows the buy label and reports the BUY side; any other adType shows the
         * sell label and reports SELL.
         */
        private fun bindDetailButton(data: GiftCardAdvertisement, position: Int) {
            val text = binding.root.context.getString(
                if (adType == "SELL") R.string.ad_detail_buy else R.string.ad_detail_sell
            )
            binding.btnOperator.text = text
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_blue_2)
            binding.root.setOnClickListener { v ->
                AnalyticsTracker.trackGiftcardListClick(
                    position,
                    if (adType == "SELL") "BUY" else "SELL",
                    data.crypto_currency,
                    null
                )
                onItemClickListener?.onItemClick(v, position)
            }
        }

        /**
         * Verify style; the row click goes to onEmptyClickListener as it stood at bind time, with
         * no analytics event.
         */
        private fun bindVerifyButton() {
            binding.btnOperator.text =
                binding.root.context.getString(R.string.common_verify_id)
            binding.btnOperator.setBackgroundResource(R.drawable.shape_middle_round_solid_grey_2)
            binding.btnOperator.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
            binding.root.setOnClickListener(onEmptyClickListener)
        }
    }

    /**
     * Rebuilds a row's label container from scratch: payment providers get the payment chip
     * layout, and every other AdapterConstrain, such as a wrapped Tag, gets the tag chip layout.
     */
    private fun renderPaymentLabels(viewGroup: ViewGroup, constrains: List<AdapterConstrain>) {
        val context = viewGroup.context
        // Holders are recycled, so removing the old children first stops labels from a previous ad
        // from piling up with the new ones.
        viewGroup.removeAllViews()
        constrains.forEach {
            val view: View
            if (it is OldPaymentProvider) {
                val payView = ItemPaymentBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                view = payView.root
                // The provider name is preferred; when it is null, the provider code is shown in
                // its place.
                if (it.name != null) {
                    payView.nameText.text = it.name
                } else {
                    payView.nameText.text = it.code
                }
                // Color bar by payment channel
                if (it.channel == "ONLINE_WALLET") {
                    // Only the exact channel "ONLINE_WALLET" gets the yellow side bar; any other
                    // channel, including null, gets the blue one.
                    payView.spaceView.setBackgroundResource(R.color.yellow_10)
                } else {
                    payView.spaceView.setBackgroundResource(R.color.blue_primary)
                }
            } else {
                // The tag text comes from GiftCardTagUtils looked up by the item's code, not from
                // the code itself.
                val tagView = ItemTagBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                view = tagView.root
                tagView.root.text = GiftCardTagUtils.getTagLabel(tagView.root.context, it.code)
            }
            // Views are added in list order, so the labels appear in the same order as the
            // constrains list.
            viewGroup.addView(view)
        }
    }
}
