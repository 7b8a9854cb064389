/*
 * Builds multipart request bodies for document, proof-of-address document, document video media
 * and document media uploads, then hands each body to the matching UploadApi method. Each upload
 * method creates a fresh DocumentMultipartBuilder or MediaMultipartBuilder from the SDK version
 * and platform name, adds its parts and builds the body. It then returns the Retrofit Call, Single
 * or Completable, so nothing is sent until the caller executes or subscribes. The only shared
 * state is the two final fields set in the constructor. uploadDocumentMedia also reads the current
 * token from the TokenProvider to sign the media bytes.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentMediaIntegrity;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.InternalDocSide;
import com.ixsafen.api.client.data.PoaDocumentType;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkUploadMetaData;
import com.ixsafen.api.client.token.InternalToken;
import com.ixsafen.api.client.token.TokenProvider;
import com.ixsafen.api.client.token.sdk.InternalSDKToken;
import com.ixsafen.api.client.util.MediaSignatures;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import okhttp3.MultipartBody;

class DocumentUploadClient {

    private final TokenProvider tokenProvider;
    private final UploadApi api;

    DocumentUploadClient(final TokenProvider tokenProvider, final UploadApi api) {
        this.tokenProvider = tokenProvider;
        this.api = api;
    }

    /**
     * Returns the raw token value only when the provider gives an InternalSDKToken. Any other
     * token, including null (instanceof is false for null), yields an empty string, and
     * uploadDocumentMedia then computes its signature from that empty token string.
     */
    private String currentSdkToken() {
        InternalToken token = this.tokenProvider.provideToken();
        if (token instanceof InternalSDKToken) {
            return ((InternalSDKToken) token).getTokenValue();
        } else {
            return "";
        }
    }

    /**
     * Returns a retrofit2.Call instead of a Single, so the caller executes or enqueues it
     * directly. Unlike uploadDocument, it forwards validations and internalDocSide, puts filename
     * in the builder's seventh argument and passes null as the last argument.
     */
    retrofit2.Call<DocumentUpload> uploadDocumentCall(
            final String applicantId,
            final DocType type,
            final String side,
            final byte[] documentData,
            final Map<ValidationType, ValidationLevel> validations,
            final InternalDocSide internalDocSide,
            final String filename,
            final SdkUploadMetaData sdkUploadMetaData,
            final String sdkVersion,
            final String platformName) {
        MultipartBody body = new DocumentMultipartBuilder(sdkVersion, platformName)
                .addDocumentParts(applicantId, type, side, documentData, validations, internalDocSide, filename, sdkUploadMetaData, null)
                .build();
        return this.api.uploadDocumentCall(body);
    }

    Single<DocumentUpload> uploadDocument(
            final String applicantId,
            final DocType type,
            final String side,
            final byte[] documentData,
            final String filename,
            final SdkUploadMetaData sdkUploadMetaData,
            final String sdkVersion,
            final String platformName) {
        // Passes null for validations and internalDocSide, and puts filename in the builder's last
        // argument instead of the seventh, the reverse of uploadDocumentCall. Both requests go to
        // the documents path under API version v3.
        MultipartBody body = new DocumentMultipartBuilder(sdkVersion, platformName)
                .addDocumentParts(applicantId, type, side, documentData, null, null, null, sdkUploadMetaData, filename)
                .build();
        return this.api.uploadDocument(body);
    }

    Single<PoaDocumentUpload> uploadPoaDocument(
            final String applicantId,
            final PoaDocumentType documentType,
            final String documentTypeSide,
            final byte[] documentData,
            final String filename,
            final SdkUploadMetaData sdkUploadMetaData,
            final String sdkVersion,
            final String platformName) {
        // Uses the builder's separate addPoaDocumentParts. The request goes to the same documents
        // path, but under API version v3.3.
        MultipartBody body = new DocumentMultipartBuilder(sdkVersion, platformName)
                .addPoaDocumentParts(applicantId, documentType, documentTypeSide, documentData, filename, sdkUploadMetaData)
                .build();
        return this.api.uploadPoaDocument(body);
    }

    Completable uploadDocumentVideoMedia(
            final String applicantId,
            final String fileName,
            final SdkUploadMetaData sdkUploadMetaData,
            final String sdkVersion,
            final String platformName,
            final DocumentMediaIntegrity documentMediaIntegrity
    ) {
        // This body carries no media bytes, only the applicant id, file name and upload metadata.
        MultipartBody body = new DocumentMultipartBuilder(sdkVersion, platformName)
                .addDocumentVideoMediaParts(applicantId, fileName, sdkUploadMetaData)
                .build();
        // Both header values stay null when no integrity data is given. Retrofit omits @Header
        // parameters whose value is null, so the request then goes out without the signature and
        // nonce headers.
        String signature = null;
        String clientNonce = null;
        if (documentMediaIntegrity != null) {
            signature = documentMediaIntegrity.getSignatureBase64();
            clientNonce = documentMediaIntegrity.getClientNonce();
        }
        return this.api.uploadDocumentVideoMedia(signature, clientNonce, body);
    }

    public Single<DocumentMediaUploadResponse> uploadDocumentMedia(
            final String applicantId,
            final String mediaId,
            final String filename,
            final @Nullable String recognitionMediaDocumentFrontSideId,
            final @Nullable String recognitionMediaDocumentBackSideId,
            final Map<ValidationType, ValidationLevel> validations,
            final byte[] mediaData,
            final SdkUploadMetaData sdkUploadMetaData,
            final String sdkVersion,
            final String platformName) {
        // The X-Video-Auth value is derived from the same mediaData array that goes into the body
        // below, together with the current SDK token. That array must not change between signing
        // and building, or the header will no longer match the sent bytes.
        String xVideoAuth = MediaSignatures.createSignature(mediaData, currentSdkToken());
        MultipartBody requestBody = new MediaMultipartBuilder(sdkVersion, platformName)
                .addDocumentMediaParts(applicantId, mediaId, mediaData, filename, recognitionMediaDocumentFrontSideId, recognitionMediaDocumentBackSideId, validations, sdkUploadMetaData)
                .build();
        return this.api.uploadDocumentMedia(xVideoAuth, requestBody);
    }

}
