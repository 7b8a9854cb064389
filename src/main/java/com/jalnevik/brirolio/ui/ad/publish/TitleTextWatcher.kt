package com.jalnevik.brirolio.ui.ad.publish

import android.text.Editable

/**
 * Writes the edited text into the view model's maxAmount, not a title field, then refreshes the
 * publish button; null input does nothing.
 */
class TitleTextWatcher(private val activity: AdEditActivity) {
    suspend operator fun invoke(s: Editable?) {
        s?.let {
            val title = it.toString()
            activity.viewModel.maxAmount = title
            activity.refreshPublishButton()
        }
    }
}
