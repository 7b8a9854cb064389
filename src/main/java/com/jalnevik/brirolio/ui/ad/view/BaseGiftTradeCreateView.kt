package com.jalnevik.brirolio.ui.ad.view

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.ui.ad.viewmodel.AdDetailViewModel
import com.jalnevik.brirolio.utils.AdvertisementTypes
import com.jalnevik.brirolio.utils.CryptoCurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The trade form of a gift card ad on its detail page: the subclass owns the views, this class the
 * rules. An amount (the card's value) gives the crypto quantity at the ad's discount rate and price;
 * the amount must lie within the ad's limits and, when the user pays crypto, within the balance.
 * The create button hands amount and quantity to the listener; the coupon row asks its listener to
 * pick a coupon.
 */
abstract class BaseGiftTradeCreateView(protected val context: BaseActivity) : AdDetailItemView {

    /** The detail page's view model; its assetItem is the user's balance of the ad's crypto. */
    protected val viewModel: AdDetailViewModel = ViewModelProvider(context).get(AdDetailViewModel::class.java)

    protected var adDetail: AdvertiseDetailBean? = null
    protected lateinit var advertisementType: String
    protected var amount: BigDecimal = BigDecimal.ZERO
    protected var quantity: BigDecimal = BigDecimal.ZERO

    private var contactListener: OnContactListener? = null
    private var onCreateListener: ((amount: BigDecimal, quantity: BigDecimal) -> Unit)? = null
    var onCouponListener: (() -> Unit)? = null

    abstract val couponView: TextView
    abstract val couponLabel: TextView
    abstract val createButton: Button

    abstract fun getBinding(): ViewBinding
    abstract fun hasEnoughBalance(quantity: BigDecimal): Boolean
    abstract fun isAmountInRange(amount: BigDecimal): Boolean
    abstract fun focusAmountInput()
    abstract fun setQuantityText(quantity: String)
    abstract fun animateAmountError()
    abstract fun animateBalanceError()
    abstract fun setAmountBackground(compliant: Boolean)
    abstract fun showAvailableBalance(balance: String)
    abstract fun setBalanceColor(adequate: Boolean)
    abstract fun setLimitColor(compliant: Boolean)
    abstract fun showQuantityDesc(amount: BigDecimal)

    fun setOnCreateListener(listener: (amount: BigDecimal, quantity: BigDecimal) -> Unit) {
        onCreateListener = listener
    }

    override fun setContactListener(listener: OnContactListener) {
        contactListener = listener
    }

    override fun attachTo(container: ViewGroup) {
        container.removeAllViews()
        container.addView(getBinding().root)
    }

    override fun bindData(adDetail: AdvertiseDetailBean) {
        this.adDetail = adDetail
        advertisementType = AdvertisementTypes.fromOnlineType(adDetail.trade_type)
        viewModel.assetItem.observe(context) { showAvailableBalance(it.available) }
        viewModel.fetchAssetData(adDetail.crypto_currency)
        createButton.setOnClickListener { onCreateClick() }
    }

    /** quantity = amount × discount rate / price, rounded down to the crypto's scale. */
    protected fun onAmountChanged(amount: BigDecimal) {
        val detail = adDetail ?: return
        this.amount = amount
        val price = detail.price
        quantity = if (amount > BigDecimal.ZERO && price != null && price.signum() != 0) {
            amount.multiply(BigDecimal(detail.discount_rate ?: "1"))
                .divide(price, CryptoCurrencyUtils.getCurrencyScale(detail.crypto_currency), RoundingMode.DOWN)
        } else {
            BigDecimal.ZERO
        }
        setQuantityText(quantity.toPlainString())
        showQuantityDesc(amount)
        val compliant = amount <= BigDecimal.ZERO || isAmountInRange(amount)
        setAmountBackground(compliant)
        setLimitColor(compliant)
        if (quantity > BigDecimal.ZERO) setBalanceColor(hasEnoughBalance(quantity))
        updateButtonState()
    }

    protected fun updateButtonState() {
        createButton.isEnabled = amount > BigDecimal.ZERO && quantity > BigDecimal.ZERO
    }

    /** Checks the limits, then the balance; a failure shakes the field instead of creating. */
    protected fun onCreateClick() {
        if (!isAmountInRange(amount)) {
            animateAmountError()
            focusAmountInput()
            return
        }
        if (!hasEnoughBalance(quantity)) {
            animateBalanceError()
            return
        }
        onCreateListener?.invoke(amount, quantity)
    }

    protected fun shakeAnimation(): Animation = TranslateAnimation(0f, 12f, 0f, 0f).apply {
        duration = 400
        interpolator = CycleInterpolator(3f)
    }
}
