package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycStepListener
import com.jalnevik.brirolio.ui.account.kyc.ProofAddressCaptureActivity
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel2ViewModel
import app.binding.KycProofResidenceLayout

/**
 * Level 2, second step: the residence country, the address and the proof of residence, a photo
 * taken with ProofAddressCaptureActivity (confirmed on its preview); next submits them
 * (kyc/residence_proof/submit) and the container loads the KYC state again.
 */
class KycResidenceFragment : ViewPagerBindingFragment<KycProofResidenceLayout>() {
    private val viewModel: KycLevel2ViewModel by activityViewModels()

    /** The capture screen hands back the photo's Uri under EXTRA_MEDIA_FILE_PATH. */
    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getParcelableExtra<Uri>(ProofAddressCaptureActivity.EXTRA_MEDIA_FILE_PATH)
        if (result.resultCode == Activity.RESULT_OK && uri != null) viewModel.selectFile(uri, FILE_TYPE_IMAGE)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.countryResidenceValue.setOnClickListener {
            pickCountry(binding.countryResidenceValue) { viewModel.residenceCountry = it; updateNext() }
        }
        binding.residenceDocumentValue.setOnClickListener {
            load(viewModel.loadResidenceProofs()) { pick(binding.residenceDocumentValue, it.residence_proof_types.orEmpty(), { b -> b.value }) { b -> viewModel.residenceProof = b; updateNext() } }
        }
        binding.residentialAddress.doAfterTextChanged { viewModel.address = it?.toString()?.trim()?.ifEmpty { null }; updateNext() }
        binding.upload.setOnClickListener { captureLauncher.launch(ProofAddressCaptureActivity.createIntent(requireContext())) }
        viewModel.fileUri.observe(viewLifecycleOwner) { binding.residenceDocument.setImageURI(it); updateNext() }
        binding.next.setOnClickListener {
            viewModel.submitResidenceProof().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiSuccessResponse -> (activity as KycStepListener).onStepComplete()
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                    else -> Unit
                }
            }
        }
        updateNext()
    }

    /** Next waits for the country, the address, the proof's type and its photo. */
    private fun updateNext() {
        binding.next.isEnabled = viewModel.residenceCountry != null && viewModel.address != null &&
                viewModel.residenceProof != null && viewModel.fileUri.value != null
    }

    private companion object {
        /** Any type but "PDF" is uploaded as an image. */
        const val FILE_TYPE_IMAGE = "IMAGE"
    }
}
