package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.DocumentType

/** One document type accepted for one country. */
data class SupportedDocument(
    val countryCode: String,
    val documentType: DocumentType
)
