/*
 * Serves supported documents and country native names from bundled raw JSON resources. Each is
 * decoded on its first request and kept in a field for later calls. Documents pass through
 * SupportedDocumentMapper, so unknown and excluded types are already removed.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource

import com.jalnevik.brirolio.R
import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.utils.RawResourceReader
import com.ixsafen.api.client.data.SupportedDocuments
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val jsonParser: Json,
    private val documentMapper: SupportedDocumentMapper,
) : AllDocumentsDataSource {

    private var supportedDocuments: List<SupportedDocument> = emptyList()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // An empty list means "not loaded yet", so a resource that decodes or maps to an empty
        // list is read again on every call.
        if (supportedDocuments.isEmpty()) {
            val stringResource = resourceReader.read(R.raw.ixsafen_supported_documents)

            supportedDocuments = jsonParser
                .decodeFromString<SupportedDocuments>(stringResource)
                .let(documentMapper::mapSupportedDocuments)
        }

        return supportedDocuments
    }

    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            // Decoding errors from the JSON parser reach the caller and leave the map empty, so
            // the next call tries again.
            countryCodeNativeNameMap = resourceReader
                .read(R.raw.ixsafen_country_code_native_name_map)
                .let { jsonParser.decodeFromString<Map<String, String>>(it) }
        }
        return countryCodeNativeNameMap
    }
}
