/*
 * Fills the document media upload body: the applicant and media ids, the front and back side media
 * ids, validations, metadata, then the file.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.SdkUploadMetaData;
import java.util.Map;

/** Body of the document media upload (documents/media). */
class MediaMultipartBuilder extends MultipartBuilder<MediaMultipartBuilder> {

    MediaMultipartBuilder(String sdkVersion, String platformName) {
        super(sdkVersion, platformName);
    }

    MediaMultipartBuilder addDocumentMediaParts(String applicantId, String mediaId, byte[] mediaData, String fileName,
                                                String frontSideMediaId, String backSideMediaId,
                                                Map<ValidationType, ValidationLevel> validations,
                                                SdkUploadMetaData sdkUploadMetaData) {
        // The file name is used as given with no fallback, and no content type is passed, unlike
        // the document image body.
        return addPart("applicant_id", applicantId)
                .addPart("media_id", mediaId)
                .addPart("recognition_media_front_side_id", frontSideMediaId)
                .addPart("recognition_media_back_side_id", backSideMediaId)
                .addValidations(validations)
                .addMetaData(sdkUploadMetaData)
                .addFile("file", fileName, null, mediaData);
    }
}
