package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import account.CoinAccountManager
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.model.repository.kyc.LivenessRequest
import com.jalnevik.brirolio.model.repository.kyc.SDKUploadDocumentRequest
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.account.kyc.fragment.BackInterceptor
import com.jalnevik.brirolio.ui.account.kyc.fragment.ErrorFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycAdditionalFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycDocUploadFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycDocumentCaptureFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycLivenessFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycPersonalInfoFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycProfileFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycResidenceFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycReviewFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycSelectFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycStateFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycSuccessFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycUploadMethodFragment
import com.jalnevik.brirolio.ui.account.kyc.result.KycFaceFailedFragment
import com.jalnevik.brirolio.ui.account.kyc.result.KycLivenessFailedFragment
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel2ViewModel
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycStateViewModel
import app.binding.KycContainerBinding

/**
 * Entry screen of the KYC flow (KycNavigator, TradeKycGuideDialog). It loads the KYC state
 * (v1/kyc/status) and shows its steps in a ViewPager2: the success page once level 1 is
 * verified here, the state page (level 2 card) when it was verified before; the state page's
 * level-2 button shows level 2's steps (additional info, then proof of residence), whose submit
 * loads the state again; the review page while level 1 is under review; a page with a retry
 * button when a request fails. While level 1 is not verified its steps run from where its review
 * task (kyc/review_task/query) stands: document type, how the document is added (album, or the
 * camera through the capture SDK), the profile, the occupation answers and the face step, whose
 * result puts level 1 under review (a failed capture or a face the server refused shows why, with
 * a retry). "backto" goes back with the result.
 */
class KycContainerActivity : BaseBindingActivity<KycContainerBinding>(), KycStepListener, KycFlowNavigator {

    private val stateViewModel: KycStateViewModel by viewModels()
    private val level1ViewModel: KycLevel1ViewModel by viewModels()
    private val level2ViewModel: KycLevel2ViewModel by viewModels()
    private lateinit var pagerAdapter: KycStepsPagerAdapter
    private var level1JustVerified = false
    private var backTo: String? = null

    /**
     * The face step hands back its result; a failed capture shows why (its retry starts the flow
     * again), backing out of it leaves the user on its page.
     */
    private val faceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            startLiveness(
                LivenessRequest(
                    data.getStringExtra("result_code") ?: "",
                    level1ViewModel.variantToLiveType(data.getSerializableExtra(LivenessActivity.EXTRA_VARIANT) as FaceCaptureVariant?),
                    data.getStringExtra("request_id")
                )
            )
        } else {
            KycTextUtils.getLivenessErrorMessage(this, result.resultCode)?.let {
                pagerAdapter.setFragments(listOf(KycLivenessFailedFragment.newInstance(it)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backTo = intent.getStringExtra(EXTRA_BACK_TO)
        pagerAdapter = KycStepsPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        binding.titleView.setOnBackClickListener { onBackPressed() }
        stateViewModel.level1State.observe(this) { state ->
            if (state?.status == STATUS_VERIFIED) {
                CoinAccountManager.getInstance().setKycVerificationState(state.status)
                pagerAdapter.setFragments(listOf(if (level1JustVerified) KycSuccessFragment() else KycStateFragment()))
            } else if (state?.status == STATUS_PENDING) {
                pagerAdapter.setFragments(listOf(KycReviewFragment()))
            } else if (state != null) {
                // Level 1 is not verified yet (NONE, DENIED): its steps.
                retryStep()
            }
        }
        level2ViewModel.index.observe(this) { binding.viewPager.setCurrentItem(it, false) }
        level1ViewModel.getCurrentStepLive().observe(this) { binding.viewPager.setCurrentItem(it, false) }
        loadState()
    }

    /** The state page's level-2 button: level 2's steps, from the first. */
    fun startLevel2() {
        level2ViewModel.setIndex(0)
        pagerAdapter.setFragments(listOf(KycAdditionalFragment(), KycResidenceFragment()))
    }

    private fun loadState() {
        KycRepository.getKycStateV1().observe(this) { response ->
            if (response !is StartResponse) dismissLoadingDialog()
            when (response) {
                is StartResponse -> showLoading()
                is ApiSuccessResponse -> stateViewModel.updateState(response.data)
                is ApiFailedResponse, is ApiErrorResponse ->
                    pagerAdapter.setFragments(listOf(ErrorFragment.newInstance(response.message ?: "")))
                else -> Unit
            }
        }
    }

    /** The retry button of the error page; level 2 submitted. */
    override fun onStepComplete() {
        loadState()
    }

    /** The face step through the capture SDK's flow steps (LivenessActivity). */
    override fun startIxsafenFlow(flowSteps: Array<FlowStep>) {
        faceLauncher.launch(Intent(this, LivenessActivity::class.java).putExtra(LivenessActivity.EXTRA_FLOW_STEPS, flowSteps))
    }

    /** The document's photos through the camera, then the capture SDK's upload. */
    override fun startDocumentCapture() {
        KycDocumentCaptureFragment.show(supportFragmentManager, false)
    }

    /** Submits the face step's result (kyc/liveness); the result page follows. */
    override fun startLiveness(request: LivenessRequest) {
        level1ViewModel.setLivenessRequest(request)
        KycRepository.submitLiveness(request).observe(this) { response ->
            if (response !is StartResponse) dismissLoadingDialog()
            when (response) {
                is StartResponse -> showLoading()
                is ApiSuccessResponse, is ApiEmptyResponse -> {
                    level1JustVerified = response.data?.status == STATUS_VERIFIED
                    // The caller learns that the KYC state changed; "backto" goes with it.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BACK_TO, backTo))
                    if (response.data?.status == STATUS_DENIED) showFaceFailed() else showResult()
                }
                is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                else -> Unit
            }
        }
    }

    /** Reports the sides the capture SDK uploaded (kyc/document/report); the profile comes next. */
    override fun uploadDocument(request: SDKUploadDocumentRequest) {
        level1ViewModel.saveSdkDocumentRequest(request)
        KycRepository.submitDocumentCapture(request).observe(this) { response ->
            if (response !is StartResponse) dismissLoadingDialog()
            when (response) {
                is StartResponse -> showLoading()
                is ApiSuccessResponse, is ApiEmptyResponse -> level1ViewModel.setCurrentStep(STEP_PROFILE)
                is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                else -> Unit
            }
        }
    }

    /** Level 1's steps, from the one its review task has reached. */
    override fun retryStep() {
        KycRepository.getKycTaskState().observe(this) { response ->
            if (response !is StartResponse) dismissLoadingDialog()
            when (response) {
                is StartResponse -> showLoading()
                is ApiSuccessResponse -> {
                    level1ViewModel.initTaskState(response.data)
                    pagerAdapter.setFragments(listOf(KycSelectFragment(), KycUploadMethodFragment(), KycDocUploadFragment(),
                        KycProfileFragment(), KycPersonalInfoFragment(), KycLivenessFragment()))
                    val step = when (response.data.task_status) {
                        "DOCUMENT_UPLOADED" -> STEP_PROFILE
                        "USER_PROFILE_SUBMITTED" -> STEP_ADDITIONAL
                        "ADDITIONAL_SUBMITTED", "LIVENESS_VERIFY_FAILED" -> STEP_LIVENESS
                        else -> STEP_SELECT
                    }
                    level1ViewModel.setCurrentStep(step)
                    binding.viewPager.setCurrentItem(step, false)
                }
                is ApiFailedResponse, is ApiErrorResponse ->
                    pagerAdapter.setFragments(listOf(ErrorFragment.newInstance(response.message ?: "")))
                else -> Unit
            }
        }
    }

    /** The face the server did not accept, and the tries the review task leaves (its retry starts the flow again). */
    private fun showFaceFailed() {
        KycRepository.getKycTaskState().observe(this) { response ->
            if (response is ApiSuccessResponse) {
                val tries = response.data.face_verify_result
                val left = (tries?.fail_threshold ?: 0) - (tries?.fail_times ?: 0)
                pagerAdapter.setFragments(listOf(KycFaceFailedFragment.newInstance(getString(R.string.kyc_result_face_failed), left)))
            }
        }
    }

    /** The KYC state again: the review page, or the verified one. */
    override fun showResult() {
        loadState()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        binding.titleView.setTextCenter(title)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(binding.viewPager.currentItem))
        if (current is BackInterceptor && !current.canBack()) return
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_BACK_TO = "backto"
        private const val STATUS_VERIFIED = "VERIFIED"
        private const val STATUS_PENDING = "PENDING"
        private const val STATUS_DENIED = "DENIED"

        /** Level 1's pages (select, upload method, album, profile, additional, face), in the order the review task passes them. */
        const val STEP_SELECT = 0
        const val STEP_UPLOAD_METHOD = 1
        const val STEP_PROFILE = 3
        const val STEP_ADDITIONAL = 4
        const val STEP_LIVENESS = 5

        @JvmStatic
        fun newIntent(context: Context, backTo: String?): Intent =
            Intent(context, KycContainerActivity::class.java).putExtra(EXTRA_BACK_TO, backTo)
    }
}
