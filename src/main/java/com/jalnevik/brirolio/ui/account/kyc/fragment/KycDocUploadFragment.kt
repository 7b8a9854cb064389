/*
 * Asks for the front first and then the back. Both picks go through one launcher, and the back
 * flag decides which slot in the shared upload view model a returned path fills. After each
 * change, showSide redraws the prompt, the picture and the buttons from that slot. The first
 * continue only switches to the back side. The second continue pairs the issuing country's code
 * with the selected document type and submits the pictures. On success it applies the returned
 * task state and moves the flow to the profile step.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.kyc.CertTypeRequired
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycContainerActivity
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycUploadViewModel
import com.jalnevik.brirolio.ui.message.SelectPicActivity
import app.binding.KycDocUploadBinding
import java.io.File

/**
 * Level 1, the document from the album: a picture of its front, then of its back (the app's
 * picture picker); next uploads both (kyc/document/upload) and the profile comes next.
 */
class KycDocUploadFragment : ViewPagerBindingFragment<KycDocUploadBinding>() {
    /**
     * The level 1 view model holds the issuing country, document type, task state and current step
     * used here.
     */
    private val viewModel: KycLevel1ViewModel by activityViewModels()
    /**
     * Holds the picked pictures, so they outlast this page.
     */
    private val uploadViewModel: KycUploadViewModel by activityViewModels()
    /**
     * False while the front is asked for; continue sets it once and nothing here resets it, so
     * after that every pick replaces the back.
     */
    private var back = false

    /**
     * Registered as a field, as the Activity Result API needs before the fragment starts.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra(SelectPicActivity.EXTRA_PATH)
        // A cancelled pick, or a result without a path, changes nothing.
        if (result.resultCode == Activity.RESULT_OK && path != null) {
            val uri = Uri.fromFile(File(path))
            if (back) uploadViewModel.setBackUri(uri) else uploadViewModel.setFrontUri(uri)
            showSide()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The container shows its own title.
        binding.titleView.visibility = View.GONE
        // Add and re-add open the same picker; the result replaces the picture of the side shown
        // now.
        binding.btnAdd.setOnClickListener { pickLauncher.launch(SelectPicActivity.createIntent(requireContext())) }
        binding.btnReAdd.setOnClickListener { pickLauncher.launch(SelectPicActivity.createIntent(requireContext())) }
        binding.btnContinue.setOnClickListener {
            if (!back) {
                back = true
                showSide()
                return@setOnClickListener
            }
            // Both !! rely on the issuing country and the document type having been chosen on
            // earlier pages.
            uploadViewModel.setCertTypeRequired(CertTypeRequired(viewModel.getIssuingCountryLive().value!!.code, viewModel.getSelectedCertTypeLive().value!!))
            uploadViewModel.submitDocuments().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        viewModel.applyTaskState(response.data)
                        viewModel.setCurrentStep(KycContainerActivity.STEP_PROFILE)
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                    else -> Unit
                }
            }
        }
        showSide()
    }

    /** The side asked for now, its picture once picked; next waits for it. */
    private fun showSide() {
        // Whatever the upload view model still holds for the side reappears here, so coming back
        // to the page keeps earlier picks.
        val uri = if (back) uploadViewModel.backUri.value else uploadViewModel.frontUri
        binding.tvSubtitle.setText(if (back) R.string.kyc_document_back else R.string.kyc_document_front)
        binding.image.setImageURI(uri)
        // Without a picture only add shows and continue is disabled; with one, re-add takes add's
        // place and continue is enabled.
        binding.btnAdd.isVisible = uri == null
        binding.btnReAdd.isVisible = uri != null
        binding.btnContinue.isEnabled = uri != null
    }
}
