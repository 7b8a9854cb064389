/*
 * Models the document selection screen as a closed set of states: loading failed, no country
 * chosen, a chosen country, or a country with a chosen document type.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal sealed interface DocumentTypeSelectionState {
    object LoadingDocumentsFailed : DocumentTypeSelectionState
    object NoCountrySelected : DocumentTypeSelectionState
    data class CountrySelected(val countryCode: CountryCode) : DocumentTypeSelectionState
    /**
     * The generic document title and pages may be null in this state.
     */
    data class DocumentTypeSelected(
        val countryCode: CountryCode,
        val documentType: DocumentType,
        val genericDocTitle: String?,
        val genericDocPages: DocumentPages?
    ) : DocumentTypeSelectionState
}
