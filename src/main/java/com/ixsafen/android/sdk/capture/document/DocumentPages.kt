package com.ixsafen.android.sdk.capture.document

/** How many sides of a document are captured. */
enum class DocumentPages {
    SINGLE_PAGE,
    FRONT_AND_BACK
}
