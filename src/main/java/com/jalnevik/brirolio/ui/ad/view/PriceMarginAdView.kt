/*
 * Header block for an ad priced against USD that shows the price with its currency, the ad's
 * currency-to-USD margin price, a contact button and a help icon that opens a price popup.
 * bindData stores the ad and its type and installs the help icon's listener in the same call, so
 * the popup only runs after both are set. attachTo replaces whatever the container held.
 */
package com.jalnevik.brirolio.ui.ad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.binding.OtcAdDetailHeadNgnBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.pop.PopupHelper

class PriceMarginAdView(private val activity: Activity) : AdDetailItemView {

    private val binding = OtcAdDetailHeadNgnBinding.inflate(activity.layoutInflater)

    /**
     * Kept so that showPriceTip can put the ad's currency into the popup text.
     */
    private var adDetail: AdvertiseDetailBean? = null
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
        this.adDetail = adDetail
        advertisementType = AdvertisementTypes.fromOnlineType(adDetail.trade_type)

        binding.ivQuestion.setOnClickListener { showPriceTip(it) }
        binding.tvContact.setOnClickListener { contactListener?.onContact() }

        binding.tvPrice.text = activity.getString(R.string.otc_ad_detail_price) +
            PriceFormatter.formatNumberTwoDecimals(adDetail.price, true) + " ${adDetail.currency}"
        // toPlainString avoids exponent notation, so 1.5E+3 prints as 1500. A null
        // currency_to_usd_margin_price throws here through !!.
        binding.tvPriceRate.text = "${adDetail.currency_to_usd_margin_price!!.toPlainString()} ${adDetail.currency}/USD"
    }

    private fun showPriceTip(location: View) {
        // BUY ads get the buy-side example and any other type gets the sell-side one. The ad's
        // currency fills the string's argument, or an empty string if no ad is stored.
        val content = if (advertisementType == "BUY") {
            activity.getString(R.string.otc_ad_buy_price_discount_example, adDetail?.currency ?: "")
        } else {
            activity.getString(R.string.otc_ad_sell_price_discount_example, adDetail?.currency ?: "")
        }
        PopupHelper.showTip(
            activity,
            location,
            activity.getString(R.string.otc_ad_price_discount_title),
            content,
            -10
        )
    }

}
