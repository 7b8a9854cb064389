/*
 * Lists coupons in a RecyclerView under a header row, letting the user pick one row at most with
 * radio buttons. Position 0 is the header, and position n shows coupons[n - 1]. selectedPosition
 * is shared by both holder types: checking a radio stores that row's adapter position and rebinds
 * the previously selected row so it unchecks. Coupons with status ACTIVE or IN_USE can be
 * selected; other coupons hide the radio and show a collapsible list of reasons, whose open or
 * closed state is kept on the coupon bean.
 */
package com.jalnevik.brirolio.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.coupons.SceneCouponBean
import com.jalnevik.brirolio.lib.utils.TimeUtil
import com.jalnevik.brirolio.support.LanguageUtils
import java.text.NumberFormat

class SelectCouponsAdapter(
    private val context: Context,
    private val coupons: List<SceneCouponBean> = ArrayList(),
    selectedId: String? = null,
    private val inflater: LayoutInflater = LayoutInflater.from(context)
): RecyclerView.Adapter<ViewHolder>() {

    /**
     * Adapter position of the checked row, where 0 is the header and n means coupons[n - 1]; the
     * init block sets it before any binding.
     */
    var selectedPosition: Int

    private val headViewType = 1
    private val couponViewType = 2
    private val dateFormat = "yyyy.MM.dd HH:mm"

    init {
        // Stays 0, selecting the header, when selectedId is null or no selectable coupon has that
        // id.
        var position = 0
        if(null!=selectedId){
            for((index, coupon) in coupons.withIndex()){
                // Only the first coupon that matches the id and is ACTIVE or IN_USE counts, and
                // its index is shifted by the header: a match at index 2 gives position 3.
                if(selectedId == coupon.id
                    && ( coupon.status == "ACTIVE" || coupon.status == "IN_USE" )){
                    position = index + 1
                    break
                }
            }
        }
        selectedPosition = position
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every later position is a coupon.
        return if(0 == position) headViewType else couponViewType
    }

    override fun getItemCount(): Int {
        // Adds one for the header, so an empty coupon list still shows one row.
        return coupons.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if(headViewType == viewType) {
            val view = inflater.inflate(R.layout.item_select_coupons_head, parent, false)
            HeadViewHolder(view)
        }else{
            val view = inflater.inflate(R.layout.item_select_coupons, parent, false)
            CouponViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is HeadViewHolder){
            holder.bind()
        }else if(holder is CouponViewHolder){
            // Removes the header offset, so position 1 reads coupons[0].
            val couponBean = coupons[position - 1]
            holder.bind(couponBean)
        }
    }

    inner class HeadViewHolder(itemView: View): ViewHolder(itemView) {

        var checkBox: AppCompatRadioButton = itemView.findViewById(R.id.checkBox)

        fun bind(){
            checkBox.visibility = View.VISIBLE
            // The checked state is worked out again on every bind, so recycled views follow
            // selectedPosition.
            checkBox.isChecked = (selectedPosition == adapterPosition)
            checkBox.setOnCheckedChangeListener {
                    buttonView, isChecked ->
                if(isChecked){
                    if(adapterPosition != selectedPosition){
                        // Rebinding the old row makes its bind clear its radio, which keeps one
                        // radio checked at most.
                        notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = adapterPosition
                }
            }
            itemView.setOnClickListener {
                // A tap anywhere on the row goes to the radio, and a checked radio stays checked
                // when clicked again.
                checkBox.performClick()
            }
        }

    }

    inner class CouponViewHolder(itemView: View): ViewHolder(itemView) {

        var checkBox: AppCompatRadioButton = itemView.findViewById(R.id.checkBox)
        var benefitsView: TextView = itemView.findViewById(R.id.tvBenefits)
        var conditionView: TextView = itemView.findViewById(R.id.tvCondition)
        var deadlineView: TextView = itemView.findViewById(R.id.tvDeadline)
        var disabledReasonView: TextView = itemView.findViewById(R.id.tvDisabledReason)
        var disabledReasonDetailsView: TextView = itemView.findViewById(R.id.tvDisabledReasonDetails)

        fun bind(couponBean: SceneCouponBean){
            if("ACTIVE" == couponBean.status
                || "IN_USE" == couponBean.status){
                benefitsView.setTextColor(ContextCompat.getColor(context,R.color.blue_primary))
                checkBox.visibility = View.VISIBLE
                // Same selection rule as the header, so header and coupon radios stay mutually
                // exclusive.
                checkBox.isChecked = (selectedPosition == adapterPosition)
                checkBox.setOnCheckedChangeListener {
                        buttonView, isChecked ->
                    if(isChecked){
                        if(adapterPosition != selectedPosition){
                            notifyItemChanged(selectedPosition)
                        }
                        selectedPosition = adapterPosition
                    }
                }
                disabledReasonView.visibility = View.GONE
                disabledReasonDetailsView.visibility = View.GONE
            }else{
                benefitsView.setTextColor(ContextCompat.getColor(context,R.color.grey_5))
                checkBox.visibility = View.INVISIBLE
                // Removing the listener stops a recycled holder from keeping one that would record
                // this disabled row as selected.
                checkBox.setOnCheckedChangeListener(null)
                disabledReasonView.visibility = View.VISIBLE
                disabledReasonView.setOnClickListener {
                    // The expanded flag lives on the bean, so it survives when views are recycled
                    // and rebound.
                    couponBean.isExpanding = !couponBean.isExpanding
                    updateExpandState(couponBean)
                }
                // Applies the stored expanded state straight away, because the click listener only
                // runs on later taps.
                updateExpandState(couponBean)
            }
            // Reasons are numbered from 1 and joined by newlines, e.g. ["a", "b"] becomes "1.
            // a\n2. b"; an empty list gives empty text.
            var reasonText = ""
            for(i in couponBean.reason.indices){
                reasonText += "${i + 1}. ${couponBean.reason[i]}"
                if(i < couponBean.reason.size - 1){
                    reasonText += "\n"
                }
            }
            disabledReasonDetailsView.text = reasonText
            // For DISCOUNT coupons, an award_discount of exactly 100 shows the free-trade text
            // instead of a number.
            if("DISCOUNT" == couponBean.coupon_type){
                //折扣劵
                couponBean.award_discount?.let { awardDiscount ->
                    if (awardDiscount.toFloat() == 100f) {
                        benefitsView.text = context.getString(R.string.coupon_trade_free)
                    } else {
                        // For "cn" or "hk" the value is shown as (100 - discount) / 10 using
                        // default-locale NumberFormat, e.g. 20 gives "8" and 15 gives "8.5"; other
                        // languages put award_discount into the same string as it stands.
                        val currentLanguage = LanguageUtils.getLanguageCode(context)
                        if("cn" == currentLanguage
                            || "hk" == currentLanguage){
                            //中文语言 x折展示
                            val discount = NumberFormat.getInstance().format((100 - awardDiscount.toFloat()) / 10)
                            benefitsView.text = context.getString(R.string.coupon_award_discount, discount)
                        }else{
                            //抵扣比例
                            benefitsView.text = context.getString(R.string.coupon_award_discount, awardDiscount)
                        }
                    }
                }
            }else{
                //立减券
                benefitsView.text = context.getString(R.string.
                coupon_trade_complete_award,couponBean.award_amount,couponBean.award_crypto_currency)
            }
            // Both ends of the validity range use the dateFormat pattern.
            deadlineView.text = context.getString(R.string.coupon_deadline
                ,TimeUtil.format(couponBean.validity_begin,dateFormat)
                ,TimeUtil.format(couponBean.validity_end,dateFormat))
            conditionView.text = couponBean.trade_rule_content
            itemView.setOnClickListener {
                checkBox.performClick()
            }
        }

        /**
         * Expanded shows the reason details with the up-arrow icon; collapsed hides them and shows
         * the other drop icon.
         */
        private fun updateExpandState(couponBean: SceneCouponBean){
            if(couponBean.isExpanding) {
                disabledReasonDetailsView.visibility = View.VISIBLE
                disabledReasonView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,R.drawable.ic_drop_up), null)
            }else {
                disabledReasonDetailsView.visibility = View.GONE
                disabledReasonView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,R.drawable.ic_drop_unselected), null)
            }
        }
    }
}
