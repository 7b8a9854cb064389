package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycStateViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding.KycStateLayoutBinding

/**
 * The KYC state page once level 1 is verified: the level-2 card shows level 2's review state
 * (completed, under review, failed); until level 2 is under review or verified, its button
 * starts level 2.
 */
class KycStateFragment : ViewPagerBindingFragment<KycStateLayoutBinding>() {
    private val stateViewModel: KycStateViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The container shows its own title.
        binding.titleView.visibility = View.GONE
        binding.laLevel2.btnVerify.setOnClickListener { v: View? ->
            (activity as KycContainerActivity).startLevel2()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        stateViewModel.level2State.observe(viewLifecycleOwner) { state ->
            val status = state?.status
            binding.laLevel2.laState.laCompleted.isVisible = status == "VERIFIED"
            binding.laLevel2.laState.tvUnderReview.isVisible = status == "PENDING"
            binding.laLevel2.laState.tvVerificationFailed.isVisible = status == "DENIED"
            binding.laLevel2.btnVerify.isVisible = status != "VERIFIED" && status != "PENDING"
        }
    }
}
