/*
 * Error step in the KYC flow that shows a message passed in its arguments. Its retry button gives
 * control back to the host activity, and it refuses back navigation.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycStepListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.binding.ErrorLayoutBinding

class ErrorFragment : ViewPagerBindingFragment<ErrorLayoutBinding>(),
    BackInterceptor {
    override fun canBack(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.retryButton.setOnClickListener { v: View? ->
            (activity as KycStepListener).onStepComplete()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // requireArguments throws if the fragment was not made through newInstance; a missing
        // message shows as empty text.
        binding.errorText.text = requireArguments().getString(EXTRA_MESSAGE, "")
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.personal_real_name_authentication))
    }

    companion object {
        private const val EXTRA_MESSAGE: String = "message"

        fun newInstance(message: String): ErrorFragment {
            return ErrorFragment().apply {
                val args = Bundle()
                args.putString(EXTRA_MESSAGE, message)
                arguments = args
            }
        }
    }
}
