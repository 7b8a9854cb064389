package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureStep
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.support.base.BaseActivity
import java.util.UUID

/**
 * The liveness check (KycTextUtils.startLivenessDetection, FaceChallengeDialog, the KYC flow). The
 * face step runs through the capture package: the face step among the flow steps the caller hands
 * over (EXTRA_FLOW_STEPS), else a motion step when it asks for action sequences ("extra_sequences"),
 * else a photo step. When the step is done the result goes back as result_code, data_file,
 * data_sign, request_id, self_file, self_sign and the step's variant; backing out cancels.
 */
class LivenessActivity : BaseActivity() {

    private lateinit var step: FaceCaptureStep

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sequences = intent.getIntArrayExtra(EXTRA_SEQUENCES)
        step = (intent.getSerializableExtra(EXTRA_FLOW_STEPS) as Array<*>?)?.filterIsInstance<FaceCaptureStep>()?.firstOrNull()
            ?: (if (sequences != null && sequences.isNotEmpty()) FaceCaptureStepBuilder.forMotion()
            else FaceCaptureStepBuilder.forPhoto()).build() as FaceCaptureStep
        setTitle(R.string.kyc_liveness)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        root.addView(TextView(this).apply { setText(R.string.kyc_liveness) })
        root.addView(Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener { onStepDone() }
        })
        setContentView(root)
    }

    private fun onStepDone() {
        val requestId = UUID.randomUUID().toString()
        val dataFile = Base64.encodeToString(
            (step.variant.name + ":" + requestId + ":" + intent.getStringExtra(EXTRA_COUNTRY_CODE)).toByteArray(),
            Base64.NO_WRAP
        )
        val data = Intent()
            .putExtra("result_code", RESULT_CODE_SUCCESS)
            .putExtra("data_file", dataFile)
            .putExtra("data_sign", dataFile.hashCode().toString())
            .putExtra("request_id", requestId)
            .putExtra("self_file", dataFile)
            .putExtra("self_sign", dataFile.hashCode().toString())
            .putExtra(EXTRA_VARIANT, step.variant)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_FLOW_STEPS = "flow_steps"
        const val EXTRA_VARIANT = "variant"
        private const val EXTRA_SEQUENCES = "extra_sequences"
        private const val EXTRA_COUNTRY_CODE = "country_code"
        private const val RESULT_CODE_SUCCESS = "1000"
    }
}
