/*
 * Stores the edited text as the view model's minAmount. It checks that value against the
 * activity's minimum limit and the max amount field, sets two validation flags, then refreshes the
 * publish button.
 */
package com.jalnevik.brirolio.ui.ad.publish

import android.text.Editable
import app.binding.OtcAdEditAmountLimitGiftCardBinding

class PriceInputWatcher(
    private val activity: AdEditActivity,
    private val binding: OtcAdEditAmountLimitGiftCardBinding
) {
    suspend operator fun invoke(s: Editable?) {
        s?.let {
            val price = it.toString()
            activity.viewModel.minAmount = price

            // Unparsable text gives null, which leaves both flags false.
            val minAmount = price.toDoubleOrNull()
            val maxAmountInputValue = binding.maxAmountInput.text.toString()
            val maxAmount = maxAmountInputValue.toDoubleOrNull()

            // With a limit of 10, an entry of 5 is flagged too low.
            val minAmountInvalid =
                minAmount != null && minAmount < activity.minAmountLimit
            activity.isMinAmountTooLow = minAmountInvalid

            // The max/min comparison is only flagged while the min amount itself is valid
            if (minAmountInvalid) {
                activity.isMaxAmountNotAboveMin = false
            } else {
                // A min of 20 with a max of 20 is flagged, because equal does not count as above.
                activity.isMaxAmountNotAboveMin =
                    maxAmount != null && minAmount != null && maxAmount <= minAmount
            }
            activity.refreshPublishButton()
        }
    }
}
