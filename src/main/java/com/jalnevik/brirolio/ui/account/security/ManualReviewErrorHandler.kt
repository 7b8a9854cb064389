package com.jalnevik.brirolio.ui.account.security

import com.jalnevik.brirolio.support.base.BaseActivity

/**
 * Reports a failed manual review query: hides the loading state and shows the error message. Its
 * screen (InputBindEmailActivity) is not in the tree; any screen of the app's BaseActivity serves.
 */
class ManualReviewErrorHandler(
    private val activity: BaseActivity,
    private val exception: Exception
) {
    fun handle() {
        // Ends the loading state before reporting the failure.
        activity.dismissLoadingDialog()
        // Exception.message can be null; it is passed on unchanged.
        activity.showToast(exception.message)
    }
}
