/*
 * Shows a prompt before liveness detection, highlighting the liveness step in the step indicator
 * and giving the photo and card-info steps the primary color. Tapping Start passes the country
 * code and REQUEST_CODE to KycTextUtils.startLivenessDetection. Whatever result returns for that
 * code is forwarded to the caller, and the screen then closes.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.binding.LivenessPromptBinding
import com.jalnevik.brirolio.support.base.BaseBindingActivity

class LivenessPromptActivity : BaseBindingActivity<LivenessPromptBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.stepIndicator.tvStepLiveness.setTextColor(resources.getColor(R.color.dark_secondary))
        binding.stepIndicator.tvStepLiveness.typeface = Typeface.DEFAULT_BOLD
        binding.stepIndicator.tvStepPhoto.setTextColor(resources.getColor(R.color.dark_primary))
        binding.stepIndicator.tvStepCardInfo.setTextColor(resources.getColor(R.color.dark_primary))

        // Read as nullable and passed on as is; createIntent always puts a non-null value.
        val countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE)

        binding.btnStart.setOnClickListener {
            KycTextUtils.startLivenessDetection(this, countryCode, REQUEST_CODE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result code for this request, including a cancel, is forwarded, so the caller
        // decides how to react.
        if (REQUEST_CODE == requestCode) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE = 200

        private const val EXTRA_COUNTRY_CODE = "country_code"

        @JvmStatic
        fun createIntent(context: Context, countryCode: String) =
            Intent(context, LivenessPromptActivity::class.java).apply {
                putExtra(EXTRA_COUNTRY_CODE, countryCode)
            }
    }
}
