/*
 * Declares the Retrofit endpoints behind the upload and configuration clients. Each method pairs a
 * path constant from ApiPaths with an @ApiVersion value, and one path can appear under several
 * versions. Methods return Single, Completable or a raw retrofit2.Call. The caller supplies the
 * bodies and header values.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkConfigurationRequestBody;
import com.ixsafen.api.client.data.SupportedDocuments;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.ixsafen.api.client.apiversion.ApiVersion;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

interface UploadApi {

    /**
     * Three methods target the documents path. This one runs under v3.3 and returns
     * PoaDocumentUpload; the two under v3 differ only in returning a Call or a Single.
     */
    @POST(ApiPaths.documentsPath)
    @ApiVersion(version = "v3.3")
    Single<PoaDocumentUpload> uploadPoaDocument(@Body RequestBody requestBody);

    @POST(ApiPaths.documentsPath)
    @ApiVersion(version = "v3")
    retrofit2.Call<DocumentUpload> uploadDocumentCall(@Body RequestBody requestBody);

    /**
     * The signature travels in a single X-Video-Auth header here. The document video media
     * endpoint below instead uses separate signature and nonce headers.
     */
    @POST(ApiPaths.documentMediaPath)
    @ApiVersion(version = "v4")
    Single<DocumentMediaUploadResponse> uploadDocumentMedia(@Header("X-Video-Auth") String signatureHeader, @Body RequestBody requestBody);

    @POST(ApiPaths.documentsPath)
    @ApiVersion(version = "v3")
    Single<DocumentUpload> uploadDocument(@Body RequestBody requestBody);

    @POST(ApiPaths.livePhotosPath)
    @ApiVersion(version = "v3.6")
    retrofit2.Call<LivePhotoUpload> uploadLivePhoto(@Body RequestBody requestBody);

    @POST(ApiPaths.liveVideosPath)
    @ApiVersion(version = "v3.6")
    Single<LiveVideoUpload> uploadLiveVideo(@Body RequestBody requestBody);

    /**
     * Completable discards any response body and signals only success or failure.
     */
    @POST(ApiPaths.documentVideoMediaPath)
    @ApiVersion(version = "v3")
    Completable uploadDocumentVideoMedia(@Header("x-ixsafen-sdk-media-signature") String mediaSignature, @Header("x-ixsafen-sdk-client-nonce") String clientNonce, @Body RequestBody requestBody);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST(ApiPaths.liveVideoChallengePath)
    @ApiVersion(version = "v3.6")
    Single<LiveVideoChallenges> fetchLiveVideoChallenge();

    @POST(ApiPaths.sdkConfigurationsPath)
    @ApiVersion(version = "v3.5")
    Single<SdkConfiguration> createSdkConfiguration(@Body SdkConfigurationRequestBody requestBody);

    /**
     * The only GET endpoint; it takes no parameters.
     */
    @GET(ApiPaths.sdkDocumentsPath)
    @ApiVersion(version = "v3.6")
    Single<SupportedDocuments> getSupportedDocuments();

    @POST(ApiPaths.nfcPropertiesPath)
    @ApiVersion(version = "v4")
    Single<NfcProperties> fetchNfcProperties(@Body NfcPropertiesRequest requestBody);

}
