package com.ixsafen.api.client.util;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs uploaded media so the service can tell it was not changed on the way. */
public final class MediaSignatures {
    private MediaSignatures() { }

    /** HMAC-SHA256 of the media keyed with the SDK token, Base64 (no line breaks). */
    public static String createSignature(byte[] mediaData, String sdkToken) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sdkToken.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(mediaData), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
