/*
 * Dagger bindings for the supported-document list. The remote config's document-capture flag
 * decides whether callers of AllDocumentsDataSource get the remote or the local implementation,
 * and each request for a SupportedDocumentMapper gets a new instance.
 */
package com.ixsafen.android.sdk.capture.common.di

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsRemoteDataSourceImpl
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import dagger.Module
import dagger.Provides

@Module
internal object DocumentsDataSourceModule {

    /**
     * Dagger builds both implementations before this runs, because both are parameters. The flag
     * is read on every call of this unscoped method, not cached.
     */
    @Provides
    @JvmStatic
    fun provideAllDocumentsDataSource(
        remoteSource: AllDocumentsRemoteDataSourceImpl,
        localSource: AllDocumentsLocalDataSourceImpl,
        ixsafenRemoteConfig: IxsafenRemoteConfig
    ): AllDocumentsDataSource =
        if (ixsafenRemoteConfig.documentCapture.isRemoteDocumentListEnabled()) {
            remoteSource
        } else {
            localSource
        }

    @Provides
    fun provideDocumentMapper(): SupportedDocumentMapper {
        return SupportedDocumentMapper()
    }
}
