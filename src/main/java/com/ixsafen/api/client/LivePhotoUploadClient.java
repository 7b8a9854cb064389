/*
 * Builds a live photo multipart body with LivePhotoMultipartBuilder and returns the Retrofit call
 * for the live photos endpoint, unexecuted.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.PayloadIntegrity;
import com.ixsafen.api.client.data.SdkUploadMetaData;

import okhttp3.MultipartBody;

class LivePhotoUploadClient {
    private final UploadApi api;

    LivePhotoUploadClient(final UploadApi api) {
        this.api = api;
    }

    /**
     * The caller must execute or enqueue the returned Call. withMetadata, the payload integrity
     * and the photo bytes are passed to the builder unchanged.
     */
    retrofit2.Call<LivePhotoUpload> uploadLivePhoto(
            final String applicantId,
            String filename,
            final boolean withMetadata,
            final byte[] livePhotoData,
            final SdkUploadMetaData sdkUploadMetaData,
            String sdkVersion,
            String platformName,
            PayloadIntegrity integrity) {
        MultipartBody body = new LivePhotoMultipartBuilder(sdkVersion, platformName)
                .addLivePhotoParts(applicantId, filename, withMetadata, livePhotoData, sdkUploadMetaData, integrity)
                .build();
        return this.api.uploadLivePhoto(body);
    }
}
