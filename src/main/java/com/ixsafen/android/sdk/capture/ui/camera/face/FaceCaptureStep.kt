package com.ixsafen.android.sdk.capture.ui.camera.face

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/** The face capture step of a flow, in the chosen [variant]. */
class FaceCaptureStep(val variant: FaceCaptureVariant) : FlowStep()
