/*
 * Parses the edited text as a margin and stores it on both the activity and its view model. It
 * then recomputes the market price from the current price and refreshes the publish button.
 */
package com.jalnevik.brirolio.ui.ad.publish

import android.text.Editable

class LimitTextWatcher(private val activity: AdEditActivity) {
    suspend operator fun invoke(s: Editable?) {
        s?.let {
            // Empty or non-numeric text yields null, which is still stored.
            val margin = it.toString().toDoubleOrNull()
            activity.margin = margin

            val viewModel = activity.viewModel
            viewModel.margin = margin

            val price = viewModel.priceLiveData.value?.toDoubleOrNull()
            viewModel.updateMarketPrice(price, margin)

            activity.refreshPublishButton()
        }
    }
}
