package com.jalnevik.brirolio.ui.account.security

/**
 * Reports a failed manual review query: hides the loading state and shows the error message.
 */
class ManualReviewErrorHandler(
    private val activity: InputBindEmailActivity,
    private val exception: Exception
) {
    fun handle() {
        // Ends the loading state before reporting the failure.
        activity.hideLoading()
        // Exception.message can be null; it is passed on unchanged.
        activity.showToast(exception.message)
    }
}
