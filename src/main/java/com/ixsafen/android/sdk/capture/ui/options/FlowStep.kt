package com.ixsafen.android.sdk.capture.ui.options

import java.io.Serializable

/** One step of a capture flow the host app starts (e.g. a face capture). */
open class FlowStep : Serializable
