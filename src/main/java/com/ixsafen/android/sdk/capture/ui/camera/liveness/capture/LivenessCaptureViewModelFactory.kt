/*
 * Factory that ignores the requested class and returns the fragment's provided view model, cast
 * unchecked to the requested type.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class LivenessCaptureViewModelFactory(private val fragment: LivenessCaptureFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelProvider.get() as T
}
