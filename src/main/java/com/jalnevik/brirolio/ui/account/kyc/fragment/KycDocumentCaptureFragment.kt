package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import app.binding.KycDocumentCaptureBinding
import java.io.File

/**
 * Level 1, the document through the camera: the back camera's preview with the frame to fit one
 * side of the document in; the shot is shown on the preview page (KycDocumentPreviewFragment).
 * It lies over the KYC pages; its back button closes it.
 */
class KycDocumentCaptureFragment : ViewPagerBindingFragment<KycDocumentCaptureBinding>() {
    private var imageCapture: ImageCapture? = null
    private val back: Boolean get() = requireArguments().getBoolean(ARG_BACK)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.setText(if (back) R.string.kyc_document_back else R.string.kyc_document_front)
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnCapture.setOnClickListener { takePhoto() }
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            imageCapture = capture
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // Nothing until the camera is bound.
        val capture = imageCapture ?: return
        val file = File(requireContext().cacheDir, "kyc_document_${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    KycDocumentPreviewFragment.show(parentFragmentManager, output.savedUri ?: Uri.fromFile(file), back)
                }

                override fun onError(exception: ImageCaptureException) {
                    showToast(exception.message)
                }
            })
    }

    companion object {
        private const val ARG_BACK = "back"

        /** Back-stack name of the capture and preview pages, which close together. */
        const val BACK_STACK = "document_capture"

        /** Opens the camera for the document's front, or its back. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, back: Boolean) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, KycDocumentCaptureFragment().apply { arguments = bundleOf(ARG_BACK to back) })
                .addToBackStack(BACK_STACK)
                .commit()
        }
    }
}
