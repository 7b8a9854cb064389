/*
 * Describes a generic document with a title, an optional subtitle and pages that are never null,
 * always typed as GENERIC.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages

internal class GenericDocumentItem(
    val title: String,
    val subtitle: String?,
    val pages: DocumentPages
) : DocumentItem(
    DocumentType.GENERIC
)
