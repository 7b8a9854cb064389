package com.jalnevik.brirolio.ui.ad.publish

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.OtcAdPublishContainerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.ui.ad.publish.adapter.AdPublishStepsPagerAdapter
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel
import com.jalnevik.brirolio.ui.ad.publish.vm.PaymentTypeViewModel
import com.jalnevik.brirolio.utils.UrlRouter

/**
 * Container of the stepped publishing form: the steps (BasePublishFragment subclasses) page in
 * vpPublishContainer through AdPublishStepsPagerAdapter. The shared PaymentTypeViewModel holds the
 * ad payment type (GENERAL / GIFT_CARD), the current step and the title; the base shows the
 * publishing explanation on a first publish. The extra UrlRouter.KEY_AD_PAYMENT_TYPE sets the payment type.
 */
class AdPublishContainerActivity : BasePublishActivity<OtcAdPublishContainerBinding>() {

    // Synchronized, as AdEditActivity's: the base asks getViewModel() on an IO thread while onCreate runs.
    private val publishViewModel: PaymentTypeViewModel by lazy { ViewModelProvider(this).get(PaymentTypeViewModel::class.java) }

    val stepsAdapter by lazy { AdPublishStepsPagerAdapter(this) }

    override fun getViewModel(): BasePublishViewModel = publishViewModel

    override val publishTitle: String
        get() = getString(R.string.advertiser_publish)

    override fun needsAssetRefresh(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opener's list (GENERAL / GIFT_CARD) picks the ad payment type.
        intent.getStringExtra(UrlRouter.KEY_AD_PAYMENT_TYPE)?.let { publishViewModel.setAdPaymentType(it) }
        binding.titleView.setTextCenter(publishTitle)
        binding.titleView.setOnBackClickListener { onBackPressed() }
        // Steps are switched by their next/previous buttons, not by swiping.
        binding.vpPublishContainer.isUserInputEnabled = false
        binding.vpPublishContainer.adapter = stepsAdapter
        publishViewModel.title.observe(this) { binding.titleView.setTextCenter(it) }
        publishViewModel.selectedIndex.observe(this) { binding.vpPublishContainer.setCurrentItem(it, false) }
    }

    override fun onBackPressed() {
        val pager = binding.vpPublishContainer
        if (pager.currentItem > 0) publishViewModel.setSelectedIndex(pager.currentItem - 1) else super.onBackPressed()
    }
}
