/*
 * Declares the lookups for supported country and document-type pairs and for native country names.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
interface AllDocumentsDataSource {
    fun allSupportedDocuments(): List<SupportedDocument>
    /**
     * The local implementation decodes this map straight from a bundled JSON object.
     */
    fun getSupportedCountriesNativeNames(): Map<String, String>
}
