/*
 * Builds the list screen's view model from the fragment's otcMarketRepository.
 */
package com.jalnevik.brirolio.ui.ad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalnevik.brirolio.ui.ad.viewmodel.GiftAdListViewModel

class ViewModelFactory(private val fragment: GiftCardAdListFragment) : ViewModelProvider.Factory {

    /**
     * Returns a GiftAdListViewModel cast to T whatever modelClass is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftAdListViewModel(fragment.otcMarketRepository) as T
    }

}
