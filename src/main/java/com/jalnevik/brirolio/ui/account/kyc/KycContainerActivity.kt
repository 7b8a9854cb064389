package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import account.CoinAccountManager
import app.prefs.CountryPrefs
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.model.repository.kyc.LivenessRequest
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import com.jalnevik.brirolio.ui.account.kyc.fragment.BackInterceptor
import com.jalnevik.brirolio.ui.account.kyc.fragment.ErrorFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycAdditionalFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycResidenceFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycStateFragment
import com.jalnevik.brirolio.ui.account.kyc.fragment.KycSuccessFragment
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel2ViewModel
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycStateViewModel
import app.binding.KycContainerBinding

/**
 * Entry screen of the KYC flow (KycNavigator, TradeKycGuideDialog). It loads the KYC state
 * (v1/kyc/status) and shows its steps in a ViewPager2: the success page once level 1 is
 * verified here, the state page (level 2 card) when it was verified before; the state page's
 * level-2 button shows level 2's steps (additional info, then proof of residence), whose submit
 * loads the state again; a page with a retry button when a request fails or the state is under review. While level 1 is not verified
 * its face step runs (LivenessActivity) and is submitted (kyc liveness), then the state is loaded
 * again. "backto" goes back with the result.
 */
class KycContainerActivity : BaseBindingActivity<KycContainerBinding>(), KycStepListener {

    private val stateViewModel: KycStateViewModel by viewModels()
    private val level2ViewModel: KycLevel2ViewModel by viewModels()
    private lateinit var pagerAdapter: KycStepsPagerAdapter
    private var level1JustVerified = false
    private var backTo: String? = null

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
                // Under review: the page's retry button loads the state again.
                pagerAdapter.setFragments(listOf(ErrorFragment.newInstance(getString(R.string.kyc_result_pending))))
            } else if (state != null) {
                // Level 1 is not verified yet (NONE, DENIED): its face step comes next.
                KycTextUtils.startLivenessDetection(this, CountryPrefs.getCountryCode(), REQUEST_LIVENESS)
            }
        }
        level2ViewModel.index.observe(this) { binding.viewPager.setCurrentItem(it, false) }
        loadState()
    }

    /** The state page's level-2 button: level 2's steps, from the first. */
    fun startLevel2() {
        level2ViewModel.setIndex(0)
        pagerAdapter.setFragments(listOf(KycAdditionalFragment(), KycResidenceFragment()))
    }

    private fun loadState() {
        KycRepository.getKycStateV1().observe(this) { response ->
            when (response) {
                is StartResponse -> showLoading()
                is FinishResponse -> dismissLoadingDialog()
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_LIVENESS) return
        if (resultCode != Activity.RESULT_OK || data == null) {
            // Backing out of the face step leaves the KYC flow.
            finish()
            return
        }
        submitLiveness(
            LivenessRequest(
                data.getStringExtra("result_code") ?: "",
                // The face step is started without action sequences, so it is a photo step.
                "PHOTO",
                data.getStringExtra("request_id")
            )
        )
    }

    private fun submitLiveness(request: LivenessRequest) {
        KycRepository.submitLiveness(request).observe(this) { response ->
            when (response) {
                is StartResponse -> showLoading()
                is FinishResponse -> dismissLoadingDialog()
                is ApiSuccessResponse -> {
                    level1JustVerified = true
                    // The caller learns that the KYC state changed; "backto" goes with it.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BACK_TO, backTo))
                    loadState()
                }
                is ApiFailedResponse, is ApiErrorResponse ->
                    pagerAdapter.setFragments(listOf(ErrorFragment.newInstance(response.message ?: "")))
                else -> Unit
            }
        }
    }

    companion object {
        private const val EXTRA_BACK_TO = "backto"
        private const val STATUS_VERIFIED = "VERIFIED"
        private const val STATUS_PENDING = "PENDING"
        private const val REQUEST_LIVENESS = 1

        @JvmStatic
        fun newIntent(context: Context, backTo: String?): Intent =
            Intent(context, KycContainerActivity::class.java).putExtra(EXTRA_BACK_TO, backTo)
    }
}
