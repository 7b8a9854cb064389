/*
 * Coupon helpers: a membership check by id, the text a TextView shows for the chosen coupon, and
 * opening the coupon picker dialog.
 */
package com.jalnevik.brirolio.utils

import android.content.Context
import android.widget.TextView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.coupons.SceneCouponBean
import com.jalnevik.brirolio.support.LanguageUtils
import com.jalnevik.brirolio.ui.coupons.SelectCouponsDialog
import java.text.NumberFormat

/**
 * 优惠券工具类
 */
object CouponUtils {

    fun containsCoupon(list: List<SceneCouponBean>, id: String) = list.any { it.id == id }

    /**
     * With no coupon, only the hint is set and the existing text is left unchanged. An AWARD
     * amount drops trailing zeros, so 5.50 shows as 5.5.
     */
    fun bindCouponText(couponText: TextView, selectedCoupon: SceneCouponBean?) {
        val context = couponText.context
        if (null == selectedCoupon) {
            couponText.setHint(R.string.coupon_not_use)
        } else when (selectedCoupon.coupon_type) {
            "AWARD" -> couponText.text = context.getString(
                R.string.coupon_trade_complete_award,
                selectedCoupon.award_amount?.toBigDecimal()?.stripTrailingZeros()
                    ?.toPlainString(),
                selectedCoupon.award_crypto_currency
            )

            "DISCOUNT" -> if (selectedCoupon.award_discount!!.toFloat() == 100f) {
                couponText.text = context.getString(R.string.coupon_trade_free)
            } else {
                val languageCode = LanguageUtils.getLanguageCode(context)
                // For cn and hk the value is converted as (100 - discount) / 10, so a discount of
                // 20 shows as 8. NumberFormat uses the default locale and trims a trailing ".0".
                if ((languageCode == "cn") || (languageCode == "hk")) {
                    couponText.text = context.getString(
                        R.string.coupon_trade_complete_discount,
                        NumberFormat
                            .getInstance()
                            .format((100f - selectedCoupon.award_discount!!.toFloat()) / 10.0f)
                    )
                } else {
                    // Other languages get the raw award_discount string unchanged.
                    couponText.text = context.getString(
                        R.string.coupon_trade_complete_discount,
                        selectedCoupon.award_discount
                    )
                }
            }

            else -> throw IllegalArgumentException("Illegal coupon type is ${selectedCoupon.coupon_type}")
        }
    }

    /**
     * Only the selected coupon's id is passed to the dialog. block receives the user's choice,
     * which may be null. The shown dialog is returned.
     */
    fun showCouponDialog(
        context: Context,
        sceneCouponList: MutableList<SceneCouponBean>,
        selectedCoupon: SceneCouponBean?,
        block: (SceneCouponBean?) -> Unit
    ) = SelectCouponsDialog(context, sceneCouponList, selectedCoupon?.id).apply {
        setOnSelected(block)
        show()
    }
}
