/*
 * A preview uses the same back-stack name as the capture page it came from, so confirming closes
 * both at once. Confirming the front stores its URI in the shared upload view model and opens a
 * new capture page for the back. Confirming the back stores that URI and starts the upload. The
 * upload first fetches a capture token, then reads both pictures on the IO dispatcher and uploads
 * the front before the back. It hands the two returned ids, with the chosen country and document
 * type, to the activity as KycFlowNavigator.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixsafen.api.client.IxsafenApiClient
import com.ixsafen.api.client.data.DocType
import com.ixsafen.api.client.data.InternalDocSide
import com.ixsafen.api.client.token.sdk.SdkTokenFactory
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.repository.kyc.SDKUploadDocumentRequest
import com.jalnevik.brirolio.support.base.BaseActivity
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.KycFlowNavigator
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycUploadViewModel
import com.jalnevik.brirolio.utils.PickedFileReader
import app.binding.KycDocumentPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Level 1, the shot of one side of the document: retake goes back to the camera; use takes the
 * front and opens the camera for the back, or, with the back, uploads both sides through the
 * capture SDK (with the capture token, kyc/capture/token) and reports them to the flow.
 */
class KycDocumentPreviewFragment : ViewPagerBindingFragment<KycDocumentPreviewBinding>() {
    /**
     * Supplies the selected country and document type and the capture token request.
     */
    private val viewModel: KycLevel1ViewModel by activityViewModels()
    /**
     * Collects the front and back URIs across the two preview pages.
     */
    private val uploadViewModel: KycUploadViewModel by activityViewModels()
    /**
     * Set only by show; the !! holds as long as the fragment is created through show.
     */
    private val uri: Uri get() = requireArguments().getParcelable(ARG_URI)!!
    private val back: Boolean get() = requireArguments().getBoolean(ARG_BACK)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleView.setTextCenter(getString(if (back) R.string.kyc_document_back else R.string.kyc_document_front))
        // Back pops only this page, which uncovers the capture page still beneath it.
        binding.titleView.setOnBackClickListener { parentFragmentManager.popBackStack() }
        binding.documentPreview.setImageURI(uri)
        // Retake works like back: the capture page below is still bound to the camera and can
        // shoot again.
        binding.btnRetake.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnConfirm.setOnClickListener {
            // Kept in a local because this fragment is removed by the pop that follows.
            val fragmentManager = parentFragmentManager
            // Pops this preview and the capture page under it together, since both were added
            // under the same name.
            fragmentManager.popBackStack(KycDocumentCaptureFragment.BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (!back) {
                uploadViewModel.setFrontUri(uri)
                // The next capture page is added after the pop, so the stack holds a single
                // capture and preview pair at a time.
                KycDocumentCaptureFragment.show(fragmentManager, true)
            } else {
                uploadViewModel.setBackUri(uri)
                // The activity is passed in because this fragment has just been popped, so the
                // token observer and the coroutine live on the activity instead.
                upload(requireActivity() as BaseActivity)
            }
        }
    }

    /** Both sides to the capture service, then their ids to the flow. */
    private fun upload(activity: BaseActivity) {
        // These !! rely on earlier steps: the document type from the level 1 pages, the front from
        // the previous preview and the back from the line above.
        val required = viewModel.getSelectedCertTypeRequiredLive().value!!
        val front = uploadViewModel.frontUri!!
        val back = uploadViewModel.backUri.value!!
        viewModel.getIxsafenToken().observe(activity) { response ->
            when (response) {
                is ApiSuccessResponse -> activity.lifecycleScope.launch {
                    val sides = runCatching {
                        withContext(Dispatchers.IO) {
                            // One client, built from the server's token, uploads both sides with
                            // the same document type.
                            val client = IxsafenApiClient(SdkTokenFactory.createSdkToken(response.data.token, null))
                            val type = docType(required.cert_type)
                            // The front is uploaded before the back; runCatching covers both reads
                            // and both uploads, so any failure ends in a single toast and nothing
                            // is reported to the flow.
                            client.uploadDocument(type, InternalDocSide.FRONT, PickedFileReader.readUriBytesWithPermission(front)!!).id to
                                    client.uploadDocument(type, InternalDocSide.BACK, PickedFileReader.readUriBytesWithPermission(back)!!).id
                        }
                    }
                    // Only when both ids exist does the activity receive them, with the fixed
                    // SUCCESS status.
                    sides.onSuccess { (frontId, backId) ->
                        (activity as KycFlowNavigator).uploadDocument(SDKUploadDocumentRequest(VERIFY_SUCCESS, required.country_code, required.cert_type,
                            required.sub_cert_type, frontId, backId))
                    }.onFailure { activity.showToast(it.message) }
                }
                is ApiFailedResponse, is ApiErrorResponse -> activity.showToast(response.message)
                else -> Unit
            }
        }
    }

    /**
     * Maps the server's document type names to the SDK's; any other name, such as
     * "RESIDENCE_PERMIT", is sent as GENERIC.
     */
    private fun docType(certType: String): DocType = when (certType) {
        "PASSPORT" -> DocType.PASSPORT
        "DRIVERS_LICENSE" -> DocType.DRIVING_LICENCE
        "IDENTITY_CARD" -> DocType.NATIONAL_IDENTITY_CARD
        else -> DocType.GENERIC
    }

    companion object {
        private const val ARG_URI = "uri"
        private const val ARG_BACK = "back"
        private const val VERIFY_SUCCESS = "SUCCESS"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, uri: Uri, back: Boolean) {
            // Added over the whole content under the capture page's back-stack name, so the
            // capture and preview pages close together.
            fragmentManager.beginTransaction()
                .add(android.R.id.content, KycDocumentPreviewFragment().apply { arguments = bundleOf(ARG_URI to uri, ARG_BACK to back) })
                .addToBackStack(KycDocumentCaptureFragment.BACK_STACK)
                .commit()
        }
    }
}
