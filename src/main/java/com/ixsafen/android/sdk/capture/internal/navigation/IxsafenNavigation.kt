/*
 * Posts each navigator request to the provider's ui scheduler, the main thread by default, where
 * the holder runs its fragment transactions.
 */
package com.ixsafen.android.sdk.capture.internal.navigation

import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

/** One navigator and the holder it drives; navigation runs on the UI scheduler. */
class IxsafenNavigation(private val schedulersProvider: SchedulersProvider) {
    val navigationManagerHolder: NavigationManagerHolder = NavigationManagerHolder()

    val navigator: Navigator = object : Navigator {
        override fun navigateTo(screen: Screen) {
            schedulersProvider.ui.scheduleDirect { navigationManagerHolder.apply(screen) }
        }

        override fun exitCurrentScreen() {
            // A null screen makes the holder pop one screen, or queue the pop until a host
            // attaches.
            schedulersProvider.ui.scheduleDirect { navigationManagerHolder.apply(null) }
        }
    }
}
