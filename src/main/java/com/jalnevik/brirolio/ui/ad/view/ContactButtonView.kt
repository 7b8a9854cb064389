/*
 * Header block for an ad detail page that shows the ad's price with its currency and a contact
 * button. attachTo empties the container before adding this view. bindData wires the button and
 * fills the price text.
 */
package com.jalnevik.brirolio.ui.ad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import app.binding.OtcAdDetailHeadBinding
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.utils.PriceFormatter

class ContactButtonView(activity: Activity) : AdDetailItemView {

    private val binding = OtcAdDetailHeadBinding.inflate(activity.layoutInflater)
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
        // The listener is looked up only when the button is tapped, so one set after binding still
        // works; with none set, a tap does nothing.
        binding.tvContact.setOnClickListener { contactListener?.onContact() }
        binding.tvPriceValue.text = buildString {
            append(PriceFormatter.formatNumberTwoDecimals(adDetail.price, true))
            append(" ${adDetail.currency}")
        }
    }
}
