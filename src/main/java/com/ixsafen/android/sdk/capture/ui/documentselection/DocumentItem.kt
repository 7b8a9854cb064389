package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType

/** A document type the user can pick. */
internal open class DocumentItem(
    val documentType: DocumentType
)
