/*
 * Builds the level-1 document choice from two linked selections held in the shared
 * KycLevel1ViewModel. Picking a country loads that country's document types and caches them; the
 * cached list feeds the adapter, and tapping a row stores the chosen type. When the type list
 * changes, the earlier choice is kept only if the same key and sub-type are still offered. The
 * button follows the selected-type LiveData; on a successful requirements request it stores the
 * result, then moves to the next step.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.kyc.CertTypeItem
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.jalnevik.brirolio.ui.account.kyc.viewmodel.KycLevel1ViewModel
import app.binding.KycSelectPageBinding

/**
 * Level 1, first step: the country that issued the document (the KYC countries) and the document
 * type, from the types the server takes for it (kyc/cert_type; a type with sub-types is one row
 * each); next asks what the type requires (kyc/cert_style/required).
 */
class KycSelectFragment : ViewPagerBindingFragment<KycSelectPageBinding>() {
    private val viewModel: KycLevel1ViewModel by activityViewModels()
    /**
     * A single adapter lives as long as the fragment and is attached to the list again in each
     * initView.
     */
    private val adapter = CertTypeAdapter()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.documentList.layoutManager = LinearLayoutManager(requireContext())
        binding.documentList.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedIndex(position)
            // Both the adapter's highlight and the view model's choice are set here; getCertType
            // maps the flattened row position back to its type.
            viewModel.setSelectedCertType(adapter.getCertType(position))
        }
        binding.selectCountryLa.setOnClickListener { pickCountry(binding.tvCountry) { viewModel.selectIssuingCountry(it) } }
        viewModel.getIssuingCountryLive().observe(viewLifecycleOwner) { country ->
            binding.tvCountry.text = country.name
            // The loaded types are cached under the country code; the cert-types observer below
            // then rebuilds the rows.
            load(viewModel.getSupportedCertTypeList(country.code)) { viewModel.cacheCertTypes(country.code, it.cert_types) }
        }
        // Flattening example: a type with sub-types A and B becomes two rows, one with A and one
        // with B; a type whose sub_types is null becomes one row with no sub-type. An empty
        // sub_types list yields no row.
        viewModel.getCertTypesLive().observe(viewLifecycleOwner) { types ->
            val items = types.orEmpty().flatMap { type ->
                type.sub_types?.map { CertTypeItem(type.key, type.value, it) } ?: listOf(CertTypeItem(type.key, type.value))
            }
            val chosen = viewModel.getSelectedCertTypeLive().value
            // A row matches only if both the key and the sub-type key are equal, and two null
            // sub-types count as equal. With no match the index is -1.
            val selected = items.indexOfFirst { it.key == chosen?.key && it.sub_type?.key == chosen.sub_type?.key }
            // A type the new country does not take is no longer chosen.
            if (selected < 0) viewModel.setSelectedCertType(null)
            // The index is passed on even when it is -1, meaning no row is highlighted.
            adapter.setData(items, selected)
        }
        // This also disables the button when the type list observer clears the choice.
        viewModel.getSelectedCertTypeLive().observe(viewLifecycleOwner) { binding.btn.isEnabled = it != null }
        binding.btn.setOnClickListener {
            // Each press starts a request built from the type and country the view model currently
            // holds.
            viewModel.loadCertTypeRequired().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        viewModel.saveCertTypeRequired(response.data)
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
        // Set on every resume, because the pages after this one set their own titles.
        activity?.setTitle(R.string.user_kyc)
    }
}
