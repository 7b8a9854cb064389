/*
 * Picks the ViewModelProvider.Factory for a store owner that is resolved lazily, reading that
 * owner through the shared Lazy.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerDefaultFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory, and the fragment's only when the owner does not implement
     * HasDefaultViewModelProviderFactory.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call and returns the same owner
        // afterwards, as Lazy does.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
