package com.jalnevik.brirolio.ui.ad.publish

import android.text.Editable

/**
 * Copies the edited text unchanged into the view model's maxAmount and refreshes the publish
 * button; a null editable is ignored.
 */
class RemarkTextWatcher(private val activity: AdEditActivity) {
    suspend operator fun invoke(s: Editable?) {
        s?.let {
            val remark = it.toString()
            activity.viewModel.maxAmount = remark
            activity.refreshPublishButton()
        }
    }
}
