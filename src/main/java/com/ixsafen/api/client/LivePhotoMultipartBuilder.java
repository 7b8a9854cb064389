/*
 * Fills the selfie upload body in one fluent chain: applicant id, validation flag, metadata,
 * integrity, then the JPEG.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.PayloadIntegrity;
import com.ixsafen.api.client.data.SdkUploadMetaData;

/** Body of the live photo (selfie) upload. */
class LivePhotoMultipartBuilder extends MultipartBuilder<LivePhotoMultipartBuilder> {

    LivePhotoMultipartBuilder(String sdkVersion, String platformName) {
        super(sdkVersion, platformName);
    }

    LivePhotoMultipartBuilder addLivePhotoParts(String applicantId, String fileName, boolean withMetadata, byte[] livePhotoData,
                                                SdkUploadMetaData sdkUploadMetaData, PayloadIntegrity integrity) {
        // String.valueOf turns the flag into "true" or "false" for the advanced_validation part;
        // the file part is always image/jpeg.
        return addPart("applicant_id", applicantId)
                .addPart("advanced_validation", String.valueOf(withMetadata))
                .addMetaData(sdkUploadMetaData)
                .addIntegrity(integrity)
                .addFile("file", fileName, "image/jpeg", livePhotoData);
    }
}
