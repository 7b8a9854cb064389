/*
 * Shows a captured photo and lets the user retake it or confirm it. It reads the image Uri from
 * its start Intent, which createIntent builds. Confirm returns RESULT_OK with the Uri as the
 * result Intent's data. Retake finishes without setting a result, so the caller sees it as
 * cancelled.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import app.binding.KycProofAddressPreviewBinding

class ProofImagePreviewActivity : BaseBindingActivity<KycProofAddressPreviewBinding>() {
    private var imageUri: Uri? = null

    companion object {
        private const val EXTRA_IMAGE_FILE_PATH = "ImageFilePath"

        fun createIntent(context: Context, imageUri: Uri): Intent {
            return Intent(context, ProofImagePreviewActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_FILE_PATH, imageUri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without the extra, so launching it through
        // createIntent is required.
        imageUri = intent.getParcelableExtra<Uri>(EXTRA_IMAGE_FILE_PATH)!!

        binding.btnRetake.setOnClickListener { onRetakeClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }

        binding.documentPreview.setImageURI(imageUri)
    }

    private fun onRetakeClick(view: View) {
        AnalyticsTracker.trackElementClick("retake_photo_submit")
        // Leaving without setResult makes the capture screen ignore this result and stay open.
        finish()
    }

    private fun onConfirmClick(view: View) {
        AnalyticsTracker.trackElementClick("photo_ok_submit")
        setResult(Activity.RESULT_OK, Intent().apply { data = imageUri })
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which reports the visible time as "kyc_confirm_photo_page".
        AnalyticsTracker.beginScreenDuration()
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTracker.trackScreenDurationEnd("kyc_confirm_photo_page")
    }
}
