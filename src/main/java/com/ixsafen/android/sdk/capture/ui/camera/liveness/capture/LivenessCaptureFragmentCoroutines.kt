/*
 * Suspending fragment helpers that pause, then either request the next challenge or show the
 * control button.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import kotlinx.coroutines.delay

private suspend fun LivenessCaptureFragment.issueNextChallengeAfterDelay() {
    // Half a second passes before the view model issues the next challenge.
    delay(500L)

    viewModel.issueNextChallenge()
}

private suspend fun LivenessCaptureFragment.showLivenessButtonAndFocusWithDelay(delayTime: Long) {
    delay(delayTime)

    showLivenessControlButtonWithAccessibilityEvent()
}
