/*
 * Fills multipart bodies through the inherited fluent part methods, whose self-type parameter
 * keeps each chained call returning this builder. Image bodies take their bytes from the caller,
 * while the video body reads them from a file path.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.InternalDocSide;
import com.ixsafen.api.client.data.PoaDocumentType;
import com.ixsafen.api.client.data.SdkUploadMetaData;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/** Body of the document, proof-of-address and document video uploads. */
class DocumentMultipartBuilder extends MultipartBuilder<DocumentMultipartBuilder> {
    private static final String DEFAULT_FILE_NAME = "document.jpg";

    DocumentMultipartBuilder(String sdkVersion, String platformName) {
        super(sdkVersion, platformName);
    }

    /** The file is named fileName, else uploadFileName, else "document.jpg". */
    DocumentMultipartBuilder addDocumentParts(String applicantId, DocType type, String side, byte[] documentData,
                                              Map<ValidationType, ValidationLevel> validations,
                                              InternalDocSide internalDocSide, String fileName,
                                              SdkUploadMetaData sdkUploadMetaData, String uploadFileName) {
        // For example, fileName null and uploadFileName "front.jpg" give "front.jpg", and both
        // null give "document.jpg".
        String name = fileName != null ? fileName : (uploadFileName != null ? uploadFileName : DEFAULT_FILE_NAME);
        // Parts go in this order: applicant id, type id, side, internal side id (null without
        // one), validations, metadata, then the image as image/jpeg.
        return addPart("applicant_id", applicantId)
                .addPart("type", type.getId())
                .addPart("side", side)
                .addPart("internal_side", internalDocSide != null ? internalDocSide.getId() : null)
                .addValidations(validations)
                .addMetaData(sdkUploadMetaData)
                .addFile("file", name, "image/jpeg", documentData);
    }

    DocumentMultipartBuilder addPoaDocumentParts(String applicantId, PoaDocumentType documentType, String documentTypeSide,
                                                 byte[] documentData, String fileName, SdkUploadMetaData sdkUploadMetaData) {
        // Unlike document uploads, this body has no validations or internal side, its fallback
        // name skips uploadFileName, and it gives no content type.
        return addPart("applicant_id", applicantId)
                .addPart("type", documentType.getId())
                .addPart("side", documentTypeSide)
                .addMetaData(sdkUploadMetaData)
                .addFile("file", fileName != null ? fileName : DEFAULT_FILE_NAME, null, documentData);
    }

    /** The video is read from the file at fileName. */
    DocumentMultipartBuilder addDocumentVideoMediaParts(String applicantId, String fileName, SdkUploadMetaData sdkUploadMetaData) {
        File file = new File(fileName);
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // An unreadable file becomes an unchecked exception carrying the path and the cause,
            // so the method declares no IOException.
            throw new IllegalStateException("Cannot read document video " + fileName, e);
        }
        // The part is named by the last path segment, so /x/clip.mp4 gives clip.mp4, and its
        // content type is video/mp4 whatever the file holds.
        return addPart("applicant_id", applicantId)
                .addMetaData(sdkUploadMetaData)
                .addFile("file", file.getName(), "video/mp4", data);
    }
}
