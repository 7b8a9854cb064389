package com.ixsafen.android.sdk.capture

/** Kinds of identity document the capture flow knows. */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT,
    VISA,
    WORK_PERMIT,
    GENERIC
}
