package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments

/**
 * The document list from the verification service (GET sdk/documents, handed in as [fetch]); the
 * native country names are only bundled, so they come from the local source.
 */
internal class AllDocumentsRemoteDataSourceImpl(
    private val fetch: () -> SupportedDocuments,
    private val documentMapper: SupportedDocumentMapper,
    private val localSource: AllDocumentsLocalDataSourceImpl
) : AllDocumentsDataSource {

    private var supportedDocuments: List<SupportedDocument> = emptyList()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        if (supportedDocuments.isEmpty()) {
            supportedDocuments = documentMapper.mapSupportedDocuments(fetch())
        }
        return supportedDocuments
    }

    override fun getSupportedCountriesNativeNames(): Map<String, String> =
        localSource.getSupportedCountriesNativeNames()
}
