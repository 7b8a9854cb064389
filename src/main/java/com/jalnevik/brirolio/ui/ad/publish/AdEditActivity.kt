/*
 * Loads one of my ads by id through AdEditViewModel and lets loadDetail copy it into the view
 * model. Only then are the views filled from the view model's fields and their listeners attached.
 * Every edit writes back to the view model and calls refreshPublishButton, which reads the gift
 * card section's visibility, the view model's amounts and message, and the two error flags to
 * decide whether commit is allowed. Market price updates recompute the ad's own price from the
 * margin or the discount rate, whichever the ad type uses. Commit sends the view model's state and
 * then either closes with RESULT_OK or enables the button again.
 */
package com.jalnevik.brirolio.ui.ad.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OtcAdEditNewBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.ui.ad.adapter.GiftCardTagAdapter
import com.jalnevik.brirolio.ui.ad.adapter.PaymentProviderAdapter
import com.jalnevik.brirolio.ui.ad.adapter.StringItemAdapter
import com.jalnevik.brirolio.ui.ad.publish.vm.AdEditViewModel
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel
import com.jalnevik.brirolio.utils.PriceFormatter
import kotlinx.coroutines.launch

/**
 * Edits one of my ads (general or gift card): amounts, margin or discount rate, payment methods,
 * gift card tags or exact amounts, the message and the identification switch. The ad is loaded by
 * id (v2/advertisement/{id}); commit sends the edit and closes the screen on success.
 */
class AdEditActivity : BasePublishActivity<OtcAdEditNewBinding>() {

    /**
     * onCreate reads the id under this key and finishes at once when it is missing.
     */
    companion object {
        private const val EXTRA_ADVERTISEMENT_ID = "advertisement_id"

        @JvmStatic
        fun newIntent(context: Context, advertisementId: String): Intent =
            Intent(context, AdEditActivity::class.java).putExtra(EXTRA_ADVERTISEMENT_ID, advertisementId)
    }

    // A synchronized lazy: BasePublishActivity's first-publish coroutine asks getViewModel() on an IO thread while onCreate
    // asks it on the main thread; viewModels() could make two, and the observers would watch the one not loaded.
    val viewModel: AdEditViewModel by lazy { ViewModelProvider(this).get(AdEditViewModel::class.java) }

    /** The margin typed for a general ad (null when not a number). */
    var margin: Double? = null

    /** The lowest minimum amount a gift card ad may ask. */
    var minAmountLimit: Double = 0.0

    /**
     * refreshPublishButton shows these flags as the gift card amount errors, and while either is
     * true commit stays disabled.
     */
    var isMinAmountTooLow = false
    var isMaxAmountNotAboveMin = false

    /**
     * Each chip removal updates the view model and rechecks commit. Removing the last exact amount
     * of a gift card ad that has no full range disables commit.
     */
    private val paymentAdapter = PaymentProviderAdapter { _, item ->
        viewModel.removePaymentProvider(item)
        refreshPublishButton()
    }
    private val tagAdapter = GiftCardTagAdapter { _, item ->
        viewModel.removeGiftCardTag(item)
        refreshPublishButton()
    }
    private val exactAmountAdapter = StringItemAdapter { _, item ->
        viewModel.removeExactAmount(item)
        refreshPublishButton()
    }

    override fun getViewModel(): BasePublishViewModel = viewModel

    override val publishTitle: String
        get() = getString(
            if (viewModel.isBuy()) R.string.otc_ad_publish_title_buy_edit_ad else R.string.otc_ad_publish_title_sell_edit_ad
        )

    override fun needsAssetRefresh(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.setOnBackClickListener { finish() }
        binding.laPaymentGeneral.paymentMethodContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.laPaymentGeneral.paymentMethodContainer.adapter = paymentAdapter
        binding.laPaymentGiftCard.labelContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.laPaymentGiftCard.labelContainer.adapter = tagAdapter
        binding.laGiftCardAmountLimit.exactAmountContainer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.laGiftCardAmountLimit.exactAmountContainer.adapter = exactAmountAdapter
        binding.btnCommit.setOnClickListener { commit() }

        // A null payment list is shown as an empty row.
        viewModel.paymentProvidersLiveData.observe(this) { paymentAdapter.setItems(it ?: emptyList()) }
        viewModel.selectedGiftCardTagsLiveData.observe(this) { tagAdapter.setItems(it) }
        viewModel.exactAmountsLiveData.observe(this) { exactAmountAdapter.setItems(it) }
        // marketPriceLiveData is the ad's own price (the market price moved by the margin or rate), priceLiveData the market price.
        viewModel.marketPriceLiveData.observe(this) {
            val text = it?.let { price -> PriceFormatter.formatPriceTwoDecimals(price, true) } ?: "--"
            binding.laPaymentGeneral.tvYourOfferValue.text = text
            binding.laPaymentGiftCard.tvYourOfferValue.text = text
        }
        // Market price text that is not a number is shown as it is. The own price is recomputed
        // only when both the price and the type's parameter are numbers: a price of "100" with a
        // margin of 2.0 on a general ad calls updateMarketPrice(100.0, 2.0).
        viewModel.priceLiveData.observe(this) {
            val text = it.toDoubleOrNull()?.let { price -> PriceFormatter.formatPriceTwoDecimals(price, true) } ?: it
            binding.laPaymentGeneral.tvMarketPriceValue.text = text
            binding.laPaymentGiftCard.tvMarketPriceValue.text = text
            val parameter = if (viewModel.getAdvertisementType() == "GIFT_CARD") viewModel.discountRate else viewModel.margin
            if (parameter != null) it.toDoubleOrNull()?.let { price -> viewModel.updateMarketPrice(price, parameter) }
        }

        // finish() returns Unit, so this ends onCreate without fetching anything.
        val id = intent.getStringExtra(EXTRA_ADVERTISEMENT_ID) ?: return finish()
        // Failed and error responses only show their message, and any other response state is
        // ignored. A success expects the advertisement to be an AdvertiseDetailBean.
        viewModel.fetchAdDetail(id).observe(this) { response ->
            when (response) {
                is ApiSuccessResponse -> bindDetail(response.data.advertisement as AdvertiseDetailBean)
                is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                else -> Unit
            }
        }
    }

    private fun bindDetail(detail: AdvertiseDetailBean) {
        // Must run first: the title, side, switch, message, amounts and rates set below are all
        // read from the view model it fills.
        viewModel.loadDetail(detail)
        binding.titleView.setTextCenter(publishTitle)
        binding.tvAdType.setText(if (viewModel.isBuy()) R.string.ad_detail_buy else R.string.ad_detail_sell)
        binding.tvCryptocurrency.text = detail.crypto_currency
        binding.tvCurrency.text = detail.currency
        // Each value is set before its listener is attached, so filling the form does not write
        // back into the view model or refresh the button.
        binding.swVerified.isChecked = viewModel.requireIdentification
        binding.swVerified.setOnCheckedChangeListener { _, checked -> viewModel.requireIdentification = checked }
        binding.etAdMessage.setText(viewModel.message)
        binding.etAdMessage.doAfterTextChanged {
            viewModel.message = it?.toString()
            refreshPublishButton()
        }

        // These visibilities also tell refreshPublishButton which kind of ad it is checking.
        val giftCard = detail.advertisement_type == "GIFT_CARD"
        binding.laGeneralAmountLimit.root.visibility = if (giftCard) View.GONE else View.VISIBLE
        binding.laPaymentGeneral.root.visibility = if (giftCard) View.GONE else View.VISIBLE
        binding.laGiftCardAmountLimit.root.visibility = if (giftCard) View.VISIBLE else View.GONE
        binding.laPaymentGiftCard.root.visibility = if (giftCard) View.VISIBLE else View.GONE
        if (giftCard) {
            val amounts = binding.laGiftCardAmountLimit
            amounts.minAmountInput.setText(viewModel.minAmount)
            amounts.maxAmountInput.setText(viewModel.maxAmount)
            // Min and max go through watcher objects that are given this activity, and watch runs
            // them as suspend functions.
            watch(amounts.minAmountInput) { PriceInputWatcher(this, amounts).invoke(it) }
            watch(amounts.maxAmountInput) { RemarkTextWatcher(this).invoke(it) }
            binding.laPaymentGiftCard.etRate.setText(viewModel.discountRate?.toString())
            binding.laPaymentGiftCard.etRate.doAfterTextChanged {
                viewModel.discountRate = it?.toString()?.toDoubleOrNull()
                // The own price follows the typed rate at once. A blank or non-numeric rate passes
                // null.
                viewModel.updateMarketPrice(viewModel.priceLiveData.value?.toDoubleOrNull(), viewModel.discountRate)
                refreshPublishButton()
            }
        } else {
            val amounts = binding.laGeneralAmountLimit
            amounts.etMinAmount.setText(viewModel.minAmount)
            amounts.etMaxAmount.setText(viewModel.maxAmount)
            amounts.etMinAmount.doAfterTextChanged {
                viewModel.minAmount = it?.toString()
                refreshPublishButton()
            }
            watch(amounts.etMaxAmount) { TitleTextWatcher(this).invoke(it) }
            // Copied from the view model so the activity's margin starts at the loaded value.
            margin = viewModel.margin
            binding.laPaymentGeneral.etMargin.setText(viewModel.margin?.toString())
            watch(binding.laPaymentGeneral.etMargin) { LimitTextWatcher(this).invoke(it) }
        }
        // One refresh after binding so the button reflects the loaded ad before any edit.
        refreshPublishButton()
    }

    /**
     * Each text change launches its own coroutine in lifecycleScope, which is cancelled when the
     * activity is destroyed.
     */
    private fun watch(input: EditText, watcher: suspend (android.text.Editable?) -> Unit) {
        input.doAfterTextChanged { lifecycleScope.launch { watcher(it) } }
    }

    /** Commit is enabled once the amounts (a range or exact amounts) and the message are valid. */
    fun refreshPublishButton() {
        val giftCard = binding.laGiftCardAmountLimit.root.visibility == View.VISIBLE
        val hasAmounts = if (giftCard) {
            // A gift card ad needs exact amounts or both ends of the range. With no exact amounts,
            // a min of "10" and an empty max, this gives false.
            !viewModel.exactAmountsLiveData.value.isNullOrEmpty() ||
                (!viewModel.minAmount.isNullOrEmpty() && !viewModel.maxAmount.isNullOrEmpty())
        } else {
            !viewModel.minAmount.isNullOrEmpty() && !viewModel.maxAmount.isNullOrEmpty()
        }
        binding.laGiftCardAmountLimit.minAmountError.visibility = if (isMinAmountTooLow) View.VISIBLE else View.GONE
        binding.laGiftCardAmountLimit.maxAmountError.visibility = if (isMaxAmountNotAboveMin) View.VISIBLE else View.GONE
        // The message only needs to be non-null. The text listener stores an emptied message as
        // "", which still counts.
        binding.btnCommit.isEnabled = hasAmounts && viewModel.message != null && !isMinAmountTooLow && !isMaxAmountNotAboveMin
    }

    private fun commit() {
        // Disabled before sending so a second tap cannot send the edit twice. Only a failure
        // enables it again.
        binding.btnCommit.isEnabled = false
        viewModel.publishAd().observe(this) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    Toast.makeText(this, R.string.edited, Toast.LENGTH_SHORT).show()
                    // Reported to the opener as RESULT_OK before closing.
                    setResult(RESULT_OK)
                    finish()
                }
                is ApiFailedResponse, is ApiErrorResponse -> {
                    binding.btnCommit.isEnabled = true
                    showToast(response.message)
                }
                else -> Unit
            }
        }
    }
}
