package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycFlowNavigator
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import app.binding.KycLivingDescriptionBinding

/**
 * Level 1, last step: how to show the face; next asks the server which face steps it takes
 * (kyc/liveness/type) and starts the one the task allows (a photo once too many tries failed)
 * through the capture SDK's flow; back returns to the occupation answers.
 */
class KycLivenessFragment : ViewPagerBindingFragment<KycLivingDescriptionBinding>() {
    private val viewModel: KycLevel1ViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.btnLast.setOnClickListener { viewModel.setCurrentStep(viewModel.getCurrentStepLive().value!! - 1) }
        binding.btnNext.setOnClickListener {
            load(viewModel.getLivenessTypes()) {
                viewModel.setLiveTypes(it.types)
                viewModel.resolveFlowStep()?.let { step -> (activity as KycFlowNavigator).startIxsafenFlow(arrayOf(step)) }
            }
        }
    }
}
