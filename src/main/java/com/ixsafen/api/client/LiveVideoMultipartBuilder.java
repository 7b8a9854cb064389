/*
 * Fills the liveness video body: the challenge and language lists are encoded as JSON text parts
 * with kotlinx.serialization, then added with the duration, metadata, integrity and the video
 * file.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.PayloadIntegrity;
import com.ixsafen.api.client.data.SdkUploadMetaData;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/** Body of the liveness video upload: the video, the challenges shown and how long it ran. */
class LiveVideoMultipartBuilder extends MultipartBuilder<LiveVideoMultipartBuilder> {

    LiveVideoMultipartBuilder(String sdkVersion, String platformName) {
        super(sdkVersion, platformName);
    }

    LiveVideoMultipartBuilder addLiveVideoParts(String applicantId, String fileName, byte[] videoData, String mimeType,
                                                List<LiveVideoChallenges.LiveVideoChallenge> challenges, long duration,
                                                List<LiveVideoLanguage> languages, SdkUploadMetaData sdkUploadMetaData,
                                                PayloadIntegrity integrity) {
        // The challenges become one JSON array written by the challenge type's own serializer, so
        // the part carries whatever fields that serializer writes; an empty list becomes [].
        String challengesJson = Json.Default.encodeToString(
                BuiltinSerializersKt.ListSerializer(LiveVideoChallenges.LiveVideoChallenge.Companion.serializer()), challenges);
        // The languages are encoded the same way into their own part.
        String languagesJson = Json.Default.encodeToString(
                BuiltinSerializersKt.ListSerializer(LiveVideoLanguage.Companion.serializer()), languages);
        // challenge_switch_at carries duration as a decimal string, so 4200 becomes "4200"; the
        // video's content type is the caller's mimeType.
        return addPart("applicant_id", applicantId)
                .addPart("challenge", challengesJson)
                .addPart("challenge_switch_at", String.valueOf(duration))
                .addPart("languages", languagesJson)
                .addMetaData(sdkUploadMetaData)
                .addIntegrity(integrity)
                .addFile("file", fileName, mimeType, videoData);
    }
}
