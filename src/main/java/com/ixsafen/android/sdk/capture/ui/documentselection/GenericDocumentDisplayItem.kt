/*
 * Holds the display data for a generic document: a title, an optional subtitle and optional pages.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.jalnevik.brirolio.R
import com.ixsafen.android.sdk.capture.document.DocumentPages

/**
 * Passes GENERIC, the generic document icon and two zero arguments to DocumentDisplayItem.
 */
internal class GenericDocumentDisplayItem(
    val title: String,
    val subtitle: String?,
    val genericDocumentPages: DocumentPages?
) : DocumentDisplayItem(
    DocumentType.GENERIC,
    R.drawable.ixsafen_restricted_doc_ic_generic_document,
    0,
    0,
)
