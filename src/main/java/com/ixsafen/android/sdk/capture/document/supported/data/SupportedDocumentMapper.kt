package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A set holds VISA and WORK_PERMIT once each and gives direct membership checks.
 */
val NOT_SUPPORTED_DOCUMENTS = setOf(
    DocumentType.VISA,
    DocumentType.WORK_PERMIT
)
