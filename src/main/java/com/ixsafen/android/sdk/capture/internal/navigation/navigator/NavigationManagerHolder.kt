package com.ixsafen.android.sdk.capture.internal.navigation.navigator

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/**
 * Holds the fragment manager of the host screen while it is shown. Screens asked for while no host
 * is attached wait and are shown once one attaches.
 */
class NavigationManagerHolder {
    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0
    private val pending = ArrayDeque<Screen?>()

    fun attach(fragmentManager: FragmentManager, @IdRes containerId: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        while (pending.isNotEmpty()) apply(pending.removeFirst())
    }

    fun detach() {
        fragmentManager = null
    }

    /** Shows [screen] on top of the back stack, or goes back one screen when it is null. */
    fun apply(screen: Screen?) {
        val manager = fragmentManager ?: return run { pending.addLast(screen) }
        if (screen == null) {
            manager.popBackStack()
        } else {
            manager.beginTransaction()
                .replace(containerId, screen.createFragment())
                .addToBackStack(screen.javaClass.name)
                .commit()
        }
    }
}
