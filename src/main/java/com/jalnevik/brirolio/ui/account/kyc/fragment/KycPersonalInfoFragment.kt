/*
 * Uses the same layout and the same load, pick and pickCountry helpers as the level 2 additional
 * page. Here the answers go through the level 1 view model's setters, and there is an extra
 * residence row. The birth row writes the issuing country. That country and the residence are
 * shown again from the view model on every resume. Next stays disabled until all seven answers and
 * the declaration are set. A successful submit applies the returned task state and advances to the
 * next step.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import app.binding.KycAdditionalBinding

/**
 * Level 1, after the profile: industry, occupation, employment status, source of funds (the
 * server's lists), the countries of birth and residence (the issuing country unless changed) and
 * the PEP answer, picked in lists; with the declaration ticked, next submits them
 * (kyc/additional/submit) and the face step comes next.
 */
class KycPersonalInfoFragment : ViewPagerBindingFragment<KycAdditionalBinding>() {
    /**
     * Scoped to the activity, so an issuing country set on an earlier level 1 page already appears
     * here.
     */
    private val viewModel: KycLevel1ViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each tap fetches the list again; a pick fills the row, stores the item and re-checks
        // next.
        binding.tvIndustryValue.setOnClickListener {
            load(viewModel.getIndustryList()) { pick(binding.tvIndustryValue, it.industries.orEmpty(), { b -> b.value }) { b -> viewModel.setIndustryType(b); updateNext() } }
        }
        binding.tvOccupationValue.setOnClickListener {
            load(viewModel.getOccupationList()) { pick(binding.tvOccupationValue, it.occupations.orEmpty(), { b -> b.value }) { b -> viewModel.setOccupationType(b); updateNext() } }
        }
        binding.tvEmploymentStatusValue.setOnClickListener {
            load(viewModel.getEmploymentStatusList()) { pick(binding.tvEmploymentStatusValue, it.employ_status.orEmpty(), { b -> b.value }) { b -> viewModel.setEmployStatus(b); updateNext() } }
        }
        binding.tvSourceFundsValue.setOnClickListener {
            load(viewModel.getSourceFundsList()) { pick(binding.tvSourceFundsValue, it.source_of_funds.orEmpty(), { b -> b.value }) { b -> viewModel.setSourceOfFunds(b); updateNext() } }
        }
        // The birth row stores into the issuing country, so a pick here replaces the one the level
        // 1 view model already held.
        binding.tvBirthCountryValue.setOnClickListener { pickCountry(binding.tvBirthCountryValue) { viewModel.setIssuingCountry(it); updateNext() } }
        binding.tvCountryResidenceValue.setOnClickListener { pickCountry(binding.tvCountryResidenceValue) { viewModel.setResidenceCountry(it); updateNext() } }
        binding.tvPepValue.setOnClickListener {
            // The first row is yes; the Boolean is stored as the consent flag.
            pick(binding.tvPepValue, listOf(true, false), { getString(if (it) R.string.kyc_pep_yes else R.string.kyc_pep_no) }) { viewModel.setConsentFlag(it); updateNext() }
        }
        binding.cbDeclare.setOnCheckedChangeListener { _, _ -> updateNext() }
        binding.btnNext.setOnClickListener {
            // Only a success with data advances; unlike the level 2 page, an empty success is
            // ignored and the page stays.
            viewModel.submitPersonalInfo().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        viewModel.applyTaskState(response.data)
                        viewModel.nextStep()
                    }
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown again from the view model on each resume, so a country set elsewhere appears here;
        // a null country leaves the row empty.
        binding.tvBirthCountryValue.text = viewModel.getIssuingCountry()?.name
        binding.tvCountryResidenceValue.text = viewModel.getResidenceCountry()?.name
        // The first check of next happens here, since initView never makes one, and it repeats
        // after every return to the page.
        updateNext()
    }

    /** Next waits for every answer and the declaration. */
    private fun updateNext() {
        binding.btnNext.isEnabled = viewModel.getIndustryType() != null && viewModel.getOccupationType() != null &&
                viewModel.getEmployStatus() != null && viewModel.getSourceOfFunds() != null && viewModel.getIssuingCountry() != null &&
                viewModel.getResidenceCountry() != null && viewModel.getConsentFlag() != null && binding.cbDeclare.isChecked
    }
}
