package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments

/**
 * A set holds VISA and WORK_PERMIT once each and gives direct membership checks.
 */
val NOT_SUPPORTED_DOCUMENTS = setOf(
    DocumentType.VISA,
    DocumentType.WORK_PERMIT
)

/**
 * Turns the service's document list into one SupportedDocument per country and known type, leaving
 * out unknown type names and NOT_SUPPORTED_DOCUMENTS.
 */
class SupportedDocumentMapper {
    fun mapSupportedDocuments(documents: SupportedDocuments): List<SupportedDocument> =
        documents.supportedDocuments.flatMap { (countryCode, types) ->
            types.keys.mapNotNull { name ->
                DocumentType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                    ?.takeUnless { it in NOT_SUPPORTED_DOCUMENTS }
                    ?.let { SupportedDocument(countryCode, it) }
            }
        }
}
