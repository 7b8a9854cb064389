/*
 * Packs a live video upload, with its challenge list, duration and supported localized messages,
 * into a multipart body via LiveVideoMultipartBuilder. It returns the Single from
 * UploadApi.uploadLiveVideo, which sends nothing until subscribed.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.PayloadIntegrity;
import com.ixsafen.api.client.data.SdkUploadMetaData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.MultipartBody;

class LiveVideoUploadClient {
    private final UploadApi api;

    LiveVideoUploadClient(final UploadApi api) {
        this.api = api;
    }

    /**
     * The upload bytes arrive as livePhotoData, with their own mime type, and go to the builder
     * unchanged together with the integrity data. duration is a long forwarded as is; no unit
     * conversion happens here.
     */
    Single<LiveVideoUpload> uploadLiveVideo(
            final String applicantId,
            String filename,
            final byte[] livePhotoData,
            final String livePhotoMimeType,
            final List<LiveVideoChallenges.LiveVideoChallenge> challenges,
            final long duration,
            final List<LiveVideoLanguage> supportedLocalizedLiveMessages,
            final SdkUploadMetaData sdkUploadMetaData,
            String sdkVersion,
            String platformName,
            PayloadIntegrity integrity) {
        MultipartBody body = new LiveVideoMultipartBuilder(sdkVersion, platformName)
                .addLiveVideoParts(applicantId, filename, livePhotoData, livePhotoMimeType, challenges, duration, supportedLocalizedLiveMessages, sdkUploadMetaData, integrity)
                .build();
        return this.api.uploadLiveVideo(body);
    }
}
