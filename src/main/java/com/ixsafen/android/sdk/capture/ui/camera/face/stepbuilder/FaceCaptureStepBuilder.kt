/*
 * Only the three factories can create a builder, and each fixes one face capture variant; build
 * wraps that variant in a new FaceCaptureStep, typed as FlowStep.
 */
package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder

import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureStep
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/** Builds the face capture step of a flow: FaceCaptureStepBuilder.forPhoto().build(). */
class FaceCaptureStepBuilder private constructor(private val variant: FaceCaptureVariant) {

    fun build(): FlowStep = FaceCaptureStep(variant)

    companion object {
        // JvmStatic lets Java callers write FaceCaptureStepBuilder.forPhoto() without going
        // through Companion.
        @JvmStatic
        fun forPhoto(): FaceCaptureStepBuilder = FaceCaptureStepBuilder(FaceCaptureVariant.PHOTO)

        @JvmStatic
        fun forVideo(): FaceCaptureStepBuilder = FaceCaptureStepBuilder(FaceCaptureVariant.VIDEO)

        @JvmStatic
        fun forMotion(): FaceCaptureStepBuilder = FaceCaptureStepBuilder(FaceCaptureVariant.MOTION)
    }
}
