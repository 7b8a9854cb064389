/*
 * Builds the multipart/form-data body for an upload. The constructor adds the sdk_version and
 * sdk_source parts. Subclasses then chain addPart, addFile, addMetaData, addValidations and
 * addIntegrity through the self type B, and build returns the finished body. Every add writes into
 * one OkHttp builder, so parts go out in the order they were added. A null text value leaves its
 * part out.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.PayloadIntegrity;
import com.ixsafen.api.client.data.SdkUploadMetaData;
import java.util.Map;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Base of the upload bodies: a multipart form that always carries the SDK's version and platform;
 * subclasses add the parts of their upload.
 */
abstract class MultipartBuilder<B extends MultipartBuilder<B>> {
    /**
     * Used by addFile when the caller gives no MIME type.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    /**
     * A null version or platform name drops that part, because addPart skips null values.
     */
    MultipartBuilder(String sdkVersion, String platformName) {
        addPart("sdk_version", sdkVersion);
        addPart("sdk_source", platformName);
    }

    /**
     * The unchecked cast holds only while each subclass names itself as B.
     */
    @SuppressWarnings("unchecked")
    B addPart(String name, String value) {
        if (value != null) {
            builder.addFormDataPart(name, value);
        }
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    B addFile(String name, String fileName, String mimeType, byte[] data) {
        MediaType type = mimeType != null ? MediaType.parse(mimeType) : OCTET_STREAM;
        builder.addFormDataPart(name, fileName, RequestBody.create(data, type));
        return (B) this;
    }

    B addMetaData(SdkUploadMetaData sdkUploadMetaData) {
        if (sdkUploadMetaData == null) {
            // addPart skips null, so absent metadata sends no sdk_metadata part at all.
            return addPart("sdk_metadata", null);
        }
        // The default Json instance does not encode properties left at their defaults, so
        // SdkUploadMetaData(captureMethod = "photo") encodes as {"capture_method":"photo"}.
        return addPart("sdk_metadata", Json.Default.encodeToString(SdkUploadMetaData.Companion.serializer(), sdkUploadMetaData));
    }

    B addValidations(Map<ValidationType, ValidationLevel> validations) {
        // Null and empty maps are handled alike: no sdk_validations part is sent.
        if (validations == null || validations.isEmpty()) {
            return addPart("sdk_validations", null);
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<ValidationType, ValidationLevel> entry : validations.entrySet()) {
            try {
                // Each entry becomes one key, so {DETECT_BLUR=ERROR, DETECT_GLARE=WARNING} gives
                // {"detect_blur":"error","detect_glare":"warn"}.
                json.put(entry.getKey().getId(), entry.getValue().getId());
            } catch (org.json.JSONException e) {
                // JSONException is checked, so it is rethrown unchecked and the builder chain
                // needs no try block.
                throw new IllegalArgumentException(e);
            }
        }
        return addPart("sdk_validations", json.toString());
    }

    B addIntegrity(PayloadIntegrity integrity) {
        if (integrity == null) {
            return addPart("sdk_payload_signature", null);
        }
        // The signature and its nonce go as two separate parts, both read from the same
        // PayloadIntegrity.
        return addPart("sdk_payload_signature", integrity.getSignatureBase64())
                .addPart("sdk_client_nonce", integrity.getClientNonce());
    }

    MultipartBody build() {
        return builder.build();
    }
}
