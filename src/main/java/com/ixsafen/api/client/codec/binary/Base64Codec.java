/*
 * Decodes a URL-safe, unpadded Base64 token segment into UTF-8 text, and passes null through as
 * null.
 */
package com.ixsafen.api.client.codec.binary;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/** Base64 for token segments, which are URL-safe and unpadded. */
public final class Base64Codec {
    private Base64Codec() { }

    public static String decodeToString(String encoded) {
        if (encoded == null) {
            return null;
        }
        // Malformed input makes Base64.decode throw IllegalArgumentException rather than return
        // null.
        byte[] decoded = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
