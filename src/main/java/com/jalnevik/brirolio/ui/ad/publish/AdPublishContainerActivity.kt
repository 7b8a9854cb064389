package com.jalnevik.brirolio.ui.ad.publish

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.OtcAdPublishContainerBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.ui.ad.publish.adapter.AdPublishStepsPagerAdapter
import com.jalnevik.brirolio.ui.ad.publish.vm.BasePublishViewModel

/**
 * Container of the stepped publishing form: the steps (BasePublishFragment subclasses) page in
 * vpPublishContainer through AdPublishStepsPagerAdapter; the base shows the publishing explanation
 * on a first publish.
 */
class AdPublishContainerActivity : BasePublishActivity<OtcAdPublishContainerBinding>() {

    private val publishViewModel: BasePublishViewModel by viewModels()

    val stepsAdapter by lazy { AdPublishStepsPagerAdapter(this) }

    override fun getViewModel(): BasePublishViewModel = publishViewModel

    override val publishTitle: String
        get() = getString(R.string.advertiser_publish)

    override fun needsAssetRefresh(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.setTextCenter(publishTitle)
        binding.titleView.setOnBackClickListener { onBackPressed() }
        // Steps are switched by their next/previous buttons, not by swiping.
        binding.vpPublishContainer.isUserInputEnabled = false
        binding.vpPublishContainer.adapter = stepsAdapter
    }

    override fun onBackPressed() {
        val pager = binding.vpPublishContainer
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else super.onBackPressed()
    }
}
