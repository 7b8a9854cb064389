/*
 * Splits an SDK token on dots and returns its header or payload segment, decoded from base64url
 * into a string. A null token, or one without exactly three segments, gives null. The third
 * segment is never decoded here.
 */
package com.ixsafen.api.client.token.sdk;

import android.util.Base64;

class SdkTokenDecoder {

    /**
     * split takes a regular expression, so the dot is escaped; an unescaped dot would match every
     * character.
     */
    private static final String segmentSeparator = "\\.";
    private static final int headerIndex = 0;
    private static final int payloadIndex = 1;
    private static final int segmentCount = 3;

    private SdkTokenDecoder() { }

    static String getHeader(String sdkToken) {
        return sdkToken != null ? decodeSegment(sdkToken, headerIndex) : null;
    }

    static String getPayload(String sdkToken) {
        return sdkToken != null ? decodeSegment(sdkToken, payloadIndex) : null;
    }

    private static String decodeSegment(String sdkToken, int segmentIndex) {
        String[] segments = sdkToken != null ? sdkToken.split(segmentSeparator) : null;
        if (segments == null || segments.length != segmentCount) {
            return null;
        }
        // Maps the base64url characters '-' and '_' back to '+' and '/' before decoding. Malformed
        // input makes Base64.decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(segments[segmentIndex].replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        return toUtf8String(decoded);
    }

    private static String toUtf8String(byte[] bytes) {
        if (bytes != null) {
            // new String without a charset uses the platform default charset, which is UTF-8 on
            // Android.
            return new String(bytes);
        }
        return "";
    }
}
