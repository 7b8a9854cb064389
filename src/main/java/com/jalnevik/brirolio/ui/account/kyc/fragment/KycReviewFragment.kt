/*
 * Shows a fixed pending state once level 1 is sent. The icon and text are set once in initView,
 * and the activity title is set on each resume because other pages in the container set their own
 * titles.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import app.binding.KycProgressStateBinding

/** Level 1 sent and under review: the state until a reviewer decides. */
class KycReviewFragment : ViewPagerBindingFragment<KycProgressStateBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.stateIcon.setImageResource(R.drawable.kyc_pending)
        binding.stateText.setText(R.string.kyc_result_pending)
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.kyc_result_title)
    }
}
