package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import com.ixsafen.android.sdk.capture.internal.navigation.Screen

/** A screen of the motion (active video) capture flow. */
interface AvcScreen : Screen
