package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import androidx.lifecycle.ViewModel
import com.ixsafen.api.client.data.LiveVideoChallenges.LiveVideoChallenge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Walks the user through the liveness challenges (recite digits, turn the head) one at a time; the
 * current one is null before the first and after the last.
 */
internal class LivenessCaptureViewModel(private val challenges: List<LiveVideoChallenge>) : ViewModel() {

    private var index = -1

    private val _currentChallenge = MutableStateFlow<LiveVideoChallenge?>(null)
    val currentChallenge: StateFlow<LiveVideoChallenge?> = _currentChallenge

    fun issueNextChallenge() {
        index++
        _currentChallenge.value = challenges.getOrNull(index)
    }
}
