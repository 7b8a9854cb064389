package com.ixsafen.android.sdk.capture.ui.camera.face

/** How the face is captured: a selfie photo, a video with challenges, or a head-turn (motion) video. */
enum class FaceCaptureVariant {
    PHOTO,
    VIDEO,
    MOTION
}
