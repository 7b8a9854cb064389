/*
 * Shows a list of coupons in a RecyclerView, choosing a discount or a giving row layout for each
 * item from its coupon_type. The adapter owns a mutable coupon list and a reference timestamp, and
 * replaceCoupons or appendCoupons always set both together. The active-state countdown is measured
 * against that timestamp, not the device clock. Binding runs through CouponViewHolder.bind, which
 * fills the shared texts, wires the expand and use buttons, then picks one show*State method from
 * the status. The two subclasses add their own value text after the base bind and override the
 * state methods to recolor their extra views once the base styling has run.
 */
package com.jalnevik.brirolio.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.coupons.CouponBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.utils.UrlRouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.NumberFormat

/**
 * The coupons list is cleared and appended in place, so a list handed in by the caller changes
 * along with the adapter.
 */
class CouponAdapter(
        private val context: Context,
        private val coupons: MutableList<CouponBean> = mutableListOf(),
        private val inflater: LayoutInflater = LayoutInflater.from(context)
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    private val discountViewType = 1
    private val givingViewType = 2
    private val dateFormat = "yyyy.MM.dd HH:mm"
    /**
     * Stays 0 until replaceCoupons or appendCoupons runs, and with 0 the countdown would be
     * measured from the epoch.
     */
    private var timestamp: Long = 0

    override fun getItemCount() = coupons.size

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "DISCOUNT" selects the discount layout; any other value, null
        // included, gets the giving layout.
        return if (coupons[position].coupon_type == "DISCOUNT") {
            discountViewType
        } else {
            givingViewType
        }
    }

    fun replaceCoupons(list: List<CouponBean>, currentTimestamp: Long) {
        coupons.clear()
        coupons.addAll(list)
        timestamp = currentTimestamp
        // Every row may show a new countdown once the timestamp is replaced, so the whole data set
        // is redrawn.
        notifyDataSetChanged()
    }

    fun appendCoupons(list: List<CouponBean>, currentTimestamp: Long) {
        // The old size is taken before adding, so the inserted range starts at the old end: with
        // 10 rows plus 5 new ones this notifies (10, 5). Rows already bound are not rebound, so
        // they keep the countdown from the earlier timestamp.
        val preSize = itemCount
        coupons.addAll(list)
        timestamp = currentTimestamp
        notifyItemRangeInserted(preSize, list.size)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(coupons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val viewHolder: CouponViewHolder
        // viewType comes from getItemViewType, so any value other than discountViewType inflates
        // the giving layout.
        if (viewType == discountViewType) {
            val view = inflater.inflate(R.layout.item_coupons_discount, parent, false)
            viewHolder = DiscountViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_coupons_giving, parent, false)
            viewHolder = GivingViewHolder(view)
        }
        return viewHolder
    }

    /**
     * Declared inner so every holder can read the adapter's context, dateFormat and timestamp.
     */
    open inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sceneView: TextView = itemView.findViewById(R.id.tvScene)
        private val conditionView: TextView = itemView.findViewById(R.id.tvCondition)
        private val useRulesDetailsView: TextView = itemView.findViewById(R.id.tvUseRulesDetails)
        private val useRulesView: TextView = itemView.findViewById(R.id.tvUseRules)
        private val immediateUseButton: Button = itemView.findViewById(R.id.btnImmediateUse)
        private val deadlineView: TextView = itemView.findViewById(R.id.tvDeadline)
        /**
         * Set first in bind, because toggleExpand, the click listeners and the state methods all
         * read it.
         */
        lateinit var couponsBean: CouponBean

        internal open fun bind(couponsBean: CouponBean) {
            this.couponsBean = couponsBean
            sceneView.text = couponsBean.target_object_rule_content

            // The rule details show the validity range alone, or the user rule text followed by a
            // comma and then the range.
            if (couponsBean.user_rule_content.isNullOrEmpty()) {
                useRulesDetailsView.text = context.getString(
                        R.string.coupon_deadline,
                        TimeUtil.format(couponsBean.validity_begin, dateFormat),
                        TimeUtil.format(couponsBean.validity_end, dateFormat)
                )
            } else {
                useRulesDetailsView.text = couponsBean.user_rule_content + ","+
                        context.getString(
                            R.string.coupon_deadline,
                            TimeUtil.format(couponsBean.validity_begin, dateFormat),
                            TimeUtil.format(couponsBean.validity_end, dateFormat)
                        )
            }

            conditionView.text = couponsBean.trade_rule_content
            // Holders are recycled, so the expanded state is read back from the bean on each bind,
            // and expansion stays with the coupon rather than with the row.
            toggleExpand()
            // Both listeners are reassigned on each bind, so a recycled row acts on the coupon it
            // currently shows.
            useRulesView.setOnClickListener {
                couponsBean.isExpanding = !couponsBean.isExpanding
                toggleExpand()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            immediateUseButton.setOnClickListener {
                UrlRouter.openUrl(context, couponsBean.url)
                AnalyticsTracker.trackElementClick("use_welfare")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // A status outside these four calls no state method, so the button, deadline and
            // colors keep whatever an earlier bind of this recycled row set.
            when (couponsBean.status) {
                "ACTIVE" -> {
                    showActiveState()
                }
                "USED" -> {
                    showUsedState()
                }
                "IN_USE" -> {
                    showInUseState()
                }
                "INACTIVE" -> {
                    showInvalidState()
                }
            }
        }

        private fun toggleExpand() {
            if (couponsBean.isExpanding) {
                useRulesDetailsView.visibility = View.VISIBLE
                useRulesView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_drop_up), null)
            } else {
                useRulesDetailsView.visibility = View.GONE
                useRulesView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_drop_unselected), null)
            }
        }

        internal open fun showActiveState() {
            val remainingDays = couponsBean.validity_end - timestamp
            // 1000*60*60*24 is 86,400,000, which fits in an Int before it is widened to Long.
            val daysInMillion: Long = 1000*60*60*24
            // Worked through with a remaining time of 2.5 days: 216,000,000 / 86,400,000 = 2, the
            // remainder is above 0, so the result becomes 3. Exactly 3 days gives 3 with no
            // increment. Once the end has passed, the difference and the remainder are negative,
            // so the result is 0 or less.
            var deadline = remainingDays/daysInMillion
            if ((couponsBean.validity_end - timestamp) % daysInMillion > 0) {
                // 减法到秒钟为单位会出现误差, 当剩余时间24小时以内本该显示为"剩余1天", 这里修正一下
                deadline++
            }
            // The countdown shows only at 7 days or fewer, which includes values of 0 or less.
            // INVISIBLE keeps the row's layout space.
            if (deadline <= 7) {
                deadlineView.visibility = View.VISIBLE
                deadlineView.text = context.getString(R.string.coupon_overdue_countdown, deadline.toString())
            } else {
                deadlineView.visibility = View.INVISIBLE
            }
            sceneView.setTextColor(ContextCompat.getColor(context, R.color.dark_primary))
            immediateUseButton.isEnabled = true
            immediateUseButton.text = context.getString(R.string.coupon_immediate_use)
        }

        /**
         * Sets no scene color, so the row keeps the color from its previous state.
         */
        internal open fun showInUseState() {
            deadlineView.visibility = View.INVISIBLE
            immediateUseButton.isEnabled = false
            immediateUseButton.text = context.getString(R.string.coupon_state_in_used)
        }

        internal open fun showInvalidState() {
            deadlineView.visibility = View.INVISIBLE
            sceneView.setTextColor(ContextCompat.getColor(context, R.color.dark_9))
            immediateUseButton.isEnabled = false
            immediateUseButton.text = context.getString(R.string.coupon_state_invalid)
        }

        internal open fun showUsedState() {
            deadlineView.visibility = View.INVISIBLE
            sceneView.setTextColor(ContextCompat.getColor(context, R.color.dark_9))
            immediateUseButton.isEnabled = false
            immediateUseButton.text = context.getString(R.string.coupon_state_used)
        }
    }

    /**
     * Adds the discount value and the free label to the shared coupon row.
     */
    inner class DiscountViewHolder(itemView: View) : CouponViewHolder(itemView) {
        private val discountValueView: TextView = itemView.findViewById(R.id.tvDiscountValue)
        private val freeView: TextView = itemView.findViewById(R.id.tvFree)
        private val discountView: TextView = itemView.findViewById(R.id.tvDiscount)

        override fun bind(couponsBean: CouponBean) {
            super.bind(couponsBean)

            val languageCode = LanguageUtils.getLanguageCode(context)
            val awardDiscount = couponsBean.award_discount
            // award_discount must be non-null here, or the !! throws. A value of 100 shows the
            // free label instead of a number.
            if (awardDiscount!!.toFloat() == 100F) {
                freeView.visibility = View.VISIBLE
                freeView.text = context.getString(R.string.coupon_trade_free)
                discountView.visibility = View.GONE
                discountValueView.visibility = View.INVISIBLE
            } else {
                discountValueView.visibility = View.VISIBLE
                freeView.visibility = View.GONE
                discountView.visibility = View.VISIBLE
                // For language codes "cn" and "hk" the value is (100 - discount) / 10, formatted
                // by the default-locale NumberFormat: 20 gives "8" and 15 gives "8.5". Other
                // languages show the raw value with a percent sign, as "20% ".
                if ((languageCode.equals("cn") || languageCode.equals("hk"))) {
                    val fen = (100 - awardDiscount.toFloat()) / 10F
                    discountValueView.text = NumberFormat.getInstance().format(fen)
                } else {
                    discountValueView.text = "$awardDiscount% "
                }
            }
        }

        /**
         * super runs first, so these colors are applied after the base state styling.
         */
        override fun showActiveState() {
            super.showActiveState()
            discountView.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            discountValueView.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            freeView.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
        }

        override fun showInvalidState() {
            super.showInvalidState()
            discountView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
            discountValueView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
            freeView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        }

        override fun showUsedState() {
            super.showUsedState()
            discountView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
            discountValueView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
            freeView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        }

    }

    /**
     * Shows award_amount and award_crypto_currency joined by a space. It has no in-use override,
     * so that state changes only the base views.
     */
    inner class GivingViewHolder(itemView: View) : CouponViewHolder(itemView) {
        private val benefitView: TextView = itemView.findViewById(R.id.tvBenefit)

        override fun bind(couponsBean: CouponBean) {
            super.bind(couponsBean)
            benefitView.text = "${couponsBean.award_amount} ${couponsBean.award_crypto_currency}"
        }

        override fun showActiveState() {
            super.showActiveState()
            benefitView.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
        }

        override fun showInvalidState() {
            super.showInvalidState()
            benefitView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        }

        override fun showUsedState() {
            super.showUsedState()
            benefitView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        }
    }
}
