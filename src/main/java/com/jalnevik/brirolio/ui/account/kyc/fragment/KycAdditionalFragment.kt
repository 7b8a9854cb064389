/*
 * Each answer row opens a picker. The four server lists are fetched through load and shown through
 * pick, the birth country goes through pickCountry, and PEP is a fixed yes/no list. Every pick
 * writes its answer into the activity-scoped view model and re-checks whether next may be enabled.
 * Next submits only when all six answers and the declaration are set, and an accepted submit moves
 * the pager to page 1. The load, pick and pickCountry helpers at the end are top-level and
 * internal, and the level 1 personal-info page uses them too.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.otc.advertise.CountryContainer
import com.jalnevik.brirolio.model.network.retrofit.response.ApiEmptyResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.repository.kyc.KycRepository
import com.jalnevik.brirolio.support.base.BaseFragment
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel2ViewModel
import app.binding.KycAdditionalBinding
import kotlinx.coroutines.launch

/**
 * Level 2, first step: industry, occupation, employment status, source of funds (the server's
 * lists), birth country and the PEP answer, picked in lists; with the declaration ticked, next
 * submits them (kyc/level2/additional/submit) and goes to the proof of residence.
 */
class KycAdditionalFragment : ViewPagerBindingFragment<KycAdditionalBinding>() {
    /**
     * Scoped to the activity, so the answers outlive this page while the user moves between pages.
     */
    private val viewModel: KycLevel2ViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each tap fetches the list again; a pick writes the item's name into the row, stores the
        // item and re-checks next.
        binding.tvIndustryValue.setOnClickListener {
            load(viewModel.loadIndustries()) { pick(binding.tvIndustryValue, it.industries.orEmpty(), { b -> b.value }) { b -> viewModel.industry = b; updateNext() } }
        }
        binding.tvOccupationValue.setOnClickListener {
            load(viewModel.loadOccupations()) { pick(binding.tvOccupationValue, it.occupations.orEmpty(), { b -> b.value }) { b -> viewModel.occupation = b; updateNext() } }
        }
        binding.tvEmploymentStatusValue.setOnClickListener {
            load(viewModel.loadEmployStatuses()) { pick(binding.tvEmploymentStatusValue, it.employ_status.orEmpty(), { b -> b.value }) { b -> viewModel.employStatus = b; updateNext() } }
        }
        binding.tvSourceFundsValue.setOnClickListener {
            load(viewModel.loadSourceOfFunds()) { pick(binding.tvSourceFundsValue, it.source_of_funds.orEmpty(), { b -> b.value }) { b -> viewModel.sourceOfFunds = b; updateNext() } }
        }
        binding.tvBirthCountryValue.setOnClickListener {
            pickCountry(binding.tvBirthCountryValue) { viewModel.country = it; updateNext() }
        }
        binding.tvPepValue.setOnClickListener {
            // The list is true then false, so the first row is yes; the row shows the label, while
            // the view model stores the Boolean.
            pick(binding.tvPepValue, listOf(true, false), { getString(if (it) R.string.kyc_pep_yes else R.string.kyc_pep_no) }) { viewModel.agreement = it; updateNext() }
        }
        // Unticking the declaration disables next again.
        binding.cbDeclare.setOnCheckedChangeListener { _, _ -> updateNext() }
        binding.btnNext.setOnClickListener {
            // Both a success with data and an empty success count as accepted; a failure only
            // shows its message and stays on the page.
            viewModel.submitAdditional().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiSuccessResponse, is ApiEmptyResponse -> viewModel.setIndex(1)
                    is ApiFailedResponse, is ApiErrorResponse -> showToast(response.message)
                    else -> Unit
                }
            }
        }
        // Runs once at start, so next is disabled until the answers exist, or already enabled if
        // the view model kept them from an earlier visit.
        updateNext()
    }

    /** Next waits for every answer and the declaration. */
    private fun updateNext() {
        binding.btnNext.isEnabled = viewModel.industry != null && viewModel.occupation != null && viewModel.employStatus != null &&
                viewModel.sourceOfFunds != null && viewModel.country != null && viewModel.agreement != null && binding.cbDeclare.isChecked
    }
}

/** Hands a list request's data to onData once it arrives; a failure is shown. */
internal fun <T> BaseFragment.load(request: LiveData<BaseResponse<T>>, onData: (T) -> Unit) {
    // Observed with the view's lifecycle owner, so responses stop once the view is destroyed; only
    // a success with data reaches onData, while an empty success and any other response type are
    // ignored.
    request.observe(viewLifecycleOwner) { response ->
        when (response) {
            is ApiSuccessResponse -> onData(response.data)
            is ApiFailedResponse, is ApiErrorResponse -> show(response.message)
            else -> Unit
        }
    }
}

/** A list to pick one item from; the picked item's name goes into target. */
internal fun <T> Fragment.pick(target: TextView, items: List<T>, name: (T) -> String, onPick: (T) -> Unit) {
    // which is the tapped row's index into the same items list the names were mapped from, so the
    // shown name and the stored item always match; an empty list gives a dialog with no rows.
    AlertDialog.Builder(requireContext()).setItems(items.map(name).toTypedArray()) { _, which ->
        target.text = name(items[which])
        onPick(items[which])
    }.show()
}

/** The KYC countries (scene KYC_ISSUING_COUNTRY) to pick one from. */
internal fun Fragment.pickCountry(target: TextView, onPick: (CountryContainer) -> Unit) {
    // The suspend call runs in the view's lifecycle scope, so it is cancelled if the view goes
    // away first.
    viewLifecycleOwner.lifecycleScope.launch {
        val response = KycRepository.getCountryList()
        // A success opens the picker with each country's name; a failure toasts the message, or an
        // empty text when there is none.
        when (response) {
            is ApiSuccessResponse -> pick(target, response.data, { it.name }, onPick)
            is ApiFailedResponse, is ApiErrorResponse -> Toast.makeText(requireContext(), response.message.orEmpty(), Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
