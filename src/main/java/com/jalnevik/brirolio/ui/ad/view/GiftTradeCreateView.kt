/*
 * Trade-creation form for a gift card ad, built by overriding the hooks of BaseGiftTradeCreateView
 * with views from its own layout. It reads shared state that this class never assigns: adDetail,
 * advertisementType, amount, quantity, viewModel and context. bindData fills labels and limits
 * from the ad, loads the crypto icon and passes every edit of the amount field to onAmountChanged
 * as a BigDecimal. The other overrides turn amount and balance checks into colours, shake
 * animations and a gift value description. Only BUY ads show and check the available balance; for
 * SELL ads hasEnoughBalance always returns true.
 */
package com.jalnevik.brirolio.ui.ad.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.OtcAdDetailTradeCreateGiftBinding
import coil.Coil
import coil.request.ImageRequest
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils
import com.jalnevik.brirolio.utils.PriceFormatter
import com.jalnevik.brirolio.view.textChangeWithAfter
import java.math.BigDecimal
import java.math.RoundingMode

class GiftTradeCreateView(activity: BaseActivity) : BaseGiftTradeCreateView(activity) {

    private val binding = OtcAdDetailTradeCreateGiftBinding.inflate(activity.layoutInflater)

    override val couponView: TextView get() = binding.tvCoupon
    override val couponLabel: TextView get() = binding.tvCoupon
    override val createButton: Button get() = binding.btnCreate

    override fun getBinding(): OtcAdDetailTradeCreateGiftBinding = binding

    /**
     * Outside SELL ads, a missing asset or an unparseable available value counts as zero. For
     * example, available "12.5" against quantity 13 returns false.
     */
    override fun hasEnoughBalance(quantity: BigDecimal): Boolean {
        if (advertisementType == "SELL") return true
        return (viewModel.assetItem.value?.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO) >= quantity
    }

    /**
     * Both limits are inclusive: with min 10 and max 500, the amounts 10 and 500 pass and 500.01
     * fails. If adDetail or either limit is null, this throws NullPointerException.
     */
    override fun isAmountInRange(amount: BigDecimal): Boolean {
        return amount >= adDetail!!.min_amount!! && amount <= adDetail!!.max_amount!!
    }

    override fun focusAmountInput() {
        binding.etAmount.requestFocus()
    }

    override fun setQuantityText(quantity: String) {
        binding.tvQuantityValue.text = quantity
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(adDetail: AdvertiseDetailBean) {
        // Runs first because advertisementType, which the branches below read, is never assigned
        // in this class.
        super.bindData(adDetail)

        val minLimitStr = PriceFormatter.formatNumberTwoDecimals(adDetail.min_amount, false)
        val maxLimitStr = PriceFormatter.formatNumberTwoDecimals(adDetail.max_amount, true)

        binding.etAmount.hint = "$minLimitStr-$maxLimitStr"

        // For BUY ads the amount is what the user receives and the quantity is what they pay, and
        // the balance line appears only if the asset is already loaded. Any other type swaps the
        // two labels and hides the balance.
        if (advertisementType == "BUY") {
            binding.tvAmount.text = context.getString(R.string.otc_ad_detail_will_receive)
            binding.tvQuantity.text = context.getString(R.string.otc_ad_detail_will_pay)
            viewModel.assetItem.value?.let { showAvailableBalance(it.available) }
        } else {
            binding.tvAmount.text = context.getString(R.string.otc_ad_detail_will_pay)
            binding.tvQuantity.text = context.getString(R.string.otc_ad_detail_will_receive)
            binding.tvAvailableBalance.visibility = View.GONE
        }

        binding.tvCryptocurrency.text = adDetail.crypto_currency
        binding.tvCurrency.text = adDetail.currency

        Coil.imageLoader(binding.ivCryptocurrencyIcon.context).enqueue(
            ImageRequest.Builder(binding.ivCryptocurrencyIcon.context)
                .data(CryptoCurrencyUtils.getCurrencyName(adDetail.crypto_currency))
                .target(binding.ivCryptocurrencyIcon)
                .build()
        )

        binding.tvLimit.text = context.getString(R.string.otc_ad_detail_limit) +
                "$minLimitStr-$maxLimitStr ${adDetail.currency}"

        // Null text is skipped. Text that does not parse, such as an empty field or a lone ".", is
        // passed on as zero.
        binding.etAmount.textChangeWithAfter(context.lifecycleScope) {
            if (it != null) {
                val amount = it.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                onAmountChanged(amount)
            }
        }

        binding.tvCoupon.setOnClickListener { onCouponListener?.invoke() }
        // Called once after binding, so the button state matches the new data before any input.
        updateButtonState()
    }

    override fun animateAmountError() {
        binding.clAmount.startAnimation(shakeAnimation())
        binding.tvLimit.startAnimation(shakeAnimation())
    }

    override fun animateBalanceError() {
        binding.clAmount.startAnimation(shakeAnimation())
        binding.tvAvailableBalance.startAnimation(shakeAnimation())
    }

    override fun setAmountBackground(compliant: Boolean) {
        val bg = if (compliant) R.drawable.selector_otc_trade_create_et_background
                 else R.drawable.shape_otc_trade_create_et_error_background
        binding.etAmount.setBackgroundResource(bg)
    }

    @SuppressLint("SetTextI18n")
    override fun showAvailableBalance(balance: String) {
        // 仅买入广告显示可用余额
        if (adDetail == null || advertisementType != "BUY") return
        binding.tvAvailableBalance.visibility = View.VISIBLE
        binding.tvAvailableBalance.text = context.getString(R.string.otc_ad_detail_balance) +
                "$balance ${adDetail!!.crypto_currency}"
        // Colours stay as they are until both amount and quantity are positive. If the balance is
        // too low, the balance turns red and the limit text goes back to the normal colour.
        if (amount <= BigDecimal.ZERO || quantity <= BigDecimal.ZERO) return
        if (hasEnoughBalance(quantity)) {
            setBalanceColor(true)
        } else {
            setBalanceColor(false)
            setLimitColor(true)
        }
    }

    override fun setBalanceColor(adequate: Boolean) {
        // Only BUY ads colour the balance line; bindData hides it for every other type.
        if (advertisementType == "BUY") {
            val color = if (adequate) ContextCompat.getColor(context, R.color.dark_18)
                       else ContextCompat.getColor(context, R.color.red_primary)
            binding.tvAvailableBalance.setTextColor(color)
        }
    }

    override fun setLimitColor(compliant: Boolean) {
        val color = if (compliant) ContextCompat.getColor(context, R.color.dark_18)
                   else ContextCompat.getColor(context, R.color.red_primary)
        binding.tvLimit.setTextColor(color)
    }

    override fun showQuantityDesc(amount: BigDecimal) {
        // INVISIBLE rather than GONE keeps the description's space in the layout.
        if (amount <= BigDecimal.ZERO) {
            binding.tvQuantityDesc.visibility = View.INVISIBLE
            return
        }
        // Throws NullPointerException if adDetail or its discount_rate is null.
        val discountRate = adDetail!!.discount_rate!!
        // The result is floored to two decimals: an amount of 33.33 at a discount_rate of 0.9
        // gives 29.997, shown as 29.99.
        val giftValue = amount.multiply(BigDecimal(discountRate)).setScale(2, RoundingMode.FLOOR)
        // A SELL ad uses the buy-side description and any other type the sell-side one. Both take
        // the formatted gift value, the currency and the crypto currency.
        val descText = if (advertisementType == "SELL") {
            context.getString(
                R.string.otc_ad_detail_gift_quantity_desc_buy,
                PriceFormatter.formatNumberTwoDecimals(giftValue, false),
                adDetail!!.currency,
                adDetail!!.crypto_currency
            )
        } else {
            context.getString(
                R.string.otc_ad_detail_gift_quantity_desc_sell,
                PriceFormatter.formatNumberTwoDecimals(giftValue, false),
                adDetail!!.currency,
                adDetail!!.crypto_currency
            )
        }
        binding.tvQuantityDesc.text = descText
        binding.tvQuantityDesc.visibility = View.VISIBLE
    }

}
