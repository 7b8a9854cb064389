/*
 * Header block for a gift card ad that shows the price with its currency, the discount rate, a
 * contact button and a help icon that opens a discount popup. bindData assigns the lateinit
 * advertisementType and installs the help icon's click listener in the same call, so the popup
 * never reads the type unset. attachTo replaces whatever the container held.
 */
package com.jalnevik.brirolio.ui.ad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.binding.OtcAdDetailHeadGiftBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.pop.PopupHelper

class GiftCardAdView(private val activity: Activity) : AdDetailItemView {

    private val binding = OtcAdDetailHeadGiftBinding.inflate(activity.layoutInflater)

    private lateinit var advertisementType: String
    private var contactListener: OnContactListener? = null

    override fun setContactListener(listener: OnContactListener) {
        this.contactListener = listener
    }

    override fun attachTo(container: ViewGroup) {
        container.removeAllViews()
        container.addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(adDetail: AdvertiseDetailBean) {
        // Kept for showDiscountTip, which compares it with "SELL".
        advertisementType = AdvertisementTypes.fromOnlineType(adDetail.trade_type)

        binding.ivQuestion.setOnClickListener { showDiscountTip(it) }
        binding.tvContact.setOnClickListener { contactListener?.onContact() }

        binding.tvPrice.text = activity.getString(R.string.otc_ad_detail_price) +
            PriceFormatter.formatNumberTwoDecimals(adDetail.price, true) + " ${adDetail.currency}"
        // Unlike the price, the discount rate is appended exactly as stored, with no formatting.
        binding.tvRate.text = activity.getString(R.string.otc_ad_detail_rate) + adDetail.discount_rate
    }

    private fun showDiscountTip(location: View) {
        // A SELL ad shows the buy-side discount example, and any other type shows the sell-side
        // one.
        val content = if (advertisementType == "SELL") {
            activity.getString(R.string.otc_ad_buy_discount_example)
        } else {
            activity.getString(R.string.otc_ad_sell_discount_example)
        }
        PopupHelper.showTip(
            activity,
            location,
            activity.getString(R.string.otc_gift_card_ad_discount),
            content,
            -10
        )
    }

}
