/*
 * Holds the relative endpoint paths that the @POST and @GET annotations in UploadApi use. They
 * must stay static final compile-time constants, because Java annotation values accept only
 * constants.
 */
package com.ixsafen.api.client;

/* package */ class ApiPaths {
    static final String documentsPath = "documents";
    static final String documentVideoMediaPath = "document_video_media";
    static final String livePhotosPath = "live_photos";
    static final String liveVideosPath = "live_videos";
    static final String liveVideoChallengePath = "live_video_challenge";
    static final String authPath = "auth";
    static final String sdkConfigurationsPath = "sdk/configurations";
    static final String sdkDocumentsPath = "sdk/documents";
    static final String documentMediaPath = "documents/media";
    static final String nfcPropertiesPath = "nfc_properties";
}
