/*
 * Feeds the gift view model's events flow into a GiftCardEventsCollector built on adListFragment,
 * tied to the fragment's view lifecycle.
 */
package com.jalnevik.brirolio.ui.ad

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class GiftCardFlowLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val adListFragment: GiftCardAdListFragment
) {

    suspend fun launch() {
        // Collection runs while the view lifecycle is at least state, restarts on re-entry, and
        // launch suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            adListFragment.giftViewModel.events().collect(
                GiftCardEventsCollector(adListFragment)
            )
        }
    }
}
