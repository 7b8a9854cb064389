/*
 * Offers two ways to add the level-1 document, gated by a policy checkbox whose answer is stored
 * in the shared KycLevel1ViewModel. The policy text is HTML built from a string resource with the
 * terms, privacy and facial-scan links filled in. A tap on a method first checks that the policy
 * was accepted. Camera capture is handed to the hosting activity through KycFlowNavigator, while
 * the album choice moves to the next pager step.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycFlowNavigator
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import app.binding.KycDocUploadSelectPageBinding

/**
 * Level 1: how the document is added, once the capture service's policies are accepted: photos
 * taken with the camera (the capture SDK uploads them) or picked from the album.
 */
class KycUploadMethodFragment : ViewPagerBindingFragment<KycDocUploadSelectPageBinding>() {
    private val viewModel: KycLevel1ViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvPrivacyPolicy.text = HtmlCompat.fromHtml(
            getString(R.string.kyc_capture_policy, IxsafenUrls.TERMS_OF_SERVICE_URL, IxsafenUrls.PRIVACY_URL, IxsafenUrls.FACIAL_SCAN_POLICY_URL),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without this movement method, the links in the spanned text would not respond to taps.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        // Every change is written through, including the one made when onResume sets the box from
        // the view model, which writes back the same value.
        binding.cbAccept.setOnCheckedChangeListener { _, checked -> viewModel.setAccepted(checked) }
        val adapter = UploadMethodAdapter()
        // The list order sets the positions: 0 is the camera, 1 is the album. Clicks are told
        // apart by the method string, not by position.
        adapter.setMethods(listOf(METHOD_PHOTOGRAPH, METHOD_ALBUM))
        adapter.setOnItemClickListener { _, position ->
            if (!viewModel.isAccepted()) {
                // No method runs until the policy is accepted.
                showToast(getString(R.string.account_info_sure))
            } else if (adapter.getMethod(position) == METHOD_PHOTOGRAPH) {
                (activity as KycFlowNavigator).startDocumentCapture()
            } else {
                // The album path stays inside the pager and simply moves to the next step.
                viewModel.nextStep()
            }
        }
        binding.uploadTypeList.layoutManager = LinearLayoutManager(requireContext())
        binding.uploadTypeList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The stored answer is read while the flow starts.
        binding.cbAccept.isChecked = viewModel.isAccepted()
    }

    private companion object {
        /**
         * These strings are compared with what adapter.getMethod returns.
         */
        const val METHOD_PHOTOGRAPH = "PHOTOGRAPH"
        const val METHOD_ALBUM = "PHOTO_ALBUM"
    }
}
