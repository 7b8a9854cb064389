package com.ixsafen.android.sdk.capture.internal.navigation

/** Moves between the screens of the capture flow. */
interface Navigator {
    fun navigateTo(screen: Screen)

    fun exitCurrentScreen()
}
